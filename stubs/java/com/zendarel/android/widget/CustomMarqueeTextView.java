/*
 * Stand-in for the maker's marquee text (com.zendarel.android.widget.CustomMarqueeTextView): a
 * working replacement, a one-line TextView that scrolls its text.
 */
package com.zendarel.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomMarqueeTextView extends TextView {
    public CustomMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
