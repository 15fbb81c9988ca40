/*
 * Stand-in for the maker's status-bar helpers (com.zendarel.view.widget.status.StatusBarCompat): a
 * working replacement.
 */
package com.zendarel.view.widget.status;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarCompat {
    /** Draws the window under the status bar; with hideStatusBarBackground the bar is see-through. */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x40000000);
    }
}
