/*
 * Stand-in for the maker's notch helper (com.zendarel.android.util.NotchUtils): a working
 * replacement. A screen has a notch when the activity's window reports a display cutout.
 */
package com.zendarel.android.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

public class NotchUtils {
    public static boolean hasNotch(Context context) {
        if (Build.VERSION.SDK_INT < 28 || !(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
