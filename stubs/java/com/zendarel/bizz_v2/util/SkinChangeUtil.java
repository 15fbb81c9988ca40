/*
 * Stand-in for the maker's skin helpers (com.zendarel.bizz_v2.util.SkinChangeUtil): a working
 * replacement answering from the app's own resources (the default skin).
 */
package com.zendarel.bizz_v2.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zendarel.bizz_v2.BaseApplication;

public class SkinChangeUtil {
    public static Drawable getSkinDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getApplication(), resId);
    }

    public static int getSkinColor(int resId, String name) {
        return ContextCompat.getColor(BaseApplication.getApplication(), resId);
    }
}
