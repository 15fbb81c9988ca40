/*
 * Stand-in for the maker's GIF loader (com.zendarel.bizz_v2.imgutil.GifImageLoader): a plain
 * stand-in like the image loader. It fetches nothing: the view gets the placeholder colour.
 */
package com.zendarel.bizz_v2.imgutil;

import android.content.Context;

import pl.droidsonroids.gif.GifImageView;

public class GifImageLoader {
    public static void loadGif(Context context, String url, int placeholderColor, GifImageView view) {
        view.setImageResource(placeholderColor);
    }
}
