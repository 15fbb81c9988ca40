/*
 * An abstract base fragment that plays a video in a layout supplied by a subclass. Playback runs
 * through an injected controller, and an address controller turns a rate level into a stream URL.
 * Loading, error, replay, data-traffic tip and toast views are laid over the player as needed.
 * Lifecycle callbacks and the RxBus handlers in mRxBusEventListener share state through fields
 * such as mCanResumePlaying, onStop, share, openFlows and mNeedPlay1080P, which decide whether
 * playback resumes. The first load and later quality switches both go through mSubscriber, and
 * each new request disposes the previous one. Module-list data fetched by concert id becomes a
 * ShowRuleBean that is posted on the bus.
 */
package com.zendarel.lib_concert.baseplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.lib_concert.ConcertSharedPreferences;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.concert.ConcertAudioFocusController;
import com.zendarel.lib_concert.concert.ConcertVideoController;
import com.zendarel.lib_concert.concert.FlowsTipsListener;
import com.zendarel.lib_concert.concert.FlowsTipsView;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.lib_concert.concert.IVideoPlayer;
import com.zendarel.lib_concert.concert.PlayClipsController;
import com.zendarel.lib_concert.concert.VideoAddress;
import com.zendarel.lib_concert.concert.VideoErrorView;
import com.zendarel.lib_concert.concert.VideoLoadingView;
import com.zendarel.lib_concert.concert.VideoPlayerFlowToastView;
import com.zendarel.lib_concert.dagger.HasComponent;
import com.zendarel.lib_concert.danmu.LiveShowDialogController;
import com.zendarel.lib_concert.data.MultiScreenVideoPlayBean;
import com.zendarel.lib_concert.entity.ConcertModuleListBean;
import com.zendarel.lib_concert.entity.ShowRuleBean;
import com.zendarel.lib_concert.loader.ConcertModuleListLoader;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.view.IMediaController;
import com.miguplayer.player.view.MGVRVideoView;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 用于播放视频的Fragment，包含播放相关的功能
 */
