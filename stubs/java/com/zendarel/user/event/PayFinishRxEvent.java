/*
 * Stand-in for the maker's user module (com.zendarel.user.event): the pay-finished event, with the
 * cashier's result code and the order's JSON.
 */
package com.zendarel.user.event;

public class PayFinishRxEvent {
    private final String mCode;
    private final Object mData;

    public PayFinishRxEvent(String code, Object data) {
        mCode = code;
        mData = data;
    }

    public String getCode() {
        return mCode;
    }

    public Object getData() {
        return mData;
    }
}
