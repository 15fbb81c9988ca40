/*
 * Stacks two text views in one RelativeLayout: a gift ticker at the top left that works through a
 * queue of received gifts, and a combo counter on the right. Incoming gifts go to
 * GiftFrameLayout.addGifts, the user's own send goes to showCurrentGift, which jumps ahead of the
 * queue, and the combo count is driven through MoreNumberSendGift's start and stop calls. destroy
 * on the ticker cancels its pending callback and empties the queue.
 */
package com.zendarel.lib_concert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.danmu.DanmakuItem;
import com.zendarel.lib_concert.danmu.DanmuSend;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift layer over the landscape player: received gifts shown one after another, and the
 * combo count of the gift the user keeps sending.
 */
public class GiftsMoreNumberLayout extends RelativeLayout {
    private final GiftFrameLayout mGiftFrameLayout;
    private final MoreNumberSendGift mMoreNumberSendGift;

    public GiftsMoreNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGiftFrameLayout = new GiftFrameLayout(context);
        mMoreNumberSendGift = new MoreNumberSendGift(context);
        // No layout rules, so the ticker sits at the top left; only the counter gets
        // ALIGN_PARENT_RIGHT.
        addView(mGiftFrameLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(mMoreNumberSendGift, params);
    }

    public GiftFrameLayout getGiftFrameLayout() {
        return mGiftFrameLayout;
    }

    public MoreNumberSendGift getMoreNumberSendGift() {
        return mMoreNumberSendGift;
    }

    /** Shows the layer; in the default mode without the combo count. */
    public void setDefaultModelSendGift(boolean defaultModel) {
        setVisibility(VISIBLE);
        // With false the layer is shown and the combo count keeps whatever state it had.
        if (defaultModel) {
            mMoreNumberSendGift.stopAnimation();
        }
    }

    /** Shows the queued gifts one at a time, each for GIFT_SHOW_TIME ms. */
    public static class GiftFrameLayout extends TextView {
        static final long GIFT_SHOW_TIME = 2000;
        private final List<DanmakuItem> mGifts = new ArrayList<>();
        private boolean mIsSendMoreGiftModel;
        private boolean mShowing;
        /**
         * A single runnable instance, so removeCallbacks can always find and cancel the pending
         * step.
         */
        private final Runnable mShowNext = new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        };

        public GiftFrameLayout(Context context) {
            super(context);
            setTextColor(0xFFFFFFFF);
            setBackgroundResource(R.color.concert_gift_background);
        }

        /** The gifts not shown yet. */
        public List<DanmakuItem> getGifts() {
            // The live queue, not a copy: removing from it changes what is shown next.
            return mGifts;
        }

        public void addGifts(List<DanmakuItem> gifts) {
            mGifts.addAll(gifts);
            // While a gift is on screen new ones only join the queue and the running timer picks
            // them up. For example, three gifts added at once show at 0, 2000 and 4000 ms, and the
            // text clears at 6000 ms.
            if (!mShowing) {
                showNext();
            }
        }

        public void addGifts(DanmakuItem gift) {
            mGifts.add(gift);
            if (!mShowing) {
                showNext();
            }
        }

        /** Shows the gift the user has just sent before the queued ones. */
        public void showCurrentGift(DanmuSend danmuSend) {
            // Cancels the pending step first so the user's gift gets its full 2000 ms; the queue
            // then resumes from its head.
            removeCallbacks(mShowNext);
            setText(R.string.gift_sent);
            mShowing = true;
            postDelayed(mShowNext, GIFT_SHOW_TIME);
        }

        public void setMoreGiftModel(boolean moreGiftModel) {
            mIsSendMoreGiftModel = moreGiftModel;
        }

        public boolean ismIsSendMoreGiftModel() {
            return mIsSendMoreGiftModel;
        }

        public void destroy() {
            removeCallbacks(mShowNext);
            mGifts.clear();
            mShowing = false;
            setText(null);
        }

        private void showNext() {
            // mShowing turns false once the queue is empty, so the next addGifts restarts the
            // cycle instead of waiting on a timer that is no longer posted.
            mShowing = !mGifts.isEmpty();
            setText(mShowing ? mGifts.remove(0).getContent() : null);
            if (mShowing) {
                postDelayed(mShowNext, GIFT_SHOW_TIME);
            }
        }
    }

    /** The combo count ("x3") of the gift being sent again and again. */
    public static class MoreNumberSendGift extends TextView {
        public MoreNumberSendGift(Context context) {
            super(context);
            setTextColor(0xFFFFD54F);
            setTextSize(24);
            setVisibility(GONE);
        }

        public void startAnimation(int number) {
            // Each call restarts the pop from 1.5x, so a fast combo bounces the count on every
            // increment.
            setText("x" + number);
            setVisibility(VISIBLE);
            setScaleX(1.5f);
            setScaleY(1.5f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }

        public void stopAnimation() {
            // Cancelling leaves the scale wherever the animation stopped; startAnimation sets it
            // again before the view is shown.
            animate().cancel();
            setVisibility(GONE);
        }
    }
}
