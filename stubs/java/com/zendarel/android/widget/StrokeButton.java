/*
 * Stand-in for the maker's widget (com.zendarel.android.widget.StrokeButton): a plain button; its
 * outline comes from the background the layout gives it.
 */
package com.zendarel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class StrokeButton extends Button {
    public StrokeButton(Context context) {
        super(context);
    }

    public StrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
