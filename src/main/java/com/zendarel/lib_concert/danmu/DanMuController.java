package com.zendarel.lib_concert.danmu;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.concert.DanMuAdController;
import com.zendarel.lib_concert.entity.BadgeItem;

import java.util.List;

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

    // temp: the members the player fragment calls that aren't here yet; the danmu issue gives them their work.
    public void setDanMuAdController(DanMuAdController controller) {
    }

    @Override
    public void enterVideoPlayer(RelativeLayout root, MGBaseVideoView videoView, IVideoRxBusAction busAction, boolean isReplay) {
    }

    @Override
    public void openHotWord(BadgeItem badge) {
    }

    @Override
    public void showTextDanmuSendPannel(FragmentManager manager, String text, List<BadgeItem> badges) {
    }
}
