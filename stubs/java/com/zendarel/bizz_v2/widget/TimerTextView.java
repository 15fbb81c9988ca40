/*
 * Stand-in for the maker's countdown label (com.zendarel.bizz_v2.widget.TimerTextView): a working
 * replacement. It counts the rest of a minute down in seconds ("45s"), then shows its price text.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView {
    private int mLeft;
    private String mPrice = "";
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft--;
            setText(mLeft > 0 ? mLeft + "s" : mPrice);
            if (mLeft > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void beginTimer(int usedSeconds) {
        removeCallbacks(mTick);
        mLeft = 60 - usedSeconds;
        postDelayed(mTick, 1000);
    }

    public void setPrice(String price) {
        mPrice = price;
    }
}
