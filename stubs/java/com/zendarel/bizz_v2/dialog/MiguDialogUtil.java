/*
 * Stand-in for the maker's dialog helpers (com.zendarel.bizz_v2.dialog.MiguDialogUtil): a working
 * replacement showing a plain full-screen loading dialog with its texts, and a plain one-button
 * dialog.
 */
package com.zendarel.bizz_v2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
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

    /** A dialog with a title, a message and one button; the button's click goes to the listener. */
    public static Dialog showDialogWithOneChoice(Context context, String title, String message,
            final View.OnClickListener listener, String button) {
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).setCancelable(false).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
        return dialog;
    }
}
