/*
 * Stand-in for the maker's dialog helpers (com.zendarel.bizz_v2.dialog.MiguDialogUtil): a working
 * replacement showing a plain full-screen loading dialog with its texts.
 */
package com.zendarel.bizz_v2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public class MiguDialogUtil {
    public static Dialog showLoadingTipFullScreen(Activity activity, String title, String tip) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText(title + "\n" + tip);
        dialog.setContentView(text);
        dialog.show();
        return dialog;
    }
}
