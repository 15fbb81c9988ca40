/*
 * Stand-in for the maker's skin helpers (com.zendarel.bizz_v2.util.SkinChangeUtil): a working
 * replacement answering from the app's own resources (the default skin).
 */
package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.zendarel.bizz_v2.BaseApplication;

public class SkinChangeUtil {
    public static Drawable getSkinDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getApplication(), resId);
    }

    /** The skin colour of that name (a colour resource of the app). */
    public static int getSkinColor(Context context, String name) {
        return ContextCompat.getColor(context, context.getResources().getIdentifier(name, "color", context.getPackageName()));
    }

    /** The drawable tinted with the skin colour of that name. */
    public static Drawable transform(Context context, int resId, String colorName) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, getSkinColor(context, colorName));
        return drawable;
    }
}
