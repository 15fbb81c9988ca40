/*
 * A dialog with no title and a transparent window background around the tip layout's icon and
 * text; it dismisses itself 2000 ms after each show.
 */
package com.zendarel.lib_concert.concert.vr;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

/**
 * A short tip: an icon and a message, gone two seconds after it shows.
 */
public class TipDialog extends Dialog {
    public TipDialog(Context context, int iconRes, String message) {
        super(context);
        // requestWindowFeature has to run before setContentView; Android throws if the content is
        // already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tip_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) findViewById(R.id.tip_icon)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tip_message)).setText(message);
    }

    @Override
    public void show() {
        super.show();
        // The dismiss is posted on the window's decor view, so it runs on the main thread two
        // seconds after showing; each show posts another one.
        getWindow().getDecorView().postDelayed(this::dismiss, 2000);
    }
}
