/*
 * Stand-in for the maker's URI router (com.robot.core): the answer of a routed request, its text
 * data and its object result (both null for a URI no module answers).
 */
package com.robot.core.router;

public class RobotActionResult {
    private final String mData;
    private final Object mResult;

    public RobotActionResult(String data, Object result) {
        mData = data;
        mResult = result;
    }

    public String getData() {
        return mData;
    }

    /** 0 when a module answered with a result, -1 when none did. */
    public int getCode() {
        return mResult != null ? 0 : -1;
    }

    public Object getResult() {
        return mResult;
    }

    @Override
    public String toString() {
        return "RobotActionResult{data=" + mData + ", result=" + mResult + "}";
    }
}
