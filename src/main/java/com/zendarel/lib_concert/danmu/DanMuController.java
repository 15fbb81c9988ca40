package com.zendarel.lib_concert.danmu;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

/**
 * The danmu of one concert screen. The screen turns the comment roll on while the concert is live
 * and receiving is allowed, and off when the switch says so; the player shows or hides the layer
 * the comments roll on, and pauses the roll while it is paused. Once destroyed it stays off.
 */
public class DanMuController implements IDanMuController {
    private View mLayer;
    private boolean mRolling;
    private boolean mPausedRolling;
    private boolean mDestroyed;

    @Inject
    public DanMuController() {
    }

    @Override
    public void startDanmuRollMsg() {
        mRolling = !mDestroyed;
    }

    @Override
    public void stopDanmuRollMsg() {
        mRolling = false;
    }

    @Override
    public void showDanMu() {
        if (mLayer != null) {
            mLayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideDanMu() {
        if (mLayer != null) {
            mLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void leaveVideoPlayer() {
        if (mLayer != null && mLayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLayer.getParent()).removeView(mLayer);
        }
        mLayer = null;
    }

    @Override
    public void onResume() {
        if (mPausedRolling) {
            mPausedRolling = false;
            startDanmuRollMsg();
        }
    }

    @Override
    public void onPause() {
        mPausedRolling = mRolling;
        stopDanmuRollMsg();
    }

    @Override
    public void destroy() {
        leaveVideoPlayer();
        mRolling = false;
        mDestroyed = true;
    }
}
