/*
 * Stand-in for the maker's image helpers (com.zendarel.android.util.ImageUtils): a working
 * replacement.
 */
package com.zendarel.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ImageUtils {
    /**
     * The part of a whole-page skin background that lies under the view: the picture is scaled to
     * the screen's width and cut at the view's place in the window. Anything else comes back as
     * it is.
     */
    public static Drawable getCropkinAllPage(View view, Drawable page) {
        if (!(page instanceof BitmapDrawable) || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return page;
        }
        Bitmap bitmap = ((BitmapDrawable) page).getBitmap();
        int screenWidth = DisplayUtil.getScreenWidth(view.getResources());
        float scale = (float) bitmap.getWidth() / screenWidth;
        int[] place = new int[2];
        view.getLocationInWindow(place);
        int x = Math.max(0, Math.min(Math.round(place[0] * scale), bitmap.getWidth() - 1));
        int y = Math.max(0, Math.min(Math.round(place[1] * scale), bitmap.getHeight() - 1));
        int width = Math.max(1, Math.min(Math.round(view.getWidth() * scale), bitmap.getWidth() - x));
        int height = Math.max(1, Math.min(Math.round(view.getHeight() * scale), bitmap.getHeight() - y));
        return new BitmapDrawable(view.getResources(), Bitmap.createBitmap(bitmap, x, y, width, height));
    }
}
