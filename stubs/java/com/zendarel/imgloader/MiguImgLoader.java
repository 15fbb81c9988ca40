/*
 * Stand-in for the maker's image loader (com.zendarel.imgloader.MiguImgLoader): a plain stand-in.
 * It fetches nothing: the target view gets a plain placeholder colour, a bitmap target a plain
 * one-colour bitmap.
 */
package com.zendarel.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class MiguImgLoader {
    private static final int PLACEHOLDER = Color.rgb(0x45, 0x5A, 0x64);

    public static Request with(Context context) {
        return new Request();
    }

    public static class Request {
        public Request load(String url) {
            return this;
        }

        public Request error(int resId) {
            return this;
        }

        /** A cross-fade of that many ms; the placeholder appears at once. */
        public Request crossFadeNoSupportGif(int duration) {
            return this;
        }

        public BitmapRequest asBitmap() {
            return new BitmapRequest();
        }

        public void into(ImageView view) {
            view.setImageDrawable(new ColorDrawable(PLACEHOLDER));
        }
    }

    public static class BitmapRequest {
        public BitmapRequest load(String url) {
            return this;
        }

        public void into(ITargetListener<Bitmap> target) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(PLACEHOLDER);
            target.onSuccess(bitmap);
        }
    }
}
