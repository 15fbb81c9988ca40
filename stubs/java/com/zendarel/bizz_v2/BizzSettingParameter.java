/*
 * Stand-in for the maker's shared parameter names (com.zendarel.bizz_v2.BizzSettingParameter):
 * the bundle keys the code names.
 */
package com.zendarel.bizz_v2;

public class BizzSettingParameter {
    public static final String BUNDLE_TITLE = "title";
    public static final String BUNDLE_HIDETITLE = "hideTitle";
    public static final String BUNDLE_STATUS_TITLE_TRANSLUCENT = "statusTitleTranslucent";
    public static final String BUNDLE_URL = "url";
}
