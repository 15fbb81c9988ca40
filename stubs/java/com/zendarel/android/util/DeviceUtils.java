/*
 * Stand-in for the maker's device helpers (com.zendarel.android.util.DeviceUtils): a working
 * replacement.
 */
package com.zendarel.android.util;

import android.app.Activity;

public class DeviceUtils {
    /** The display's rotation in degrees: 0, 90, 180 or 270. */
    public static int getDisplayRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }
}
