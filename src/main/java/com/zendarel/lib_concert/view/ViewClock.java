/*
 * After startAni, mTick is posted on the view itself once a second; each run adds one used second
 * and redraws, until the total is reached. onDraw derives the pie from the two counters alone, so
 * values from setUsedSeconds and setTotalSeconds show at the next draw.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cooldown clock over a free gift: a shaded pie of the time still to wait, shrinking each
 * second until the total has passed.
 */
public class ViewClock extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mUsedSeconds;
    private float mTotalSeconds = 60;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mUsedSeconds++;
            invalidate();
            // Worked: starting at 58 of 60, two ticks run and the second posts nothing further.
            if (mUsedSeconds < mTotalSeconds) {
                postDelayed(this, 1000);
            }
        }
    };

    public ViewClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x99000000);
    }

    public void setUsedSeconds(int usedSeconds) {
        mUsedSeconds = usedSeconds;
    }

    public void setTotalSeconds(float totalSeconds) {
        mTotalSeconds = totalSeconds;
    }

    public void startAni() {
        // Removing the pending tick first keeps a second startAni from running two ticks per
        // second.
        removeCallbacks(mTick);
        invalidate();
        postDelayed(mTick, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mBounds.set(0, 0, getWidth(), getHeight());
        // Worked: 15 of 60 used leaves 0.75, a 270 degree wedge clockwise from twelve o'clock;
        // used seconds beyond the total clamp to an empty pie.
        float left = Math.max(0, mTotalSeconds - mUsedSeconds) / mTotalSeconds;
        canvas.drawArc(mBounds, -90, 360 * left, true, mPaint);
    }
}
