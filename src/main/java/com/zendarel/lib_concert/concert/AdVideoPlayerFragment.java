/*
 * Plays a sequence of ad video URLs in one player view, timed by a single on-screen countdown
 * rather than by the player's completion events. A subclass supplies the URL list, the total
 * closable period, the counter setup and per-ad reporting. onViewCreated binds the views,
 * configures the player and wires the countdown, then either starts playback through a
 * data-traffic check or reports completion at once. Each countdown tick compares the remaining
 * whole seconds with per-ad entries in reportMiddlePoints and replacePoints to fire callbacks and
 * move playPosition to the next URL. Lifecycle pauses, buffering, bus events and audio-focus loss
 * pause or resume the countdown and player together. Volume muting, orientation switching, traffic
 * tips and a timed toast sequence are handled alongside.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.widget.CountdownTextView;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.lib_concert.ConcertSharedPreferences;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.baseplayer.DataTrafficController;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;
import com.miguplayer.player.playerConfig.MGPlayerConfig;
import com.miguplayer.player.view.MGVideoView;
import com.robot.core.RobotSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Ad video player fragment
 *
 */
public abstract class AdVideoPlayerFragment extends BaseLifecycleFragment implements FlowsTipsListener ,
                                                                   VideoPlayerFlowToastView.ShowComplateListener, IMGPlayerListener {

    /**
     * Bound by ButterKnife in onViewCreated and given this fragment as its listener in
     * initVideoPlayer; it is nulled in onDestroyView, so later callers check it for null.
     */
    @BindView(R.id.ad_play_view)
    protected MGVideoView mPlayerView;
    @BindView(R.id.tv_detail)
    protected TextView mDetailTextView;

    @BindView(R.id.ad_switch_screen)
    protected ImageView mSwitchScreen;

    @BindView(R.id.ad_switch_volume)
    protected ImageView mSwitchVolume;

    /**
     * Its tick listener is what switches between ads, so pausing or resuming ads always means
     * cancelling this view or restarting it from countdownTime.
     */
    @BindView(R.id.countdownView)
    protected CountdownTextView countdownView;

    @BindView(R.id.countAndSkipLinearLayout)
    protected LinearLayout countAndSkipLinearLayout;


    @BindView(R.style.Platform_ThemeOverlay_AppCompat)
    FrameLayout mADClickView;

    /**
     * Remaining time of the whole sequence in milliseconds, overwritten on every tick so a restart
     * continues where it stopped; for example, a 15 second period starts at 15000, and if it is
     * paused at 9400 it resumes at 9400.
     */
    private long countdownTime = 0;

    /**
     * Set on the first first-frame event and never cleared, so the countdown is started from that
     * event only once for the whole sequence; buffering handling touches the countdown only after
     * it is set.
     */
    private boolean mHasRunTickTimer;

    /**
     * Becomes true when the player first reports prepared; before that, reStartPlayAd and the bus
     * handlers do nothing.
     */
    private boolean mHasPlayed;

    /**
     * Set when the skip area is tapped while logged out, so that onResume, after the login screen
     * returns, can choose between opening membership and resuming the ad.
     */
    private boolean loginAction = false;

    /**
     * Set when the user chooses to open a data plan; onResume then refreshes flow info instead of
     * resuming, and the network-change handler clears it.
     */
    private boolean openFlows = false;

    /**
     * Index of the current ad into mPlayList, reportMiddlePoints and replacePoints; it is reset to
     * 0 when playback starts and only increased in playNextVideo.
     */
    protected int playPosition;

    /**
     * Filled by the subclass in getPlayUrlList during onViewCreated; an empty list means nothing
     * is played and completion is reported immediately.
     */
    protected List<String> mPlayList = new ArrayList<>();
    
    private ViewGroup mRootView;

    protected IVideoAdListener mIVideoAdListener;

    protected FlowsTipsView mFlowsTipsView;
    
    private VideoLoadingView mVideoLoadingView;

    private RePlayBtnView mRePlayBtnView;

    private DataTrafficController mDataTrafficController;

    private VideoPlayerFlowToastView mConcertToastView;

    private boolean mIsVolumeOpen;

    /**
     * Music-stream volume saved just before muting; openVolume writes it back.
     */
    private int mVolume;

    private AudioManager mAudioManager;

    /**
     * True between onStop and onResume, so bus events don't restart playback while the fragment is
     * stopped.
     */
    private boolean onStop;

    private ADAudioFocusController mAudioFocusController;

    /**
     * Subscription that shows toasts every five seconds; it disposes itself when the list is done
     * and is disposed in onDestroyView.
     */
    private DisposableObserver mToastSubscriber;

    /**
     * 上报中点的秒数
     */
    protected int[] reportMiddlePoints;

    /**
     * 可以被替换掉的点
     */
    protected int[] replacePoints;
    /**
     * Index of the next toast to show from the toast view's list; showToast resets it.
     */
    int toastPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataTrafficController = new DataTrafficController();
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mIsVolumeOpen = true;
        mHasPlayed = false ;
        mHasRunTickTimer = false;
        mAudioFocusController = new ADAudioFocusController(getActivity(),getActivity().hashCode());

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the flag differs from onPause; the countdown and player are paused only when they
        // are shown, and audio focus is kept.
        onStop = true;
        if (countdownView != null) {
            if (countdownView.isShown()) {
                countdownView.cancle();
            }
        }
        if (mPlayerView != null) {
            if (mPlayerView.isShown()) {
                mPlayerView.pause();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.view_video_ad, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root must be a ViewGroup because the loading, replay and traffic-tip views are added
        // to it directly.
        mRootView = (ViewGroup) view;

        ButterKnife.bind(this, mRootView);
        initVideoPlayer();
        // Seconds value from the subclass; for example 30 becomes a countdown of 30000 ms, and 0
        // skips playback entirely.
        long canClosePeriods = getCanClosePeriods();

        countdownTime = canClosePeriods * 1000;
        // Kept hidden until the first ad is prepared; onPrepared makes it visible.
        countAndSkipLinearLayout.setVisibility(View.GONE);

        countdownView.setCountdownFinishListener(new CountdownTextView.CountdownFinishListener() {
            @Override
            public void onFinish() {
                // The countdown reaching zero ends the whole sequence; completion is reported and
                // the video paused only when a listener is set.
                if(null != mIVideoAdListener ){
                    mIVideoAdListener.onComplete() ;
                    pauseVideo() ;
                }
            }
        });
        countdownView.setCountdownTickListener(new CountdownTextView.CountdownTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownTime = millisUntilFinished;
                // Integer division truncates, so 14999 ms gives 14; the points are remaining
                // seconds, so ad i runs until the remaining time reaches replacePoints[i]. Both
                // arrays need an entry for every index in mPlayList.
                long showPosition = countdownTime / 1000;
                //中点进度
                if (showPosition == reportMiddlePoints[playPosition]){
                    if (null != mIVideoAdListener) {
                        mIVideoAdListener.onSingleMiddle(playPosition);
                    }
                }
                //上报结束
                if (showPosition == replacePoints[playPosition]) {
                    // Finish is reported before the switch below, so the callback still carries
                    // the index of the ad that just ended.
                    if (null != mIVideoAdListener) {
                        mIVideoAdListener.onSingleFinish(playPosition);
                    }
                }
                //单次广告播放完成
                if (showPosition == replacePoints[playPosition]){
                    // On the last ad playNextVideo does nothing, so playback continues until the
                    // countdown finishes.
                    playNextVideo();
                }
            }
        });
        // Registers the listener object whose Subscribe methods handle bus events; it is
        // unregistered in onDestroyView.
        RxBus.getInstance().init(mRxBusEventListener);
        getPlayUrlList(mPlayList);
        mConcertToastView = new VideoPlayerFlowToastView(getContext());
        mConcertToastView.setComplateListener(this);
        // A zero period would give a countdown of 0 ms, so it is treated like an empty list;
        // setCounter runs before startPlay so the subclass can prepare the counter first.
        if (mPlayList.size() != 0 && canClosePeriods != 0) {
            setCounter();
            startPlay();
        } else {
            if (mIVideoAdListener != null) {
                mIVideoAdListener.onComplete();
            }
            removeLoading();
        }

    }

    private void pauseVideo(){
        // Only the player is paused here; the countdown is left as it is.
        if (null != mPlayerView && mPlayerView.isPlaying()) {
            mPlayerView.pause();
        }
    }



    /**
     * 设置横屏
     */
    protected void switchFullScreen() {
        // Requests landscape; onConfigurationChanged then hides the switch button and adjusts the
        // traffic tips.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 设置竖屏
     */
    protected void switchPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick({R.id.btn_back, R.id.countAndSkipLinearLayout, R.id.ad_switch_screen, R.id.ad_switch_volume, 2131492944})
    protected void onClick(View view) {
        UEMAgent.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.countAndSkipLinearLayout) {
            // Tapping the skip area opens membership for a logged-in user; otherwise it starts
            // login and records that in loginAction for onResume.
            if (UserServiceManager.isLoginSuccess()) {
                loginAction = false;
                //已登录
                Util.openMember(getContext());
            } else {
                loginAction = true;
                UserServiceManager.startLogin();
            }
        } else if (viewId == R.id.ad_switch_screen) {
            // Toggles orientation from the current configuration rather than from a stored flag.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchPortrait();
            } else {
                switchFullScreen();
            }
        } else if (viewId == R.id.ad_switch_volume) {
            if (mIsVolumeOpen) {
                // The current volume is saved before muting so unmuting restores the same level;
                // the icon follows the state.
                mVolume = getVolume();
                closeVolume();
                mSwitchVolume.setImageResource(R.drawable.icon_voice_close_44);
            } else {
                openVolume();
                mSwitchVolume.setImageResource(R.drawable.icon_voice_open_44);
            }
        } else if (viewId == R.id.btn_back) {
            pressBack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the countdown and player only if shown; onResume decides whether to restart them.
        if (countdownView != null) {
            if (countdownView.isShown()) {
                countdownView.cancle();
            }
        }
        if (mPlayerView != null) {
            if (mPlayerView.isShown()) {
                mPlayerView.pause();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        onStop = false;

        // Refreshes flow info with "04" after the user went to open a data plan. Otherwise the ad
        // resumes when the user is neither a super member nor an hour-package holder, or when no
        // listener is set; a paying user with a listener gets completion instead.
        if (openFlows) {
            FlowManager.getInstance().initFlowInfo("04");
        } else if ((!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) || mIVideoAdListener == null) {
            if (loginAction) {
                // After a login started from the skip area, a logged-in user who is still not a
                // member is sent to membership; in every other case the ad resumes.
                loginAction = false;
                if (UserServiceManager.isLoginSuccess() && (!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate())) {
                    Util.openMember(getContext());
                } else {
                    reStartPlayAd() ;
                }
            } else {
                reStartPlayAd() ;
            }
        } else {
            mIVideoAdListener.onComplete();
        }
    }

    protected void reStartPlayAd(){
        // Restarts the countdown from the saved remaining time and the player, then asks for audio
        // focus; nothing happens before the first ad has been prepared.
        if(mHasPlayed ){
            if (countdownView != null) {
                countdownView.startCountdownMillisecond(countdownTime);
            }
            if (null != mPlayerView ) {
                mPlayerView.start();
                mAudioFocusController.gainAudioFocus();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the saved volume if the ad was muted, so leaving the screen does not keep the
        // music stream silent.
        if(!mIsVolumeOpen){
            openVolume();
        }
        mAudioManager = null;
        mFlowsTipsView = null;

        // The toast subscription and bus listener are stopped before the views are nulled, so
        // their callbacks cannot reach the views after teardown.
        if (mToastSubscriber != null) {
            mToastSubscriber.dispose();
            mToastSubscriber = null;
        }
        mConcertToastView = null;
        RxBus.getInstance().destroy(mRxBusEventListener);
        if (null != mPlayerView) {
            mPlayerView.setKeepScreenOn(false);
            // A failure in stopPlayback is only logged, so the rest of the teardown still runs.
            try {
                mPlayerView.stopPlayback();
            } catch (Exception e) {
                Util.printException(e);
            }
            mPlayerView.setVisibility(View.GONE);
            mPlayerView.onDestroy();

            mPlayerView = null;
        }
        // countdownView is bound in onViewCreated, so it is not checked for null here.
        countdownView.cancle();
        countdownView = null;
        mIVideoAdListener = null;
        // Abandons audio focus so other audio can resume.
        if (mAudioFocusController != null) {
            mAudioFocusController.releaseAudioFocus();
        }
        mAudioFocusController = null;
    }

    public boolean pressBack() {
        try {
            // In landscape the first back press returns to portrait; in portrait it finishes the
            // activity. IllegalStateException from a detached fragment is only logged. Returns
            // true in every case.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchPortrait();
            } else {
                getActivity().finish();
            }
        } catch (IllegalStateException e) {
            Util.printException(e);
        }
        return true;
    }

    private void initVideoPlayer() {


        //必须的
        mPlayerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The player fills its parent and takes no clicks; the config is applied before the
        // listener is registered and the scale mode is set.
        mPlayerView.setClickable(false);
        final MGPlayerConfig config = new MGPlayerConfig();
        config.getPlayerPropertyConfig().addrFamilyPriority = 4;
        config.getPlayerPropertyConfig().hlsKeyPath = null;
        config.getPlayerPropertyConfig().httpKeepAlive = false;
        config.getPlayerPropertyConfig().isHwDecoder = true;
        config.getPlayerPropertyConfig().hlsQuickStart = true;

        //可选
        mPlayerView.configure(config);
        //屏幕常亮
        mPlayerView.setKeepScreenOn(true);
        //注册监听
        mPlayerView.registerListener(this);
        //此处为设置播放显示缩放模式，目前支持三种显示模式：
        //MG_SCALE_MODE_FILL            拉伸视频视图
        //MG_SCALE_MODE_ASPECT_FIT      完全显示视频
        //MG_SCALE_MODE_ASPECT_FILL     填充视频视图
        mPlayerView.setScaleMode(MGVideoView.MGScaleMode.MG_SCALE_MODE_FILL);


    }


    /**
     * call on player show
     */
    protected abstract void setCounter();

    /**
     * Total length of the ad sequence in seconds; onViewCreated multiplies it by 1000 for the
     * countdown.
     */
    protected abstract long getCanClosePeriods();

    protected abstract long getNowADPeriods();

    /**
     * The subclass appends URLs to the given list, which is still empty when this is called.
     */
    protected abstract void getPlayUrlList(List<String> playList);

    public void setIComplete(IVideoAdListener task) {
        // Without a listener, completion and progress callbacks are dropped, and onResume always
        // resumes the ad.
        mIVideoAdListener = task;
    }

    protected void startCountdownTime() {
        // A shown countdown is cancelled before a new one starts from countdownTime.
        if (countdownView != null) {
            if (countdownView.isShown()) {
                countdownView.cancle();
            }
            countdownView.startCountdownMillisecond(countdownTime);
        }
    }

    /**
     * jump url
     */
    public void jumpToUrl(@NonNull String url, @NonNull String title) {
        // Builds title and URL arguments and opens a web fragment loaded by class name through
        // BlankJumpActivity; any failure is swallowed, so the tap then does nothing.
        Bundle bundle = new Bundle();
        bundle.putString(BizzSettingParameter.BUNDLE_TITLE, title);
        bundle.putString(BizzSettingParameter.BUNDLE_URL, url);
        bundle.putBoolean("SHOWMINIPALYER", true);
        try {
            Class<?> webInFragment = Class.forName("pelmezo.mobilemusic.ui.h5.H5WebInFragment");
            Fragment fragment = (Fragment) webInFragment.newInstance();
            BlankJumpActivity.jumpToFragment(fragment, bundle, getContext());
        } catch (Throwable ignored) {
        }
    }

    protected int getPlayPosition() {
        return playPosition;
    }

    protected void removeRePlayBtn() {
        if (mRePlayBtnView != null) {
            removeViewOnRootView(mRePlayBtnView);
            mRePlayBtnView = null;
        }
    }

    /**
     * 显示加载界面
     */
    protected void showLoading() {
        // Created once, centred and added to the root; each call resets the shown percent to 0.
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mVideoLoadingView.setLayoutParams(layoutParams);
            addViewOnRootView(mVideoLoadingView);
        }
        mVideoLoadingView.setLoadingPercent(0);
    }

    /**
     * 移除加载界面
     */
    protected void removeLoading() {
        // Safe to call repeatedly; the view is removed only once and then forgotten.
        if (mVideoLoadingView != null) {
            removeViewOnRootView(mVideoLoadingView);
            mVideoLoadingView = null;
        }
    }

    protected void addViewOnRootView(View view) {
        mRootView.addView(view);
    }

    protected void removeViewOnRootView(View view) {
        mRootView.removeView(view);
    }

    protected void addViewOnPlayer(View view) {
        mPlayerView.addView(view);
    }

    protected void removeViewOnPlayer(View view) {
        mPlayerView.removeView(view);
    }



    /*
    联网监听
     */
    protected Object mRxBusEventListener = new Object() {
        // Event code from the bus; it resumes the ad only when the fragment is not stopped and an
        // ad has already been prepared.
        @Subscribe(code = 1610612768L, thread = EventThread.MAIN_THREAD)
        public void continueStatus(Boolean response) {
            if (!onStop && mHasPlayed) {
                reStartPlayAd();
            }
        }

        //恢复
        @Subscribe(code = 1610612769L, thread = EventThread.MAIN_THREAD)
        public void restartplay(Boolean bo) {
            // Same guard as above, for the resume event.
            if (!onStop && mHasPlayed) {
                reStartPlayAd();
            }
        }

        // 暂停
        @Subscribe(code = 1610612771L, thread = EventThread.MAIN_THREAD)
        public void callstop(Boolean bo) {
        }

        @Subscribe(code = 1610612751L, thread = EventThread.MAIN_THREAD)
        public void callon(String bo) {
        }

        //数据流量切网
        @Subscribe(code = 1610612774L, thread = EventThread.MAIN_THREAD)
        public void onNetChangeConnect(String response) {
            // Clears openFlows on a network change; when the flow type is 1, the tips view is told
            // to complete.
            if (openFlows) {
                openFlows = false;

                if (FlowManager.getNetWorkFlowsType() == 1) {
                    mFlowsTipsView.onComplate();
                }
            }
        }

        @Subscribe(code = 1610612772L, thread = EventThread.MAIN_THREAD)
        public void onChangeSkin(String response) {
            // Reapplies the skinned background of the detail text after a skin change.
            skinChange();
        }
    };


    /**
     * 显示加载界面并播放第一个视频
     */
    private void playVideo() {
        // Always plays index 0, not playPosition; both callers reset playPosition to 0 first.
        showLoading();
        mPlayerView.setVideoPath(mPlayList.get(0));
        mPlayerView.start();
        mAudioFocusController.gainAudioFocus();
    }

    private void playNextVideo() {
        // Advances only while another URL exists; for example, with 3 URLs and position 1 the
        // pre-increment plays index 2, and at position 2 nothing happens.
        if (playPosition + 1 < mPlayList.size()) {
            try {
                mPlayerView.stopPlayback();
                mPlayerView.setVideoPath(mPlayList.get(++playPosition));
                mPlayerView.start();
            } catch (Exception e) {
                // A failed switch ends the whole sequence instead of skipping to a later ad.
                Util.printException(e);
                if (mIVideoAdListener != null) {
                    mIVideoAdListener.onComplete();
                    pauseVideo();
                }
            }
        }
    }

    protected void setFlowsTipsScreenVisible() {
        // The full-screen part of the tips is hidden in landscape and shown in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFlowsTipsView != null) {
                mFlowsTipsView.setScreenVisible(View.GONE);
            }
        } else {
            if (mFlowsTipsView != null) {
                mFlowsTipsView.setScreenVisible(View.VISIBLE);
            }
        }
    }

    protected void showFlowsTips(int tipsType) {
        // Created once from the title and pic arguments, or from empty strings when there are
        // none, and reused after. removeFlowsTips must run before it is shown again, because
        // adding a view that already has a parent throws.
        if (mFlowsTipsView == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                mFlowsTipsView = new FlowsTipsView(getContext(), arguments.getString("title"), arguments.getString("pic"), tipsType, this);
            } else {
                mFlowsTipsView = new FlowsTipsView(getContext(), "", "", tipsType, this);
            }
        }
        setFlowsTipsScreenVisible();
        mRootView.addView(mFlowsTipsView);
    }

    protected void removeFlowsTips() {
        if (mFlowsTipsView != null) {
            mRootView.removeView(mFlowsTipsView);
        }
    }

    private void startPlay() {
        // The controller decides between playing at once (doFunction), showing a tips view, or
        // queuing a toast.
        mDataTrafficController.dataTrafficTips(getActivity(), new DataTrafficController.DoAction() {
            @Override
            public void doPreFunction() {
            }

            @Override
            public void doSkipToast(int type) {
                int clickType = type;
                // Types 2 and 0 both become 0, and other types pass through, so 1 stays 1.
                if (type == 2 || type == 0) {
                    clickType = 0;
                }
                mConcertToastView.addToastByType(clickType);
            }

            @Override
            public void doShowTipsView(int type) {
                showFlowsTips(type);
            }

            @Override
            public void doFunction() {
                // Same start sequence as onStartPlay, without clearing the Wi-Fi-only preferences.
                playPosition = 0;
                showUI();
                removeRePlayBtn();
                playVideo();
            }
        });

    }

    /**
     * 显示提示信息
     */
    protected void showToast() {
        // Starts immediately and fires every five seconds; a list of two toasts shows toast 0 at 0
        // s and toast 1 at 5 s, then clears and disposes at 10 s.
        toastPos = 0;
        mToastSubscriber = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long number) {
                if (mConcertToastView != null) {
                    if(mConcertToastView.getToastList().size() != toastPos){
                        // toastPos advances inside the posted runnable, so the size check on the
                        // next tick sees the toast already shown; an exception while showing stops
                        // the sequence and clears the list.
                        mADClickView.post(new Runnable() {
                            public void run() {
                                try {
                                    mConcertToastView.toast(toastPos);
                                    mADClickView.addView(mConcertToastView);
                                    toastPos += 1;
                                } catch (Exception e) {
                                    dispose();
                                    if (mConcertToastView != null) {
                                        mConcertToastView.clear();
                                    }
                                    Util.printException(e);
                                }
                            }
                        });
                    } else{
                        if (mConcertToastView != null) {
                            mConcertToastView.clear();
                        }
                        dispose();
                    }
                } else {
                    dispose();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Ticks arrive on the main thread, so the view checks above run there.
        Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(mToastSubscriber);

    }

    private int getVolume() {
        // Reads the music stream, the same stream that openVolume and closeVolume set.
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private void openVolume() {
        if (null != mAudioManager) {
            // Restores mVolume, which is 0 if the ad was never muted, and marks sound as open.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolume, 0);
        }

        mIsVolumeOpen = true;
    }

    private void closeVolume() {
        // The music stream is set to 0 without a system UI flag.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        mIsVolumeOpen = false;
    }

    private void showUI() {
        // Shows the controls, which are hidden until playback starts, and applies the current
        // skin.
        mDetailTextView.setVisibility(View.VISIBLE);
        mSwitchScreen.setVisibility(View.VISIBLE);
        mSwitchVolume.setVisibility(View.VISIBLE);
        skinChange();
    }

    private void skinChange() {
        mDetailTextView.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_bg_ad_detail, "skin_bg_ad_detail"));
    }

    /**
     * report if needed
     */
    abstract void reportAD(int position) ;

    public void onPrepared(IMGPlayer player) {
        // Fires for each prepared URL, so reportAD runs once per ad with the new playPosition; it
        // also hides loading and shows the skip area.
        mHasPlayed = true;
        removeLoading();
        countAndSkipLinearLayout.setVisibility(View.VISIBLE);
        reportAD(playPosition) ;

    }

    public void onCompletion(IMGPlayer player, int extra) {

    }

    public void onBufferingUpdate(IMGPlayer player, int percent) {

    }

    public void onPlayPercent(IMGPlayer player, int percent) {

    }

    public void onSeekComplete(IMGPlayer player) {

    }

    public void onVideoSizeChanged(IMGPlayer player, int i, int i1, int i2, int i3) {

    }

    public boolean onError(IMGPlayer player, int what, int extra) {
        // Any player error ends the whole sequence; false is returned to the player.
        if (mIVideoAdListener != null) {
            mIVideoAdListener.onComplete();
        }
        removeLoading();
        return false;
    }

    public boolean onInfo(IMGPlayer player, int what, int extra) {

        switch (what) {
            // 首帧渲染
            case 3:
                // Because the flag is never cleared, only the first ad's first frame starts the
                // countdown and sends onSingleStart, always with index 0.
                if (!mHasRunTickTimer) {
                    mHasRunTickTimer = true;
                    startCountdownTime();
                    if(null != mIVideoAdListener){
                        mIVideoAdListener.onSingleStart(playPosition) ;
                    }
                }
                break;
            // 开始缓冲
            case 701:
                // Pausing the countdown while buffering keeps stalled time from counting against
                // the ad.
                if (mHasRunTickTimer && countdownView != null && countdownView.isShown()) {
                    countdownView.cancle();
                }
                break;
            // 缓冲结束
            case 702:
                // Restarts from the saved remaining time, but only once the first frame has
                // started the countdown.
                removeLoading();
                if (mHasRunTickTimer && countdownView != null) {
                    countdownView.startCountdownMillisecond(countdownTime);
                }
                break;
            default:
                break;
        }
        return false;
    }

    public boolean dataCallback(IMGPlayer player, int type, int len, byte[] buffer) {

        return false;
    }

    @Override
    public boolean onBitrateChangeReq(IMGPlayer player, int bitrate, int extra) {

        return false;
    }

    @Override
    public void onAudioRenderDataCallback(IMGPlayer player, byte[] data) {

    }


    /**
     * 屏幕方向监听
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the switch button; back or onSwitchPortrait returns to portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mSwitchScreen.setVisibility(View.GONE);
        } else {
            mSwitchScreen.setVisibility(View.VISIBLE);
        }
        setFlowsTipsScreenVisible();
    }

    @Override
    public void onSwitchPortrait() {
        // Toggles orientation from the current configuration, like the switch button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            switchPortrait();
        } else {
            switchFullScreen();
        }
    }

    @Override
    public void onStartPlay() {
        // The user agreed to play on mobile data, so the Wi-Fi-only preferences for concerts and
        // MVs are cleared before playback starts from the first ad.
        ConcertSharedPreferences.setConcertOnlyWiFiCanPlay(false);
        ConcertSharedPreferences.setMVOnlyWiFiCanPlay(false);
        removeFlowsTips();
        playPosition = 0;
        showUI();
        removeRePlayBtn();
        playVideo();
    }

    @Override
    public void onOpenFlows() {
        // Flags the trip so onResume refreshes flow info when the user comes back.
        openFlows = true;
        Util.openFlows(getContext());
    }

    @Override
    public void doShare() {
        // Sharing is requested only by posting a bus event with an empty payload.
        RxBus.getInstance().post(1610612787L,"");
    }

    @Override
    public void toastComplate() {
        // Removes the toast view added by showToast from the click container.
        if (mConcertToastView != null) {
            mADClickView.removeView(mConcertToastView);
        }
    }

    /**
     * Holds the audio manager and a focus listener; the listener's presence marks focus as held.
     */
    public class ADAudioFocusController {

        private AudioManager.OnAudioFocusChangeListener mAudioFocusListener;

        private AudioManager mAudioManager;


        public ADAudioFocusController(Activity activity, int playerID) {
            mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        }

        public void gainAudioFocus(){
            // The pause request is sent on every call. Focus is requested only when no listener is
            // held, so repeated calls request it once until releaseAudioFocus clears the listener.
            RobotSdk.getInstance().request(null, "migu://com.zendarel.lib_app:app/app/play?type=pause") ;
            if(null == mAudioFocusListener){
                mAudioFocusListener = new ADAudioFocusListener();
            }else{
                return;
            }

            if(mAudioManager != null) {
                mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }

        }
        public void releaseAudioFocus(){
            if(mAudioManager != null) {
                // Clearing the listener lets the next gainAudioFocus request focus again.
                mAudioManager.abandonAudioFocus(mAudioFocusListener);
                mAudioFocusListener = null;
            }
        }
        private class ADAudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

            @Override
            public void onAudioFocusChange(int focusChange) {

                switch (focusChange) {
                    // Transient and permanent loss are handled the same way. Focus is released
                    // first, so a later reStartPlayAd requests it again; then the countdown and
                    // player are paused, with no automatic resume.
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS:
                        //丢失焦点，暂停播放
                        releaseAudioFocus() ;
                        if(mPlayerView != null && mPlayerView.isPlaying()){

                            if (countdownView != null) {
                                if (countdownView.isShown()) {
                                    countdownView.cancle();
                                }
                            }
                            if (null != mPlayerView && mPlayerView.isShown()) {
                                mPlayerView.pause();
                            }
                        }
                        break;
                    default:
                        break;

                }
            }
        }

    }
}
