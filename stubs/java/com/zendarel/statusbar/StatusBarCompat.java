/*
 * Stand-in for the maker's status-bar helpers (com.zendarel.statusbar.StatusBarCompat): a working
 * replacement.
 */
package com.zendarel.statusbar;

import android.view.View;
import android.view.Window;

public class StatusBarCompat {
    /** Dark status-bar icons on a light bar, light icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
