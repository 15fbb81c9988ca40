/*
 * Stand-in for the app's constants (com.zendarel.bizz_v2.constants.BizzConstant): the values the
 * code names; PAY_FAIL_CODE the server codes that say the user's pay token is no longer valid
 * (the stand-in server answers 900001).
 */
package com.zendarel.bizz_v2.constants;

public class BizzConstant {
    public static final String[] PAY_FAIL_CODE = {"900001"};
    /** The version of the card page template the module asks for. */
    public static final String TEMPLATEVERSION_CODE_4 = "4";
}
