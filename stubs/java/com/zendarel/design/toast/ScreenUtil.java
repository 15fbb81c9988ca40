/*
 * Stand-in for the maker's design helpers (com.zendarel.design.toast.ScreenUtil): a working
 * replacement.
 */
package com.zendarel.design.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtil {
    /** Moves the view down by the status bar's height, for a window drawn under the status bar. */
    public static void setTitleMarginStatusHeight(Activity activity, View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        int height = getStatusHeight(activity);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += height;
        view.setLayoutParams(params);
    }

    /** The status bar's height in pixels (0 where the system names none). */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
