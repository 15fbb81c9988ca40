/*
 * Stand-in for the maker's general helpers (com.zendarel.bizz_v2.util.Utils): a working
 * replacement.
 */
package com.zendarel.bizz_v2.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import java.util.Locale;

public class Utils {
    private static long sLastClickTime = -1;

    /** A log id for a played or shared resource: prefix, resource id and the time. */
    public static String createLogId(String prefix, String id) {
        return prefix + "_" + id + "_" + System.currentTimeMillis();
    }

    /** True for a second tap within 500 ms of the last one. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClickTime;
        boolean fast = sLastClickTime >= 0 && gap > 0 && gap < 500;
        sLastClickTime = now;
        return fast;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the activity is still there to show things. */
    public static boolean isUIAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A count as people read it: "9999", "1.2万", "3.5亿". */
    public static String convertToStrInfoPlay_wait(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return String.format(Locale.US, "%.1f万", count / 10000f);
        }
        return String.format(Locale.US, "%.1f亿", count / 100000000f);
    }
}
