/*
 * Stand-in for the app's constants (com.zendarel.bizz_v2.constants.BizzConstant): the server
 * codes that say the user's pay token is no longer valid (the stand-in server answers 900001).
 */
package com.zendarel.bizz_v2.constants;

public class BizzConstant {
    public static final String[] PAY_FAIL_CODE = {"900001"};
}
