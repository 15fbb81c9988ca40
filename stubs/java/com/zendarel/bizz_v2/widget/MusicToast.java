/*
 * Stand-in for the maker's toast (com.zendarel.bizz_v2.widget.MusicToast): a working replacement
 * making a plain Android toast (duration 0 short, 1 long).
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.widget.Toast;

public class MusicToast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
