/*
 * Stand-in for the maker's display helpers (com.zendarel.android.util.DisplayUtil): a working
 * replacement.
 */
package com.zendarel.android.util;

import android.content.Context;
import android.content.res.Resources;

import com.zendarel.bizz_v2.BaseApplication;

public class DisplayUtil {
    public static int dip2px(float dp) {
        return Math.round(dp * BaseApplication.getApplication().getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Resources resources) {
        return resources.getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }
}
