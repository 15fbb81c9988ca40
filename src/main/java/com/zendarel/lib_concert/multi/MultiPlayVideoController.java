/*
 * Puts a per-player control overlay on a multi-player screen. It inflates a layout with close,
 * full-screen and switch buttons and two sounding indicators, binds them with ButterKnife, then
 * sizes and shows them from the selection, position, count and orientation passed to
 * freshViewState. Play and pause run through doPauseResume into start or the player's pause,
 * whether from callers, the gesture controller or the RxBus subscriber registered at construction.
 * Button clicks become RxBus posts tagged with this player's tag. setPlayerView must come before
 * freshViewState, because the icon layout reads and sets the player's scale mode, and destroy
 * unregisters the bus subscriber.
 */
package com.zendarel.lib_concert.multi;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.BaseVideoViewControllerListener;
import com.zendarel.lib_concert.concert.VideoGestureController;
import com.zendarel.lib_concert.concert.vr.VRPlayerRxBusAction;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;
import com.miguplayer.player.view.IMediaController;
import com.miguplayer.player.view.MGVideoView;
import com.robot.core.RobotSdk;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the gesture controller's listener and the player's media controller interface so
 * either can drive this overlay; the listener callbacks forward to hide, show, mShowing and
 * playOrPause.
 */
public class MultiPlayVideoController extends FrameLayout implements BaseVideoViewControllerListener, IMediaController {


    /**
     * Null until setPlayerView; the play and pause paths check it, but the layout methods use it
     * directly.
     */
    protected MultiPlayerView mPlayer;
    /**
     * Container this overlay adds itself to in setAnchor; removePlayInCenter searches it for the
     * centre play button.
     */
    protected ViewGroup mAnchor;

    /**
     * Only checked for presence: with it set and this view selected, start marks the player as
     * selected playback.
     */
    protected MultiAudioFocusController mConcertAudioFocusController;


    @BindView(R.id.ib_mutli_close)
    protected ImageButton mClose;
    @Nullable
    @BindView(R.style.Base_Widget_AppCompat_SeekBar_Discrete)
    protected GifImageView mSounding;

    @Nullable
    @BindView(R.style.Base_Widget_AppCompat_SearchView)
    protected GifImageView mLeftSounding;

    @Nullable
    @BindView(R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle)
    protected ImageButton mMultiSwitch;
    @Nullable
    @BindView(R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem)
    protected ImageButton mMultiFullScreen;


    protected View mRootView;
    /**
     * Supplies the play and pause action strings that incoming bus values are compared against.
     */
    protected IVideoRxBusAction mVideoRxBusAction;
    protected View.OnClickListener mOnClickListener;
    private String mContentId;
    private String mPic;

    private boolean mShowing;

    private boolean mIsLive;
    private VideoGestureController mVideoGestureController;
    private boolean mPlayClips;
    /**
     * Set by the double-click bus event just before playOrPause; start clears it and skips the
     * hide/show refresh and the centre button update for that one start.
     */
    private boolean isDoubleClick;
    private int mOrientation;
    /**
     * Enlarged and base icon sizes taken from the full-screen button's layout width in init; a
     * width of 100 gives 110 and 100.
     */
    private int mScaleSize;
    private int mOrignalSize;
    /**
     * mSelect, mFirstOne, mFirstSelect and mSize are written only by freshViewState; the layout
     * methods read them, and start also reads mSelect.
     */
    private boolean mSelect = false;
    private int mSize;
    /**
     * Set by hideAll but only applied on the next freshViewState; hideAll alone changes no view.
     */
    private boolean mHideAll = false;
    private boolean mFirstSelect = false;
    private boolean mFirstOne = false;
    private boolean mDragging;
    /**
     * Same 1.1 scaling as the other icons, but based on the close button's own width.
     */
    private int mCloseScaleSize;
    private int mCloseOrignalSize;
    /**
     * The left indicator gets 1.2 times the full-screen button's width, e.g. 120 for 100, while
     * its base size is that same width.
     */
    private int mLeftSoundingScaleSize;
    private FrameLayout.LayoutParams tipsLayoutParams;
    private String mPlayerTag;


