/*
 * Stand-in for the maker's image loader (com.zendarel.imgloader.MiguImgLoader): a plain stand-in.
 * It fetches nothing: the target view gets a plain placeholder colour.
 */
package com.zendarel.imgloader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class MiguImgLoader {
    public static Request with(Context context) {
        return new Request();
    }

    public static class Request {
        public Request load(String url) {
            return this;
        }

        /** A cross-fade of that many ms; the placeholder appears at once. */
        public Request crossFadeNoSupportGif(int duration) {
            return this;
        }

        public void into(ImageView view) {
            view.setImageDrawable(new ColorDrawable(Color.rgb(0x45, 0x5A, 0x64)));
        }
    }
}
