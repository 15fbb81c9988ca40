/*
 * Stand-in for the maker's countdown widget (com.zendarel.android.widget.CountdownTextView): a
 * working replacement. A TextView that counts down from the milliseconds it is given, shows the
 * seconds left, tells the tick listener each second (milliseconds left) and the finish listener at
 * the end; cancle() stops it where it is.
 */
package com.zendarel.android.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountdownTextView extends TextView {
    public interface CountdownFinishListener {
        void onFinish();
    }

    public interface CountdownTickListener {
        void onTick(long millisUntilFinished);
    }

    private CountDownTimer mTimer;
    private CountdownFinishListener mFinishListener;
    private CountdownTickListener mTickListener;

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownFinishListener(CountdownFinishListener listener) {
        mFinishListener = listener;
    }

    public void setCountdownTickListener(CountdownTickListener listener) {
        mTickListener = listener;
    }

    public void startCountdownMillisecond(long millis) {
        cancle();
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
                if (mTickListener != null) {
                    mTickListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setText("0");
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void cancle() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