    public MultiPlayVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,false);
    }

    public MultiPlayVideoController(@NonNull Context context, String playerTag) {
        super(context);
        mPlayerTag = playerTag;
        init(context,false);
    }

    public MultiPlayVideoController(@NonNull Context context, boolean useGesture) {
        super(context);
        init(context,useGesture);
    }

    /**
     * initView must bind the buttons before their widths are read below, and the bus registration
     * made here is what destroy undoes.
     */
    private void init(Context context, boolean useGesture) {
        mVideoRxBusAction = new VRPlayerRxBusAction();
        initView(context);

        // Registers the anonymous subscriber object; its @Subscribe methods receive bus events
        // from here until destroy.
        RxBus.getInstance().init(mRxBusEventListener);
        mOrientation = getResources().getConfiguration().orientation;
        ViewGroup.LayoutParams fullScreenLayoutParams = mMultiFullScreen.getLayoutParams();
        // The int cast truncates, so a width of 45 gives 49, not 49.5.
        mScaleSize = (int) (fullScreenLayoutParams.width * 1.1);
        mOrignalSize = fullScreenLayoutParams.width;


        mLeftSoundingScaleSize = (int) (fullScreenLayoutParams.width * 1.2);

        ViewGroup.LayoutParams closeLayoutParams = mClose.getLayoutParams();
        mCloseOrignalSize = closeLayoutParams.width;
        mCloseScaleSize = (int) (closeLayoutParams.width * 1.1);


        // Without a gesture controller, onTouchEvent falls through to FrameLayout and isUseGesture
        // returns false.
        if (useGesture) {
            mVideoGestureController = new VideoGestureController(context);
            mVideoGestureController.setShowControllerListener(this);
        }
    }

    protected void initView(Context context) {
        try {
            // Inflating with a null parent drops the root's XML layout params, so addView below
            // gives it the frame's defaults.
            mRootView = makeControllerView(context, R.layout.view_multi_player_controller);


            // Keeps a single controller layout attached if initView runs again.
            removeAllViews();
            addView(mRootView);
            ButterKnife.bind(this, mRootView);
        } catch (Exception e) {
            Util.printException(e);
        }
    }

    /**
     * Protected so a subclass can change how the controller view is built; initView passes the
     * multi-player controller layout.
     */
    protected View makeControllerView(@NonNull Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }


    public void setConcertAudioFocusController(MultiAudioFocusController controller) {
        mConcertAudioFocusController = controller;
    }

    public boolean isUseGesture() {
        return mVideoGestureController != null;
    }

    /**
     * After this no bus events reach the controller.
     */
    public void destroy() {
        RxBus.getInstance().destroy(mRxBusEventListener);
        mRxBusEventListener = null;
    }

    /**
     * Resumes the player directly, without the zero-duration replay, selection flag or
     * centre-button handling that start does.
     */
    public void contineStart() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    /**
     * Does nothing if there is no player or it is already playing. With skipCenterBtnUpdate true,
     * the final center-button update is skipped; start always removes the center button itself
     * anyway.
     */
    public void start(boolean skipCenterBtnUpdate) {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            // Sends a pause request through RobotSdk before this player starts.
            RobotSdk.getInstance().request(null, "migu://com.zendarel.lib_app:app/app/play?type=pause");
            if (mConcertAudioFocusController != null && mSelect) {
                mPlayer.setSelectPlay(true);
            }
            if (mPlayer != null) {
                removePlayInCenter();
                // A zero duration is treated as a stream with no known length, so it is restarted
                // from position 0 with rePlay instead of resumed.
                if (mPlayer.getDuration() == 0) {
                    LogUtils.i("直播流");
                    mPlayer.rePlay(0);
                } else {
                    mPlayer.start();
                }
                // A normal start re-shows a visible controller by hiding and then showing it; a
                // double-click start skips this once and clears the flag.
                if (!isDoubleClick) {
                    if (mShowing) {
                        hide();
                        show();
                    }
                } else {
                    isDoubleClick = false;
                }
            }
            if (!skipCenterBtnUpdate) {
                updateCenterPlayBtn();
            }
        }
    }

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public void playOrPause() {
        // Shared entry for outside callers, the gesture controller and both bus handlers.
        doPauseResume();
    }

    /**
     * Uses the orientation argument, not the one captured in init; e.g. select, firstSelect and
     * size 2 in landscape show the left indicator and hide the right one and the switch.
     */
    public void freshViewState(boolean select, boolean first, boolean firstSelect, int size, int orientation) {
        this.mSelect = select;
        this.mFirstOne = first;
        this.mFirstSelect = firstSelect;
        this.mSize = size;

        resetViewForConfiguration(orientation);

    }

    public void hideAll(boolean hideAll) {
        this.mHideAll = hideAll;
    }

    public void hide() {

    }

    public void show() {

    }

    public boolean isShowing() {
        return mShowing;
    }

    public void setAnchorView(View view) {

    }

    /**
     * Call once with a non-null anchor: addView throws if this view already has a parent.
     */
    public void setAnchor(ViewGroup anchor) {
        mAnchor = anchor;
        if (mVideoGestureController != null) {
            mVideoGestureController.setAnchorView(mAnchor);
        }
        mAnchor.addView(this);
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    public void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl) {


    }

    /**
     * The gesture controller gets the view's inner mMGBaseVideoView, so mgVideoView must not be
     * null when gestures are enabled.
     */
    public void setPlayerView(MultiPlayerView mgVideoView) {
        mPlayer = mgVideoView;
        if (mVideoGestureController != null) {
            mVideoGestureController.setMediaPlayer(mgVideoView.mMGBaseVideoView);
        }
    }

    public void show(int index) {

    }

    public void setOtherFunctionListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * The gesture controller sees every touch first, but whether the event is consumed is still
     * decided by FrameLayout's default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVideoGestureController != null) {
            mVideoGestureController.dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each click goes to UEMAgent, then becomes a bus post: code 5035 for close, 5036 for full
     * screen and 5032 for switch, each carrying mPlayerTag.
     */
    @OnClick({R.id.ib_mutli_close, R.id.bt_multi_fullscreen, R.id.bt_multi_switch})
    protected void onClick(View view) {
        UEMAgent.onClick(view);
        int id = view.getId();
        if (id == R.id.ib_mutli_close) {
            // mPlayerTag is set only by the (Context, String) constructor; with the other
            // constructors these posts carry null.
            RxBus.getInstance().post(5035L,mPlayerTag);
        } else if (id == R.id.bt_multi_fullscreen) {
            RxBus.getInstance().post(5036L,mPlayerTag);
        } else if (id == R.id.bt_multi_switch) {
            RxBus.getInstance().post(5032L,mPlayerTag);
        }

    }

    /**
     * When the resume comes from a double click, start(true) leaves the centre button alone.
     */
    private void doPauseResume() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                updateCenterPlayBtn();
            } else {
                if (isDoubleClick) {
                    start(true);
                } else {
                    start(false);
                }
            }
        }
    }

    /**
     * Only removes the centre button, and only while the player reports playing; it does not add
     * one.
     */
    private void updateCenterPlayBtn() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            removePlayInCenter();
        }
    }

    /**
     * findViewById searches all descendants of the anchor, but removeView only detaches the button
     * when it is a direct child.
     */
    protected void removePlayInCenter() {
        if (mAnchor != null) {
            View centerView = mAnchor.findViewById(R.id.concert_play_btn);
            if (centerView != null) {
                mAnchor.removeView(centerView);
            }
        }

    }

    /**
     * Both handlers run on the main thread and act only when the payload matches a configured
     * action and the player's state would actually change.
     */
    protected Object mRxBusEventListener = new Object() {
        // The play action starts a paused player and the pause action pauses a playing one; empty
        // or other values are ignored.
        @Subscribe(code = 1610612752L, thread = EventThread.MAIN_THREAD)
        public void onPlay(String value) {
            if (!TextUtils.isEmpty(value) && mVideoRxBusAction != null) {
                if (!TextUtils.isEmpty(mVideoRxBusAction.getPlayAction())
                        && TextUtils.equals(value, mVideoRxBusAction.getPlayAction())) {
                    // The playing-state check makes repeats harmless: a second play event while
                    // already playing does nothing.
                    if (mPlayer != null && !mPlayer.isPlaying()) {
                        playOrPause();
                    }
                } else if (!TextUtils.isEmpty(mVideoRxBusAction.getPauseAction())
                        && TextUtils.equals(value, mVideoRxBusAction.getPauseAction())
                        && mPlayer != null && mPlayer.isPlaying()) {
                    playOrPause();
                }
            }
        }

        // Handles only the play action and flags the start as a double click, so start keeps the
        // controller and centre button as they are.
        @Subscribe(code = 5027L, thread = EventThread.MAIN_THREAD)
        public void onDoubleClickPlay(String value) {
            if (!TextUtils.isEmpty(value) && mVideoRxBusAction != null
                    && !TextUtils.isEmpty(mVideoRxBusAction.getPlayAction())
                    && TextUtils.equals(value, mVideoRxBusAction.getPlayAction())
                    && mPlayer != null && !mPlayer.isPlaying()) {
                isDoubleClick = true;
                playOrPause();
            }
        }


    };

    /**
     * Only stored for getIsLive; start picks its live handling from the duration, not from this
     * flag.
     */
    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }

    public void setPlayClips(boolean play) {
        mPlayClips = play;
    }

    public boolean getIsLive() {
        return mIsLive;
    }


    public void setPic(String pic) {
        mPic = pic;
    }

    public String getPic() {
        return mPic;

    }

    @Override
    public void hideController() {
        hide();
    }

    @Override
    public void showController() {
        show();
    }

    @Override
    public boolean getShowState() {
        return mShowing;
    }

    @Override
    public void playOrPauseByController() {
        playOrPause();
    }


    /**
     * With hideAll only full screen can show, and only in portrait. Otherwise close shows;
     * landscape hides full screen and shows sounding and switch for the selected view only;
     * portrait hides switch and the left indicator and shows sounding and full screen when
     * selected.
     */
    private void resetViewForConfiguration(int orientation) {
        changeIconSize(orientation);
        if (mHideAll) {
            mClose.setVisibility(GONE);
            mSounding.setVisibility(GONE);
            mLeftSounding.setVisibility(GONE);
            mMultiSwitch.setVisibility(GONE);
            mMultiFullScreen.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? GONE : VISIBLE);
        } else {
            mClose.setVisibility(VISIBLE);
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mMultiFullScreen.setVisibility(GONE);

                if (mSelect) {
                    // With firstSelect and exactly two views the left indicator replaces the right
                    // one; size 3 keeps the right one.
                    mSounding.setVisibility(mFirstSelect && mSize == 2 ? GONE : VISIBLE);
                    mLeftSounding.setVisibility(mFirstSelect && mSize == 2 ? VISIBLE : GONE);

                    // The switch is offered only on a selected view that is not the first selected
                    // one.
                    mMultiSwitch.setVisibility(mFirstSelect ? GONE : VISIBLE);
                } else {
                    mSounding.setVisibility(GONE);
                    mLeftSounding.setVisibility(GONE);
                    mMultiSwitch.setVisibility(GONE);
                }
            } else {
                mMultiSwitch.setVisibility(GONE);
                mLeftSounding.setVisibility(GONE);
                mSounding.setVisibility(mSelect ? VISIBLE : GONE);
                mMultiFullScreen.setVisibility(mSelect ? VISIBLE : GONE);
            }


        }

    }

    private void changeIconSize(int orientation) {
        // A first-selected view in landscape gets horizontal aspect fill only when size is above 2
        // and otherwise keeps its mode; every other case gets fit. A mode is set only when it
        // differs from the current one.
        if (mFirstSelect && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mSize > 2 && mPlayer.getScaleMode() != MGVideoView.MGScaleMode.MG_SCALE_MODE_ASPECT_FILL_HORIZONTAL) {
                mPlayer.setScaleMode(MGVideoView.MGScaleMode.MG_SCALE_MODE_ASPECT_FILL_HORIZONTAL);
            }
        } else {
            if (mPlayer.getScaleMode() != MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT) {
                mPlayer.setScaleMode(MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT);
            }
        }
        ViewGroup.LayoutParams soundingLayoutParams = mSounding.getLayoutParams();
        ViewGroup.LayoutParams leftSoundingLayoutParams = mLeftSounding.getLayoutParams();
        ViewGroup.LayoutParams multiSwitchLayoutParams = mMultiSwitch.getLayoutParams();
        ViewGroup.LayoutParams multiFullScreenLayoutParams = mMultiFullScreen.getLayoutParams();
        // Enlarged sizes go only to the first view in landscape, and any other call restores base
        // sizes; e.g. full-screen width 100 and close width 80 give close 88, left indicator 120
        // and the other icons 110.
        if (mFirstOne && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams layoutParams = mClose.getLayoutParams();
            layoutParams.height = mCloseScaleSize;
            layoutParams.width = mCloseScaleSize;
            mClose.setLayoutParams(layoutParams);

            soundingLayoutParams.height = mScaleSize;
            soundingLayoutParams.width = mScaleSize;
            mSounding.setLayoutParams(soundingLayoutParams);

            leftSoundingLayoutParams.height = mLeftSoundingScaleSize;
            leftSoundingLayoutParams.width = mLeftSoundingScaleSize;
            mLeftSounding.setLayoutParams(leftSoundingLayoutParams);


            multiSwitchLayoutParams.height = mScaleSize;
            multiSwitchLayoutParams.width = mScaleSize;
            mMultiSwitch.setLayoutParams(multiSwitchLayoutParams);

            multiFullScreenLayoutParams.height = mScaleSize;
            multiFullScreenLayoutParams.width = mScaleSize;
            mMultiFullScreen.setLayoutParams(multiFullScreenLayoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mClose.getLayoutParams();
            layoutParams.height = mCloseOrignalSize;
            layoutParams.width = mCloseOrignalSize;
            mClose.setLayoutParams(layoutParams);

            soundingLayoutParams.height = mOrignalSize;
            soundingLayoutParams.width = mOrignalSize;
            mSounding.setLayoutParams(soundingLayoutParams);

            leftSoundingLayoutParams.height = mOrignalSize;
            leftSoundingLayoutParams.width = mOrignalSize;
            mLeftSounding.setLayoutParams(leftSoundingLayoutParams);


            multiSwitchLayoutParams.height = mOrignalSize;
            multiSwitchLayoutParams.width = mOrignalSize;
            mMultiSwitch.setLayoutParams(multiSwitchLayoutParams);

            multiFullScreenLayoutParams.height = mOrignalSize;
            multiFullScreenLayoutParams.width = mOrignalSize;
            mMultiFullScreen.setLayoutParams(multiFullScreenLayoutParams);
        }
    }
}
