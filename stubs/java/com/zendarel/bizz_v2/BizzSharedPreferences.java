/*
 * Stand-in for the maker's app settings (com.zendarel.bizz_v2.BizzSharedPreferences): a working
 * replacement that reads the debug switch "show PTS" from the app's preferences (off unless set).
 */
package com.zendarel.bizz_v2;

import android.content.Context;

public class BizzSharedPreferences {
    public static boolean getPtsShowStatus() {
        return BaseApplication.getApplication().getSharedPreferences("bizz", Context.MODE_PRIVATE)
                .getBoolean("pts_show_status", false);
    }
}
