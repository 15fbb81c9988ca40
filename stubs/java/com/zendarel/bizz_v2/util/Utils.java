/*
 * Stand-in for the maker's general helpers (com.zendarel.bizz_v2.util.Utils): a working
 * replacement.
 */
package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.os.SystemClock;

public class Utils {
    private static long sLastClickTime = -1;

    /** A log id for a played or shared resource: prefix, resource id and the time. */
    public static String createLogId(String prefix, String id) {
        return prefix + "_" + id + "_" + System.currentTimeMillis();
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** True for a second tap within 500 ms of the last one. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClickTime;
        boolean fast = sLastClickTime >= 0 && gap > 0 && gap < 500;
        sLastClickTime = now;
        return fast;
    }
}
