/*
 * Stand-in for the maker's toasts (com.zendarel.bizz_v2.widget.MiguToast): a working replacement
 * showing plain Android toasts.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;

public class MiguToast {
    public static void showFailNotice(String text) {
        Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showFailNotice(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessNotice(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showNomalNotice(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
