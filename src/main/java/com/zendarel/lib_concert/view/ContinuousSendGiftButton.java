/*
 * Visibility is its only state: showInWindow(true) shows the button and restarts the COMBO_TIME
 * timer, whose runnable calls showInWindow(false). The listener hears only transitions, so several
 * sends within one combo give one onViewShow and one onViewGone.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

/**
 * The combo ("连击") send button of the gift panel. Shown after a gift is sent, it counts down
 * COMBO_TIME ms and hides itself unless it is shown again (another send) before; its listener
 * hears when it appears and when it goes.
 */
public class ContinuousSendGiftButton extends TextView {
    static final long COMBO_TIME = 3000;
    private OnContinuousSendGiftButtonShowListener mListener;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            showInWindow(false);
        }
    };

    public interface OnContinuousSendGiftButtonShowListener {
        void onViewShow();

        void onViewGone();
    }

    public ContinuousSendGiftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("连击");
        setTextColor(0xFFFFFFFF);
        setBackgroundResource(R.drawable.skin_gift_dialog_bot_send_bg);
    }

    public void setOnContinuousSendGiftButtonShowListener(OnContinuousSendGiftButtonShowListener listener) {
        mListener = listener;
    }

    public void showInWindow(boolean show) {
        // Every call cancels the pending hide, so each send restarts the full 3000 ms instead of
        // stacking timers.
        removeCallbacks(mHide);
        // Read before any change, so the listener fires only on a real transition; hiding a button
        // that is already gone gives no callback.
        boolean shown = getVisibility() == VISIBLE;
        if (show) {
            setVisibility(VISIBLE);
            postDelayed(mHide, COMBO_TIME);
            // Worked: sends at 0 and 2000 ms; the second finds the button visible, fires nothing
            // and moves the hide to 5000 ms.
            if (!shown && mListener != null) {
                mListener.onViewShow();
            }
        } else if (shown) {
            setVisibility(GONE);
            if (mListener != null) {
                mListener.onViewGone();
            }
        }
    }
}
