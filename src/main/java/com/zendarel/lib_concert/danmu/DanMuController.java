package com.zendarel.lib_concert.danmu;

import android.support.v4.app.FragmentManager;
import android.widget.RelativeLayout;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.concert.DanMuAdController;
import com.zendarel.lib_concert.entity.BadgeItem;

import java.util.List;

import javax.inject.Inject;

/**
 * The danmu of one concert screen. The screen turns the comment roll on while the concert is live
 * and receiving is allowed, and off when the switch says so; once destroyed it stays off.
 */
public class DanMuController implements IDanMuController {
    private boolean mRolling;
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
    public void destroy() {
        mRolling = false;
        mDestroyed = true;
    }

    // temp: the members the player fragment calls; the danmu issue gives them their work.
    public void setDanMuAdController(DanMuAdController controller) {
    }

    @Override
    public void enterVideoPlayer(RelativeLayout root, MGBaseVideoView videoView, IVideoRxBusAction busAction, boolean isReplay) {
    }

    @Override
    public void leaveVideoPlayer() {
    }

    @Override
    public void showDanMu() {
    }

    @Override
    public void hideDanMu() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void openHotWord(BadgeItem badge) {
    }

    @Override
    public void showTextDanmuSendPannel(FragmentManager manager, String text, List<BadgeItem> badges) {
    }
}
