/*
 * Stand-in for the app's HTML text helper (com.zendarel.bizz_v2.util.HtmlTextUtils): a working
 * replacement. The HTML is shown styled; an image in it shows as a plain placeholder, as the image
 * loader stand-in fetches nothing.
 */
package com.zendarel.bizz_v2.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlTextUtils {
    public static void setHtmlText(TextView view, String html) {
        final int size = Math.round(view.getTextSize());
        view.setText(Html.fromHtml(html == null ? "" : html, source -> {
            Drawable placeholder = new ColorDrawable(Color.LTGRAY);
            placeholder.setBounds(0, 0, size, size);
            return placeholder;
        }, null));
    }
}
