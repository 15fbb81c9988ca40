/*
 * A concert video controller that changes nothing from its parent but the layout it supplies.
 * Dagger builds it from a Context through the injected constructor, and the widget fields are
 * filled from that layout.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.view.ConcertContributionView;

import javax.inject.Inject;

/**
 * 片段（分割）播放的控制器：演唱会播放器的控制器，用片段播放器自己的布局
 * （PlayClipsController_ViewBinding 绑定）；播放Fragment横竖屏切换时按方向显示它的红包入口
 */
public class PlayClipsController extends ConcertVideoController {
    LinearLayout mTipsSenseView;
    ImageButton mVideoSwitch;
    ImageView mMultiScreen;
    ConcertContributionView mConcertContributionView;
    ImageView mLiveStarViewOne;
    ImageView mFeedback;
    ImageView mLiveStarViewTwo;
    RelativeLayout mPlayClipsControllerLayout;

    @Inject
    public PlayClipsController(Context context) {
        super(context);
    }

    @Override
    protected int getControllerViewId() {
        // The layout id is the only override, so playing, showing and hiding all come unchanged
        // from ConcertVideoController.
        return R.layout.play_clips_controller;
    }
}