public abstract class VideoPlayFragment extends BaseVideoPlayerFragment implements View.OnClickListener,
        BaseVideoController.VideoFlowsControllerListener, FlowsTipsListener, IVideoPlayer,
        VideoPlayerFlowToastView.ShowComplateListener {

    /**
     * Passed to startLogin as the login source, so onLoginChangeStatus can tell which logins were
     * started from the quality picker.
     */
    private String mPlayVipQualityLogin = "PlayVipQualityLogin";
    /**
     * When false, showFlowsTips hides the tips view's back button and screen control instead of
     * letting them follow the orientation.
     */
    protected boolean showFlowsTipsBack = true;
    protected VideoErrorView mVideoErrorView;
    /**
     * Created lazily by switchQuality to show the quality picker; onDestroyView dismisses and
     * destroys it.
     */
    protected LiveShowDialogController controller;
    @Inject
    protected BaseVideoController mBaseVideoController;
    protected FlowsTipsView mFlowsTipsView;
    @Inject
    protected IVideoAddressController mConcertAddressController;
    /**
     * Holds the one address request in flight. playVideo and playQuality each dispose the old one
     * before replacing it, so only the latest result reaches the player.
     */
    private DisposableObserver<String> mSubscriber;
    protected String playUrl;
    private VideoLoadingView mVideoLoadingView;
    private View mRePlayBtnView;
    /**
     * Toast types read from the "toastList" argument in onCreate; stays null when there are no
     * arguments, and is handed to the toast view in onViewCreated.
     */
    private int[] toastList;
    @Inject
    protected IVideoRxBusAction mVideoRxBusAction;

    protected RelativeLayout mRootView;

    /**
     * Records whether the video was playing at the last onPause. onResume restarts playback only
     * when it is true, onHiddenChanged forces it true, and a call event with a number clears it.
     */
    protected boolean mCanResumePlaying;

    /**
     * Snapshot of mCanResumePlaying taken just before the member page opens from the login
     * handler; stopPlayer uses it to restore the resume flag.
     */
    private boolean mFirstCanResumePlay;

    /**
     * Set when the user is sent to a member page for high quality. The next full onResume switches
     * to level 4 if membership now qualifies, then clears it.
     */
    private boolean mNeedPlay1080P;

    /**
     * Updated by the network event; while it is false, playVideo shows the error view instead of
     * requesting an address.
     */
    private boolean mIsNetConnected;

    /**
     * True from onStop until the next full onResume. It gates the share shortcut, late quality
     * results and the continue-playing event.
     */
    protected boolean onStop;
    /**
     * Set by onOpenFlows. The next full onResume reinitialises flow info instead of resuming, and
     * the next network-change event clears it.
     */
    private boolean openFlows = false;

    /**
     * Created in onCreate. It is consulted before playback and on network changes, and answers
     * through DoAction callbacks: skip with a toast, show the tips view, or go ahead.
     */
    private DataTrafficController mDataTrafficController;
    //是否已经播放过了。
    private boolean hasPlay = false;
    protected boolean mNeedBuyAngle;
    /**
     * When true, quality choices marked as needing a super member skip the login and member
     * checks, and show50rateToast shows nothing.
     */
    protected boolean mBuyAngle;
    /**
     * Passed to the controller in onViewCreated; when true, onResume always takes the resume
     * branch.
     */
    protected boolean playAngle;

    /**
     * Rate picked last in the quality dialog, kept so the login handler can apply it after login;
     * each full onResume resets it to the current level.
     */
    private int mChangeRate;
    /**
     * Set by the continue-playing event; the next onResume that is not after onStop clears it and
     * skips all other resume work.
     */
    private boolean share = false;
    /**
     * Needed by loadConcertModuleListData; while it is null, no module-list request is sent.
     */
    private String concertId;

    @Inject
    protected ConcertAudioFocusController mConcertAudioFocusController;

    /**
     * Created on the first load and reused, so its callback is registered only once.
     */
    private ConcertModuleListLoader mLoader;
    /**
     * Copied from the address controller in setAddressController.
     */
    protected String requestUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // getIntArray returns null when the key is absent, so toastList may stay null.
            toastList = bundle.getIntArray("toastList");
        }
        mCanResumePlaying = false;
        mIsNetConnected = true;
        mDataTrafficController = new DataTrafficController();
        // A subclass that sets mOrientationEvent to false before calling super.onCreate skips the
        // orientation listener; onDestroyView stops the util either way.
        if (mOrientationEvent) {
            //横竖屏监听
            ScreenOrientationUtil.getInstance().start(getActivity());
        }
    }

    //是否有横竖屏切换事件处理
    protected boolean mOrientationEvent = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The subclass layout must contain a view with id video_view; every overlay added later
        // goes into this root.
        mRootView = makeView(inflater);
        mMGBaseVideoView = mRootView.findViewById(R.id.video_view);
        return mRootView;
    }

    /**
     * Must return the root RelativeLayout that holds the R.id.video_view player, because overlays
     * are added to it with match-parent size.
     */
    protected abstract RelativeLayout makeView(LayoutInflater inflater);

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    /**
     * 设置视频地址控制器，用于获取播放地址等
     *
     * @param concertAddressController 视频地址控制器
     */
    protected void setAddressController(IVideoAddressController concertAddressController) {
        // requestUrl is refreshed only for a non-null controller; passing null keeps the old URL.
        this.mConcertAddressController = concertAddressController;
        if (mConcertAddressController != null) {
            requestUrl = mConcertAddressController.getRequestUrl();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing reuse the lifecycle methods. Forcing mCanResumePlaying to true first
        // makes showing the fragment restart playback, whatever the state at the last onPause.
        if (hidden) {
            onPause();
        } else {
            mCanResumePlaying = true;
            onResume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With gestures on, both the video view and the root send every touch to the controller
        // and consume it by returning true.
        if (mBaseVideoController != null && mBaseVideoController.isUseGesture()) {
            mMGBaseVideoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    mBaseVideoController.dispatchTouchEvent(motionEvent);
                    return true;
                }
            });

            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    mBaseVideoController.dispatchTouchEvent(motionEvent);
                    return true;
                }
            });
        }
        // The video view is set up before the controller is attached as its media controller.
        initVideoView(mMGBaseVideoView);
        if (mBaseVideoController != null) {
            setControllerView(mBaseVideoController);
        }
        // Gives the controller the injected audio-focus controller so it can take and drop focus
        // itself.
        setBaseVideoControllerAudioFocus();

        if (mBaseVideoController != null) {
            mBaseVideoController.setVideoFlowsControllerListener(this);
            mBaseVideoController.setPlayAngle(playAngle);
        }
        // Registers the anonymous listener object with the @Subscribe handlers; onDestroyView
        // unregisters it.
        RxBus.getInstance().init(mRxBusEventListener);
        // A new toast view is built for each view creation; this fragment is its completion
        // listener, so toastComplate removes it from the player.
        mConcertToastView = new VideoPlayerFlowToastView(getContext());
        mConcertToastView.setComplateListener(this);
        mConcertToastView.addToastList(toastList);
        // First module-list load; nothing is sent until setConcertId has supplied an id.
        loadConcertModuleListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i("onresume---");
        // Right after the continue-playing event, and without an onStop between, one onResume is
        // skipped entirely, including the mChangeRate and firstRun updates.
        if (share && !onStop) {
            share = false;
        } else {
            if (mConcertAddressController != null) {
                // Whether the supported levels include 4 tells the controller whether a 1080p
                // entry exists; an empty or null list leaves that setting unchanged.
                List<Integer> addressResList = mConcertAddressController.getSupportRate();
                if (addressResList != null && !addressResList.isEmpty()) {
                    mBaseVideoController.setCurrentVideoHave1080p(addressResList.contains(4));
                }
            }
            if (openFlows) {
                //开通产品包后要把流量信息初始化一下
                FlowManager.getInstance().initFlowInfo("04");
            } else {
                // Returning from the member page: a super member or a qualifying hour package
                // switches to level 4. The flags are cleared either way, so this happens once.
                if (mNeedPlay1080P) {
                    if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {
                        updateQualityBtn(4);
                    }
                    mNeedPlay1080P = false;
                    mFirstCanResumePlay = false;
                }
                //如果是直播类型。第一次进入要判断是否可以播放，否则可以接着播放
                if (playAngle || !firstRun || !mBaseVideoController.getIsLive() || onStop || mMGBaseVideoView.getDuration() != 0) {
                    // On the first resume after onCreate this flag is false, so nothing starts
                    // here and loading is left to other code.
                    if (mCanResumePlaying) {
                        mMGBaseVideoView.setKeepScreenOn(true);
                        mBaseVideoController.start(true);
                        gainAudioFocus();
                    }
                } else {
                    if (mConcertAddressController != null) {
                        updateQualityBtn(mConcertAddressController.getCurRateLevel());
                    }
                }
            }
            // Cleared only after the live-stream check above, which reads it.
            onStop = false;

            // Resets the pending rate to the level now in use and marks that the first full resume
            // has run.
            mChangeRate = mConcertAddressController.getCurRateLevel();
            firstRun = true;
        }
    }

    /**
     * False until the first full onResume; until then the resume branch in onResume is taken
     * whatever the stream type.
     */
    private boolean firstRun = false;

    @Override
    public void onPause() {
        super.onPause();
        // Reads the player before it stops, so onResume and stopPlayer know whether playback was
        // active.
        mCanResumePlaying = mMGBaseVideoView.isPlaying();
        LogUtils.i("onresume-onPause--");
    }

    public void stopPlayer() {
        if (mMGBaseVideoView != null) {
            // Pauses and drops audio focus only if the video was playing at onPause. It runs from
            // onStop and, one second late, from the VIP events.
            if (mCanResumePlaying) {
                mMGBaseVideoView.setKeepScreenOn(false);
                mBaseVideoController.pause();
                releaseAudioFocus();
            }
            //打开会员页前记录的可播放状态，保证回到页面后onResume可以继续播放
            if (mFirstCanResumePlay && mNeedPlay1080P) {
                mCanResumePlaying = true;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set before stopPlayer so onResume, the continue event and late quality results can see
        // that the page went to the background.
        this.onStop = true;
        LogUtils.i("onresume--onStop-");
        stopPlayer();
    }

    protected void setBaseVideoControllerAudioFocus() {
        if (mBaseVideoController != null) {
            mBaseVideoController.setConcertAudioFocusController(mConcertAudioFocusController);
        }
    }

    protected void gainAudioFocus() {
        if (mConcertAudioFocusController != null) {
            mConcertAudioFocusController.gainAudioFocus();
        }

    }

    protected void releaseAudioFocus() {
        if (mConcertAudioFocusController != null) {
            mConcertAudioFocusController.releaseAudioFocus();
        }
    }

    /**
     * Empty hook called by doShare; subclasses override it to share.
     */
    protected void share() {

    }

    @Override
    protected void postState(int state) {
        // Sends play-state strings on the same bus code that updatePlayState listens to, so this
        // fragment also toggles keep-screen-on and reports pauses.
        switch (state) {
            case STATE_PLAYING:
                // Once set, onStartPlay toggles play/pause instead of reloading the stream.
                hasPlay = true;
                //播放
                RxBus.getInstance().post(1610612753L, mVideoRxBusAction.getPlayingState());
                break;
            case STATE_COMPLETE:
                //播放完成
                RxBus.getInstance().post(1610612753L, mVideoRxBusAction.getCompleteState());
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setFlowsTipsScreenVisible();

        // Red-packet handling is wrapped so that any failure only logs and the rest of the
        // configuration change still runs.
        try {
            if (RedPacketController.getInstance().isHasRedPacket() && mBaseVideoController != null) {
                mBaseVideoController.setRecordVisible();
                // Both controller types get the same call that hides the red-packet entry view.
                if (mBaseVideoController instanceof ConcertVideoController) {
                    ((ConcertVideoController) mBaseVideoController).showRedPacketEntryView(false);
                } else if (mBaseVideoController instanceof PlayClipsController) {
                    ((PlayClipsController) mBaseVideoController).showRedPacketEntryView(false);
                }
            }
        } catch (Exception e) {
            LogUtils.e("VideoPlayFragment", e.getMessage());
        }
        // The notch margin is recalculated on every configuration change for the concert
        // controller.
        if (mBaseVideoController instanceof ConcertVideoController) {
            ((ConcertVideoController) mBaseVideoController).setMargin4Notch();
        }
        // Turning to landscape reloads the module list so the landscape show rules are fresh.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            loadConcertModuleListData();
        }
    }

    protected void setFlowsTipsScreenVisible() {
        // In landscape the tips view's screen control is hidden, otherwise it is shown; without a
        // tips view nothing happens.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {//全屏
            if (mFlowsTipsView != null) {
                mFlowsTipsView.setScreenVisible(View.GONE);
            }
        } else {
            if (mFlowsTipsView != null) {
                mFlowsTipsView.setScreenVisible(View.VISIBLE);
            }
        }
    }

    protected void setFlowsTipsBackVisible(int visible) {
        if (mFlowsTipsView != null) {
            mFlowsTipsView.setBackVisible(visible);
        }
    }

    @Override
    protected void showLoading() {
        // Only one loading view exists at a time, so repeated calls do not stack overlays.
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(getContext());
            addViewOnPlayer(mVideoLoadingView);
        }
    }

    @Override
    protected void showLoading(int percent) {
        // Creates the loading view if needed, then updates its percent, so a progress update can
        // also be the first call.
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(getContext());
            addViewOnPlayer(mVideoLoadingView);
        }
        mVideoLoadingView.setLoadingPercent(percent);
    }

    @Override
    protected void removeLoading() {
        // Nulled so the next showLoading builds a fresh view.
        if (mVideoLoadingView != null) {
            removeViewOnPlayer(mVideoLoadingView);
            mVideoLoadingView = null;
        }
    }

    @Override
    public void doShowTips(int type) {
        // haveToast is private and never set back to false in this class, so only the first call
        // adds and shows a toast. A finished toast sequence also sets it, which blocks any later
        // call.
        if (!haveToast) {
            mConcertToastView.addToastByType(type);
            showToast();
            haveToast = true;
        }
    }

    @Override
    public void doShowFlowsTips(int type) {
        showFlowsTips(type);
    }

    @Override
    protected void showFlowsTips(int type) {
        // The view is built once with the first type; later calls reuse it, so a different type
        // has no effect on the existing view.
        if (mFlowsTipsView == null) {
            mFlowsTipsView = new FlowsTipsView(getContext(), mBaseVideoController, type, this);
        }
        if (!showFlowsTipsBack) {//是否显示返回键
            setFlowsTipsBackVisible(View.GONE);
            mFlowsTipsView.setScreenVisible(View.GONE);
        } else {
            setFlowsTipsScreenVisible();
        }
        // addViewOnPlayer detaches the view from any earlier parent first, so showing the same
        // view again does not fail.
        addViewOnPlayer(mFlowsTipsView);
    }

    @Override
    protected void removeFlowsTips() {
        // The view is removed but kept for reuse; onDestroyView drops the reference.
        if (mFlowsTipsView != null) {
            removeViewOnPlayer(mFlowsTipsView);
        }
    }

    @Override
    protected void showError() {
        // Skipped while the fragment has no context. The id lets isErrorState find the view by
        // lookup.
        if (mVideoErrorView == null && getContext() != null) {
            mVideoErrorView = new VideoErrorView(getContext(), mVideoRxBusAction);
            mVideoErrorView.setId(R.id.concert_error_view);
            addViewOnPlayer(mVideoErrorView);
        }
    }

    @Override
    protected void removeError() {
        if (mVideoErrorView != null) {
            removeViewOnPlayer(mVideoErrorView);
            mVideoErrorView = null;
        }
    }

    @Override
    protected void showRePlayBtn() {
        // The subclass builds the replay view once per showing; removeRePlayBtn clears it so the
        // next showing builds a new one.
        if (mRePlayBtnView == null) {
            mRePlayBtnView = getReplayView();
            addViewOnPlayer(mRePlayBtnView);
        }
    }

    /**
     * 子类中根据情况构建重播视图
     */
    protected abstract View getReplayView();

    @Override
    protected void removeRePlayBtn() {
        if (mRePlayBtnView != null) {
            removeViewOnPlayer(mRePlayBtnView);
            mRePlayBtnView = null;
        }
    }

    protected boolean isNetConnected() {
        return mIsNetConnected;
    }

    protected boolean canResumePlay() {
        return mCanResumePlaying;
    }

    protected boolean isErrorState() {
        // Checks for the error view by id in the root rather than through mVideoErrorView.
        return mRootView.findViewById(R.id.concert_error_view) != null;
    }

    protected void addViewOnPlayer(View view) {
        //先从原来的父布局中移除
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Overlays fill the player root and are added last, so they sit above the video.
        mRootView.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void removeViewOnPlayer(View view) {
        mRootView.removeView(view);
    }

    protected void setControllerView(IMediaController controller) {
        // mIMediaController keeps the same controller that the video view uses for its media
        // controls.
        mIMediaController = controller;
        mMGBaseVideoView.setMediaController(controller);
    }

    @Override
    public void setDataSource(String dataSource) {
        // Playback starts as soon as the path is set; callers that seek do so after this returns.
        mMGBaseVideoView.setVideoPath(dataSource);
        mMGBaseVideoView.start();
    }

    @Override
    public void start() {
        mMGBaseVideoView.start();
    }

    @Override
    public void pause() {
        mMGBaseVideoView.pause();
    }

    @Override
    public void stop() {
        if (mMGBaseVideoView != null) {
            mMGBaseVideoView.stopPlayback();
        }
    }

    @Override
    public void playQuality(String dataSource) {
        // Empty or null URLs are ignored. ".flv" URLs restart the player through stop and
        // setDataSource, other URLs switch instantly on the player, and any exception is only
        // logged.
        if (!TextUtils.isEmpty(dataSource) && mMGBaseVideoView != null) {
            try {
                if (dataSource.contains(".flv")) {
                    stop();
                    setDataSource(dataSource);
                } else {
                    mMGBaseVideoView.playQuality(dataSource, IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT);
                }
            } catch (Exception e) {
                Util.printException(e);
            }
        }

    }

    /**
     * 切换为全屏播放
     */
    public void switchFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 切换为普通屏播放
     */
    public void switchPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 处理键盘事件
     *
     * @param keyCode 键盘事件
     * @return true为已处理，false未处理
     */
    public boolean onKeyUp(int keyCode) {
        return false;
    }

    /**
     * 处理返回事件
     *
     * @return true为已处理，false未处理
     */
    public boolean onBackPress() {
        boolean hasHandler = false;
        try {
            // getHost is null while detached. In landscape, back is consumed by turning to
            // portrait; in portrait false is returned so the host handles it.
            if (getHost() != null) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    switchPortrait();
                    hasHandler = true;
                }
            }
        } catch (Exception e) {
            Util.printException(e);
        }
        return hasHandler;
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are disposed first so no callback touches views after they are gone.
        if (mSubscriber != null) {
            mSubscriber.dispose();
            mSubscriber = null;
        }
        if (mToastSubscriber != null) {
            mToastSubscriber.dispose();
            mToastSubscriber = null;
        }
        mConcertToastView = null;
        mFlowsTipsView = null;

        // Unregisters the bus handlers, stops the orientation listener and drops audio focus
        // before the player is released.
        RxBus.getInstance().destroy(mRxBusEventListener);
        ScreenOrientationUtil.getInstance().stop();
        releaseAudioFocus();
        if (mBaseVideoController != null) {
            mBaseVideoController.destroy();
        }
        if (mMGBaseVideoView != null) {
            // The VR video view gets an extra onDestroy before playback stops.
            if (mMGBaseVideoView instanceof MGVRVideoView) {
                mMGBaseVideoView.onDestroy();
            }
            mMGBaseVideoView.stopPlayback();
            mMGBaseVideoView = null;
        }
        // The quality dialog is dismissed and destroyed; super.onDestroyView runs last, after all
        // cleanup.
        if (controller != null) {
            controller.dismiss();
            controller.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to UEMAgent before it is handled.
        UEMAgent.onClick(v);
        int viewId = v.getId();

        if (viewId == R.id.bt_fullscreen) {//切换屏的方向
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//全屏
                switchPortrait();
            } else {
                switchFullScreen();
            }
        } else if (viewId == R.id.btn_back) {
            getActivity().onBackPressed();
        } else if (viewId == R.id.ib_wimo_printscreen) {
        } else if (viewId == R.id.bt_switch_definition) {
            switchQuality();
        } else if (viewId == R.id.ib_audio_live) {
            // Audio live is started from portrait, so landscape is left first.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //如果是横屏，应该返回竖屏
                switchPortrait();
            }
            doAudioLive();
        }
    }

    private void doAudioLive() {

        // Only with concert info: the video is paused if it can pause, and the audio-live event is
        // posted.
        if (mBaseVideoController.getConcertInfo() != null){
            if (mMGBaseVideoView.canPause()) {
                mMGBaseVideoView.pause();
            }
            RxBus.getInstance().post(new AudioLiveRxEvent("play_audio_live"));//开始音频直播
        }
    }

    @Override
    public void onSwitchPortrait() {
        // Toggles orientation: landscape goes to portrait, otherwise to landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//全屏
            switchPortrait();
        } else {
            switchFullScreen();
        }
    }

    protected void switchQuality() {
        // An existing picker found by tag is reused; otherwise a new one is made.
        QualitySelFragment fragment = (QualitySelFragment) getFragmentManager().findFragmentByTag("QualitySelFragment");
        if (fragment == null) {
            fragment = new QualitySelFragment();
        }
        mBaseVideoController.onSwitchQualityClick();

        Bundle bundle = new Bundle();
        bundle.putBoolean("orientation", false);
        fragment.setArguments(bundle);
        bundle.putBoolean("buyangle", mBuyAngle);
        bundle.putBoolean("need_buyangle", mNeedBuyAngle);
        // The picker gets the supported levels and the current level to mark.
        fragment.setNeedData(mConcertAddressController.getSupportRate(), mConcertAddressController.getCurRateLevel());
        fragment.setOnClickListener(new QualitySelFragment.QualitySelResListener() {
            @Override
            public void selQuality(int rate, boolean isNeedSuperVip) {
                // Picking the current level only shows a toast. Marked levels need login and then
                // membership unless mBuyAngle is set; all other picks switch at once.
                if (rate != mConcertAddressController.getCurRateLevel()) {
                    mChangeRate = rate;
                    if (isNeedSuperVip && !mBuyAngle) {
                        // Not logged in: the login started under mPlayVipQualityLogin lets
                        // onLoginChangeStatus apply mChangeRate once login succeeds.
                        if (!UserServiceManager.isLoginSuccess()) {
                            UserServiceManager.startLogin(mPlayVipQualityLogin);
                            MusicToast.makeText(getContext(), "您正在点播高品质资源，先登录哦", Toast.LENGTH_LONG).show();
                        } else if (!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()) {
                            UserServiceManager.showSuperMemberDialog(getActivity(), null, getString(R.string.open_super_member_1080_title), getString(R.string.open_super_member_1080_content), new RouterCallback() {
                                @Override
                                public void callback(RobotActionResult result) {
                                    if (result != null) {
                                        if (result.getResult() instanceof Boolean) {
                                            boolean confirmResult = (boolean) result.getResult();
                                            // Confirming opens the member page and sets
                                            // mNeedPlay1080P, so the next full onResume applies
                                            // level 4 if the membership now qualifies.
                                            if (confirmResult) {
                                                Util.openMemberWithTitle(getActivity(), getString(R.string.open_super_member_1080_title));
                                                mNeedPlay1080P = true;
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            updateQualityBtn(rate);
                        }

                    } else {
                        updateQualityBtn(rate);
                    }
                } else {
                    MusicToast.makeText(getContext(), "当前播放的已经是" + VideoAddress.getRateValue(rate), Toast.LENGTH_SHORT).show();
                }

            }

        });
        if (controller == null) {
            controller = new LiveShowDialogController();
        }
        // The dialog controller shows the picker under its own tag.
        controller.showDialogFragment(getFragmentManager(), fragment, "qualitySelFragment", 1, 200, 0);
    }


    protected void updateQualityBtn(int rate) {
        // The label changes before the address arrives; if the request fails, playQuality's
        // onError puts back the label of the stored level.
        showLoading();
        RxBus.getInstance().post(1610612791L, rate);
        playQuality(rate);
        mBaseVideoController.setQuality(VideoAddress.getRateValue(rate));
        mBaseVideoController.removePlayInCenter();
    }


    /**
     * 从宿主Activity获取依赖注入组件
     */
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent and supply a component of the requested
        // type, otherwise the casts throw ClassCastException.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    protected void resumeFromFailedLoad() {

        int currentPosition = mMGBaseVideoView.getCurrentPosition(); // 当前播放位置
        int duration = mMGBaseVideoView.getDuration(); // 总播放时间

        // Example with duration 60000 ms: position 59500 gives 59500 + 1000 ≥ 60000, so playback
        // restarts at 0; position 30000 resumes there. With duration 0, any positive position is
        // kept.
        if (currentPosition <= 0 || (duration > 0 && (currentPosition + 1000) >= duration)) {
            currentPosition = 0;
        }
        removeError();
        // The old player is released before the new address request, so playVideo starts on a
        // fresh player.
        releasePlayer();
        playVideo(currentPosition);
    }

    protected void playVideo(int currentPosition) {
        // Offline, the error view is shown without a request; onNetConnect retries through that
        // view once the network is back.
        if (!isNetConnected()) {
            showError();
            return;
        }
        removeRePlayBtn();
        showLoading();
        // Disposing the old observer stops an earlier address result from starting a second
        // stream.
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }

        mSubscriber = new DisposableObserver<String>() {

            @Override
            public void onNext(final String filePath) {
                // An "oversea" result is only logged, and no data source is set.
                if (TextUtils.equals("oversea", filePath)) {
                    LogUtils.i("海外版权视频，不能播放");
                } else {
                    mDataTrafficController.dataTrafficTips(getActivity(), new DataTrafficController.DoAction() {
                        @Override
                        public void doSkipToast(int resultType) {
                            int toastType = resultType;
                            // Types 2 and 0 both map to toast type 0; other types pass through
                            // unchanged, so 1 stays 1.
                            if (toastType == 2 || toastType == 0) {
                                toastType = 0;
                            }
                            mConcertToastView.addToastByType(toastType);
                        }

                        @Override
                        public void doShowTipsView(int resultType) {
                            showFlowsTips(resultType);
                        }

                        @Override
                        public void doFunction() {
                            showToast();
                            playUrl = filePath;
                            setDataSource(filePath);
                            LogUtils.i("视频播放地址----" + filePath);
                            // Seeks only for a non-zero position, after setDataSource has already
                            // started the player.
                            if (currentPosition != 0) {
                                mMGBaseVideoView.seekTo(currentPosition);
                            }
                            gainAudioFocus();
                            if (mBaseVideoController != null) {
                                mBaseVideoController.setQuality(VideoAddress.getRateValue(mConcertAddressController.getCurRateLevel()));
                                mConcertAddressController.setCurRateLevel(mConcertAddressController.getCurRateLevel());
                            }
                        }

                        @Override
                        public void doPreFunction() {

                        }
                    });
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("视频播放失败----" + e.getMessage());
                Util.printException(e);
                removeLoading();
                showError();
            }

            @Override
            public void onComplete() {
            }
        };

        if (mConcertAddressController != null) {
            // Without an address controller nothing is requested; results are delivered on the
            // main thread.
            mConcertAddressController.getAddress(mConcertAddressController.getCurRateLevel()).observeOn(AndroidSchedulers.mainThread()).subscribe(mSubscriber);
        }
    }

    /**
     * Every handler runs on the main thread. The object is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    protected Object mRxBusEventListener = new Object() {
        @Subscribe(code = 5039L, thread = EventThread.MAIN_THREAD)
        public void seekTo(MultiScreenVideoPlayBean playBean) {
            // Seeks only for play types 1, 2, 4 and 6; other types and null beans are ignored, and
            // seek errors are only logged.
            if (playBean != null && (playBean.getPlayType() == 1L ||
                    playBean.getPlayType() == 2L ||
                    playBean.getPlayType() == 4L ||
                    playBean.getPlayType() == 6L)) {
                try {
                    mMGBaseVideoView.seekTo(playBean.getSeek());
                } catch (Exception e) {
                    Util.printException(e);
                }
            }
        }

        @Subscribe(code = 1610612753L, thread = EventThread.MAIN_THREAD)
        private void updatePlayState(String action) {
            // The playing state keeps the screen on; pause and complete turn it off and hand their
            // report code to the subclass's pauseReport.
            if (TextUtils.equals(mVideoRxBusAction.getPlayingState(), action)) {
                mMGBaseVideoView.setKeepScreenOn(true);
            } else if (TextUtils.equals(mVideoRxBusAction.getPauseState(), action)) {
                mMGBaseVideoView.setKeepScreenOn(false);
                pauseReport("2");
            } else if (TextUtils.equals(mVideoRxBusAction.getCompleteState(), action)) {
                mMGBaseVideoView.setKeepScreenOn(false);
                pauseReport("10");
            }
        }

        @Subscribe(code = 1610612751L, thread = EventThread.MAIN_THREAD)
        public void onCallStateChange(String phoneNumber) {
            // A call event pauses playback if it is running; a non-empty number also clears the
            // resume flag, so onResume will not restart afterwards.
            if (mMGBaseVideoView.isPlaying()) {
                mBaseVideoController.playOrPause();
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                mCanResumePlaying = false;
            }
        }

        /**
         * 收到重播事件时重新加载播放
         */
        @Subscribe(code = 1610612752L, thread = EventThread.MAIN_THREAD)
        public void onPlay(String action) {
            // Only the replay action reloads, from the position that resumeFromFailedLoad works
            // out.
            if (action.equals(mVideoRxBusAction.getRePlayAction())) {
                resumeFromFailedLoad();
            }
        }

        /**
         * 继续播放
         */
        @Subscribe(code = 1610612768L, thread = EventThread.MAIN_THREAD)
        public void continueStatus(Boolean isClose) {
            // Sets share so the next onResume skips its work; playback restarts here only if the
            // page was not stopped and was playing at onPause.
            share = true;
            if (mMGBaseVideoView != null) {
                if (!onStop && mCanResumePlaying) {
                    mMGBaseVideoView.setKeepScreenOn(true);
                    mBaseVideoController.contineStart();
                    gainAudioFocus();
                }
            }
        }

        /**
         * 网络连接状态变化
         */
        @Subscribe(code = 1610612748L, thread = EventThread.MAIN_THREAD)
        public void onNetConnect(Boolean isConnected) {
            mIsNetConnected = isConnected;
            // Regaining the network while the error view is shown triggers that view's retry.
            if (mIsNetConnected && mVideoErrorView != null) {
                mVideoErrorView.performRetryClick();
            }
        }

        /**
         * 开通VIP时延迟停止播放
         **/
        @Subscribe(code = 1342177313L, thread = EventThread.MAIN_THREAD)
        public void stopPlayOpenVIP(Boolean stopPlay) {
            // Waits one second before stopPlayer; the Handler belongs to the main thread that runs
            // this handler.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    stopPlayer();
                }

            }, 1000);

        }

        @Subscribe(code = 805306371L, thread = EventThread.MAIN_THREAD)
        public void stopJumpVIP(String stopPlay) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    stopPlayer();
                }

            }, 1000);

        }

        //从高品质清晰度入口登录后：超级会员直接切换清晰度，否则打开会员页
        @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
        public void onLoginChangeStatus(String from) {
            if (!TextUtils.isEmpty(from)) {
                if (TextUtils.equals(mPlayVipQualityLogin, from)) {
                    if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {
                        LogUtils.i("白金会员");
                        updateQualityBtn(mChangeRate);
                    } else {
                        if (UserServiceManager.isLoginSuccess()) {
                            // The resume state is saved before the member page opens, so
                            // stopPlayer can keep playback resumable when the page returns.
                            mFirstCanResumePlay = mCanResumePlaying;
                            mNeedPlay1080P = true;
                            Util.openMember(getContext());
                        }
                    }
                }
            }
        }

        /**
         * 网络切换
         */
        @Subscribe(code = 1610612774L, thread = EventThread.MAIN_THREAD)
        public void onNetChangeConnect(String info) {
            // After the flow package page, the first network change only clears the flag; when the
            // flows type is 1, the tips view is told to finish.
            if (openFlows) {
                openFlows = false;
                if (FlowManager.getNetWorkFlowsType() == 1) {
                    mFlowsTipsView.onComplate();
                }
            } else {
                // Only while connected and playing is the traffic check run again.
                if (mIsNetConnected && mMGBaseVideoView.isPlaying()) {
                    mDataTrafficController.dataTrafficTips(getActivity(), new DataTrafficController.DoAction() {
                        @Override
                        public void doSkipToast(int resultType) {
                            int toastType = resultType;
                            if (toastType == 2 || toastType == 0) {
                                toastType = 0;
                            }
                            mConcertToastView.addToastByType(toastType);
                        }

                        @Override
                        public void doShowTipsView(int resultType) {
                            showFlowsTips(resultType);
                        }

                        @Override
                        public void doFunction() {
                            showToast();
                            //出错状态下重新加载
                            if (isErrorState()) {
                                removeError();
                                resumeFromFailedLoad();
                            }
                        }

                        @Override
                        public void doPreFunction() {
                            // Toggles play/pause before the controller reaches its decision.
                            mBaseVideoController.playOrPause();
                        }
                    });
                }
            }

        }

        //刷新两榜
        @Subscribe(code = 5020L, thread = EventThread.MAIN_THREAD)
        public void getStarRefresh(String info) {
            // Refreshes the module list only in landscape and only for a non-empty info string.
            int orientation = getActivity().getResources().getConfiguration().orientation;
            if (!TextUtils.isEmpty(info) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LogUtils.e("jwx", "横屏刷新两榜：timeStamp=" + info);
                loadConcertModuleListData();
            }
        }
    };


    private VideoPlayerFlowToastView mConcertToastView;
    private boolean haveToast = false;


    protected void showToast() {
        // Only one interval runs at a time; a new sequence starts at index 0 once the previous one
        // is disposed.
        if (mToastSubscriber == null || mToastSubscriber.isDisposed()) {
            toastPos = 0;
            mToastSubscriber = new DisposableObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    // Example with two toasts: ticks at 0 s and 5 s show toasts 0 and 1, and the
                    // tick at 10 s finds the index equal to the size, clears the view and stops.
                    if (mConcertToastView == null || mConcertToastView.getToastList().size() == toastPos) {
                        //如果全部显示完成后，马上移除吐司布局
                        if (mConcertToastView != null) {
                            mConcertToastView.clear();
                        }
                        haveToast = true;
                        dispose();
                    } else {
                        // The toast runs on the video view's message queue; the index moves on
                        // only after a successful show, and any exception ends the sequence.
                        mMGBaseVideoView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mConcertToastView.toast(toastPos);
                                    mMGBaseVideoView.addView(mConcertToastView);
                                    toastPos++;
                                } catch (Exception e) {
                                    dispose();
                                    if (mConcertToastView != null) {
                                        mConcertToastView.clear();
                                    }
                                    Util.printException(e);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }
            };
            // Ticks start at once and repeat every 5 seconds on the main thread.
            Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(mToastSubscriber);
        }

    }


    private DisposableObserver mToastSubscriber;

    /**
     * Index of the next toast to show; showToast sets it to 0 when it starts a sequence.
     */
    int toastPos;

    protected void playQuality(int rate) {
        // Cancels any earlier address request so that only the newest rate change is applied.
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }

        mSubscriber = new DisposableObserver<String>() {

            @Override
            public void onNext(String filePath) {
                // A result that arrives after onStop is dropped, and the stored rate level stays
                // unchanged; as in onError, the loading goes and the label shows that level again.
                if (onStop) {
                    removeLoading();
                    mBaseVideoController.setQuality(VideoAddress.getRateValue(mConcertAddressController.getCurRateLevel()));
                    return;
                }
                // The stored rate changes only after a successful result, so a failure or a late
                // result keeps the old level.
                show50rateToast(rate);
                LogUtils.i("视频播放地址切码率----" + filePath);
                playQuality(filePath);
                gainAudioFocus();
                mConcertAddressController.setCurRateLevel(rate);
                mBaseVideoController.setRecordVisible();

            }

            @Override
            public void onError(Throwable e) {
                removeLoading();
                mBaseVideoController.setQuality(VideoAddress.getRateValue(mConcertAddressController.getCurRateLevel()));
                MusicToast.makeText(getContext(), getResources().getString(R.string.switch_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };

        // doFinally clears mSubscriber when the request ends or is disposed, so no finished
        // observer stays in the field.
        mConcertAddressController.getAddress(rate).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mSubscriber = null;
            }
        }).subscribe(mSubscriber);
    }

    private void show50rateToast(int rate) {
        // Only rate 8 without mBuyAngle adds a toast of type "3" and starts the toast sequence;
        // the toast view must exist.
        if (rate == 8 && !mBuyAngle) {
            if (mConcertToastView != null) {
                Map<String, String> map = new HashMap<>();
                map.put("type", "3");
                mConcertToastView.addToast(map);
                showToast();
            }
        }
    }

    @Override
    public void onStartPlay() {//开始播放
        // The user chose to play despite the tips: the tips go away and both Wi-Fi-only settings
        // are cleared. Play toggles if a stream was already playing, otherwise a full load starts.
        removeFlowsTips();
        ConcertSharedPreferences.setConcertOnlyWiFiCanPlay(false);
        ConcertSharedPreferences.setMVOnlyWiFiCanPlay(false);
        if (hasPlay) {
            mBaseVideoController.playOrPause();
        } else {
            resumeFromFailedLoad();
        }
    }


    @Override
    public void onOpenFlows() {//开通产品包
        // The flag tells onResume and the network-change handler that the user went to open a flow
        // package.
        openFlows = true;
        Util.openFlows(getContext());
    }

    @Override
    public void doShare() {
        share();
    }

    @Override
    public void toastComplate() {
        // Removes the toast view from the player when it reports that it has finished.
        if (mConcertToastView != null) {
            mMGBaseVideoView.removeView(mConcertToastView);
        }
    }


    public void setVideoControllerListener(BaseVideoController.VideoControllerListener listener) {
        if (mBaseVideoController != null) {
            mBaseVideoController.setVideoControllerListener(listener);
        }
    }


    public String getPlayUrl() {
        // Gives an empty string instead of null before any address has been played.
        return playUrl == null ? "" : playUrl;
    }

    public void loadConcertModuleListData() {

        if (mLoader == null) {
            // The callback turns each non-null result into show rules; errors are ignored.
            mLoader = new ConcertModuleListLoader<>(BaseApplication.getApplication(), new SimpleCallBack<ConcertModuleListBean>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(ConcertModuleListBean bean) {
                    if (bean != null) {
                        checkData(bean);
                    }
                }
            });
        }
        // The parameter map is rebuilt on each load, so a changed concertId is picked up.
        if (concertId != null) {
            NetParam netParam = new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("concertId", concertId);
                    return map;
                }
            };
            mLoader.setNetParam(netParam);
            mLoader.load(null);
        }
    }

    private void checkData(ConcertModuleListBean bean) {
        ConcertModuleListBean.Data data = bean.getData();
        ShowRuleBean ruleBean = new ShowRuleBean();
        if (data != null && data.getHorizontalScreen() != null) {
            List<ConcertModuleListBean.Data.HorizontalScreen> list = data.getHorizontalScreen();

            for (ConcertModuleListBean.Data.HorizontalScreen module : list) {

                // Module code "2" turns on contribution; code "3" with order "1" turns on star
                // one, and any other order turns on star two. Example: codes 2, 3/1, 3/2 turn on
                // all three.
                if (TextUtils.equals("2", module.getModuleCode())) {
                    ruleBean.setShowContribution(true);
                } else if (TextUtils.equals("3", module.getModuleCode())) {

                    if (TextUtils.equals("1", module.getModuleOrder())) {
                        ruleBean.setShowStarOne(true);
                    } else {
                        ruleBean.setShowStarTwo(true);
                    }
                }
            }
        } else {
            //都不显示
            ruleBean.setShowStarOne(false);
            ruleBean.setShowStarTwo(false);
            ruleBean.setShowContribution(false);
        }
        // A rule bean is posted even when the data is missing, so listeners always get a decision.
        // It is kept for the screen too, for the interaction tab that starts later.
        if (mBaseVideoController != null && mBaseVideoController.getConcertInfo() != null) {
            mBaseVideoController.getConcertInfo().setmShowRuleBean(ruleBean);
        }
        RxBus.getInstance().post(ruleBean);
    }

    /**
     * Receives the report code from updatePlayState when playback pauses or completes.
     */
    protected abstract void pauseReport(String action);


}
