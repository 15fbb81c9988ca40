/*
 * Stand-in for the maker's countdown widget (com.zendarel.android.widget.countdown.CountdownView):
 * a working replacement. It shows the time left as "d天 HH:mm:ss", updated every second on the
 * main looper, and tells its listener when it reaches zero.
 */
package com.zendarel.android.widget.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener mListener;
    private long mEndAt;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndAt - SystemClock.elapsedRealtime();
            show(Math.max(left, 0));
            if (left <= 0) {
                if (mListener != null) {
                    mListener.onEnd(CountdownView.this);
                }
            } else {
                postDelayed(this, Math.min(left, 1000));
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        removeCallbacks(mTick);
        mEndAt = SystemClock.elapsedRealtime() + millis;
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mListener = listener;
    }

    private void show(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.US, "%d天 %02d:%02d:%02d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60));
    }
}
