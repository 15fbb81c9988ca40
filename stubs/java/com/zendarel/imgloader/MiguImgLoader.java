/*
 * Stand-in for the maker's image loader (com.zendarel.imgloader.MiguImgLoader): a plain stand-in.
 * It fetches nothing: the target view gets a plain placeholder colour (or the placeholder the
 * caller sets), a bitmap target a plain one-colour bitmap. A file on this device is decoded and
 * shown.
 */
package com.zendarel.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zendarel.bizz_v2.BaseApplication;

import java.io.File;

public class MiguImgLoader {
    public static Request with(Context context) {
        return new Request();
    }

    public static class Request {
        private File mFile;
        private Drawable mPlaceholder = new ColorDrawable(Color.rgb(0x45, 0x5A, 0x64));

        public Request load(String url) {
            return this;
        }

        public Request error(int resId) {
            return this;
        }

        public BitmapRequest asBitmap() {
            return new BitmapRequest();
        }

        /** A cross-fade of that many ms; the placeholder appears at once. */
        public Request crossFadeNoSupportGif(int duration) {
            return this;
        }

        public Request load(File file) {
            mFile = file;
            return this;
        }

        public Request placeholder(Drawable placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public void into(ImageView view) {
            Drawable image = decode();
            view.setImageDrawable(image != null ? image : mPlaceholder);
        }

        public void into(ITargetListener<Drawable> target) {
            Drawable image = decode();
            if (image != null) {
                target.onSuccess(image);
            } else {
                target.onError(new ImgException());
            }
        }

        private Drawable decode() {
            Bitmap bitmap = mFile == null ? null : BitmapFactory.decodeFile(mFile.getAbsolutePath());
            return bitmap == null ? null : new BitmapDrawable(BaseApplication.getApplication().getResources(), bitmap);
        }
    }

    public static class BitmapRequest {
        public BitmapRequest load(String url) {
            return this;
        }

        public void into(ITargetListener<Bitmap> target) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x45, 0x5A, 0x64));
            target.onSuccess(bitmap);
        }
    }
}
