/*
 * Stand-in for the app's constants (com.zendarel.bizz_v2.constants.BizzConstant): the value the
 * code names.
 */
package com.zendarel.bizz_v2.constants;

public class BizzConstant {
    /** The version of the card page template the module asks for. */
    public static final String TEMPLATEVERSION_CODE_4 = "4";
}
