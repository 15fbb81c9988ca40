/*
 * Hosts one angle of a multi-view video screen as a FrameLayout player view. onCreate reads a
 * MultiScreenVideoPlayBean from the bundle, inflates the player layout, builds a controller and an
 * audio-focus controller keyed by the view's tag, then onViewCreated wires touch, the controller
 * and the RxBus listener. playVideo gets a play URL, either the stored one or one fetched through
 * MultiAddressController, and setDataSource starts it, while loading, error and replay overlays
 * are added to and removed from mRootView. Selection decides mute and audio focus, onPause and
 * onResume remember whether to restart, and onDestroyView saves the position and tears everything
 * down. onCreate must run first, since almost every other method uses the fields it creates.
 */
package com.zendarel.lib_concert.multi;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.concert.FlowsTipsView;
import com.zendarel.lib_concert.concert.IVideoPlayer;
import com.zendarel.lib_concert.concert.VideoLoadingView;
import com.zendarel.lib_concert.data.MultiScreenVideoPlayBean;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;
import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.view.IMediaController;
import com.miguplayer.player.view.MGBaseVideoView;
import com.miguplayer.player.view.MGVRVideoView;
import com.miguplayer.player.view.MGVideoView;
import com.robot.core.RobotSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * 多视角播放视图
 */

public class MultiPlayerView extends VideoPlayerView implements IVideoPlayer {

    /**
     * Created in onCreate and null before it; receives touch events, start and pause calls and
     * layout state for this angle.
     */
    protected MultiPlayVideoController mMultiPlayController;
    protected FlowsTipsView mFlowsTipsView;
    protected MultiAudioFocusController multiAudioFocusController;//多视角抢强焦点
    protected View mVideoErrorView;
    protected FrameLayout mRootView;
    /**
     * Set by onPause to whether the video was playing at that moment; onResume restarts only when
     * it is true, and onCreate clears it.
     */
    protected boolean mCanResumePlaying;
    protected FrameLayout playerContainer;
    protected MultiAddressController mAddressController;
    /**
     * Created lazily and set to null by removeLoading, so the next showLoading builds a fresh
     * view.
     */
    private VideoLoadingView mVideoLoadingView;
    /**
     * Only the single-argument constructor sets FIT here; with the other constructors it stays
     * null until setScaleMode is called.
     */
    private MGVideoView.MGScaleMode mScaleMode;
    /**
     * Parsed from the bundle key "data" in onCreate, or an empty bean when absent; supplies URLs,
     * play type, resource ids and the saved seek position.
     */
    private MultiScreenVideoPlayBean multiScreenVideoPlayBean;
    private boolean mIsSelect;//是否为当前选中视频
    /**
     * The pending URL delivery for the latest playVideo call; replaced on each call and disposed
     * in onDestroyView.
     */
    private DisposableObserver<String> mSubscriber;
    private Bundle mBundle;
    private View mRePlayBtnView;
    /**
     * Set to true in onCreate and updated by the network event; prePare reads it to choose between
     * the error overlay and loading.
     */
    private boolean mIsNetConnected;
    /**
     * Start of the current timing window that pauseReport sends; reset when the view is created,
     * on resume and on each STATE_PLAYING.
     */
    private long mStartTime;
    private DisposableObserver mToastSubscriber;
    /**
     * Registered with RxBus at the end of onViewCreated and removed in onDestroyView; each handler
     * below runs on the main thread.
     */
    protected Object mRxBusEventListener = new Object() {

        // A true value pauses and a false value resumes, so a resume only restarts playback if
        // onPause found the video playing.
        @Subscribe(code = 5037L, thread = EventThread.MAIN_THREAD)
        public void pauseOrResume(Boolean pause) {
            if (pause) {
                onPause();
            } else {
                onResume();
            }
        }

        @Subscribe(code = 1610612748L, thread = EventThread.MAIN_THREAD)
        public void onNetConnect(Boolean isConnected) {
            // The assignment stores the new state before the test, so a disconnect still updates
            // the flag that prePare checks, while only a reconnect with an error overlay present
            // goes on to the click call.
            if (mIsNetConnected = isConnected) {
                if (mVideoErrorView != null) {
                    UEMAgent.performClick(mVideoErrorView);
                }
            }
        }


        // The tag value is ignored; any event with this code mutes this view and so also releases
        // its audio focus.
        @Subscribe(code = 5030L,
                thread = EventThread.MAIN_THREAD)
        public void setMute(String tag) {
            setMutePlay(true);
        }
    };


    public MultiPlayerView(@NonNull Context context) {
        super(context);
        mContext = context;
        mScaleMode = MGVideoView.MGScaleMode.MG_SCALE_MODE_FIT;
    }

    public MultiPlayerView(@NonNull Context context, MGBaseVideoView videoView) {
        super(context, videoView);
    }

    public MultiPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getPalyUrl() {
        return multiScreenVideoPlayBean.getPlayUrl();
    }

    public MultiScreenVideoPlayBean getMultiScreenVideoPlayBean() {
        return multiScreenVideoPlayBean;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * Selection and sound are tied together: the selected angle is unmuted and takes audio focus,
     * and every other angle is muted and releases it.
     */
    public void setSelectPlay(boolean isSelect) {
        mIsSelect = isSelect;
        setMutePlay(!isSelect);
    }

    /**
     * Needs mMGBaseVideoView, so it only works between onCreate and onDestroyView.
     */
    public void setMutePlay(boolean mute) {
        if (mute) {
            mMGBaseVideoView.setMutePlay(true);
            releaseAudioFocus();
        } else {
            mMGBaseVideoView.setMutePlay(false);
            gainAudioFocus();
        }
    }


    public void freshViewState(boolean first, boolean firstSelect, int size, int orientation) {
        mMultiPlayController.freshViewState(mIsSelect, first, firstSelect, size, orientation);
    }

    public void hideAllView(boolean hideAll) {
        mMultiPlayController.hideAll(hideAll);
    }


    public void setScaleMode(MGVideoView.MGScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    public int getDuration() {
        return mMGBaseVideoView.getDuration();
    }

    public MGVideoView.MGScaleMode getScaleMode() {
        return mScaleMode;
    }

    public boolean getSelectPlay() {
        return mIsSelect;
    }

    /**
     * A null bundle is replaced by an empty one, so a missing "data" entry yields a default bean
     * rather than a null one.
     */
    public void onCreate(Bundle bundle) {
        mBundle = bundle;
        if (mBundle == null) {
            mBundle = new Bundle();
        }

        multiScreenVideoPlayBean = mBundle.getParcelable("data");
        if (multiScreenVideoPlayBean == null) {
            multiScreenVideoPlayBean = new MultiScreenVideoPlayBean();
        }

        // The bean's string form becomes the tag that every RxBus post from this view carries and
        // that both controllers are keyed by.
        setTag(multiScreenVideoPlayBean.toString());
        setTagObj(multiScreenVideoPlayBean);
        mMultiPlayController = new MultiPlayVideoController(getContext(), getTag().toString());
        multiAudioFocusController = new MultiAudioFocusController(mContext, getTag().toString());
        mCanResumePlaying = false;
        mIsNetConnected = true;
        // Inflated without a parent and attached by addView below; onViewCreated needs mRootView,
        // the video view and the controller already set.
        mRootView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.fragment_multi_play, null);
        mMGBaseVideoView = mRootView.findViewById(R.id.multi_video_view);
        // A tap on the whole view posts event 5031 with this view's tag, the same code the retry
        // buttons post.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                RxBus.getInstance().post(5031L,
                        getTag().toString());
            }
        });

        addView(mRootView);
        onViewCreated();
    }


    public boolean isPlaying() {
        return mMGBaseVideoView.isPlaying();
    }

    /**
     * Touch forwarding is installed only when the controller reports gesture use; both listeners
     * return true, so the events are consumed at these views.
     */
    public void onViewCreated() {

        if (mMultiPlayController != null && mMultiPlayController.isUseGesture()) {
            mMGBaseVideoView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mMultiPlayController.dispatchTouchEvent(event);
                    return true;
                }
            });
            mRootView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mMultiPlayController.dispatchTouchEvent(event);
                    return true;
                }
            });

        }

        initVideoView(mMGBaseVideoView);

        if (mMultiPlayController != null) {
            // The controller is anchored to a view inside the inflated layout and given this view,
            // then installed as the video view's media controller.
            mMultiPlayController.setAnchor(mRootView.findViewById(R.id.multi_video_anchorview));
            mMultiPlayController.setPlayerView(this);
            setControllerView(mMultiPlayController);
        }


        setBaseVideoControllerAudioFocus();
        mStartTime = System.currentTimeMillis();
        // Registration is paired with RxBus destroy in onDestroyView.
        RxBus.getInstance().init(mRxBusEventListener);
    }

    /**
     * Renders through a TextureView; the cast assumes the video view from the layout is an
     * MGVideoView.
     */
    @Override
    protected void setPlayerConfig() {
        ((MGVideoView) mMGBaseVideoView).setVideoRenderType(MGVideoView.MGRenderMode.MG_TEXTURE_VIEW);
    }

    /**
     * Does nothing unless the last onPause found the video playing; a restart also begins a new
     * timing window.
     */
    public void onResume() {
        if (mCanResumePlaying) {
            mStartTime = System.currentTimeMillis();
            mMGBaseVideoView.setKeepScreenOn(true);
            mMultiPlayController.start(true);
        }
    }

    /**
     * The playing state is read before pausing; if the video was already stopped, the flag becomes
     * false and a later resume will not start it.
     */
    public void onPause() {
        mCanResumePlaying = mMGBaseVideoView.isPlaying();

        if (mCanResumePlaying) {
            mMGBaseVideoView.setKeepScreenOn(false);
            mMultiPlayController.pause();
            releaseAudioFocus();
        }
    }

    protected void setBaseVideoControllerAudioFocus() {
        if (mMultiPlayController != null) {
            mMultiPlayController.setConcertAudioFocusController(multiAudioFocusController);
        }
    }


    protected void gainAudioFocus() {
        if (multiAudioFocusController != null) {
            multiAudioFocusController.gainAudioFocus();
        }
    }

    protected void releaseAudioFocus() {
        if (multiAudioFocusController != null) {
            multiAudioFocusController.releaseAudioFocus();
        }
    }

    /**
     * PLAYING starts a new timing window and keeps the screen on; COMPLETE lets the screen sleep,
     * shows the replay overlay and reports the watched time with type "10".
     */
    @Override
    protected void postState(int state) {
        switch (state) {
            case STATE_PLAYING:
                LogUtils.i("prepare------");
                mStartTime = System.currentTimeMillis();
                mMGBaseVideoView.setKeepScreenOn(true);
                break;
            case STATE_COMPLETE://播放结束
                mMGBaseVideoView.setKeepScreenOn(false);
                showRePlayBtn();
                pauseReport("10");
                break;
            default:
                break;
        }
    }

    /**
     * The instance is reused, and addViewOnPlayer detaches it from any old parent first, so
     * repeated calls do not fail.
     */
    @Override
    protected void showLoading() {
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(getContext());
        }
        addViewOnPlayer(mVideoLoadingView);
    }

    /**
     * The view is only attached when it is created here; an existing view just gets the new
     * percentage.
     */
    @Override
    protected void showLoading(int percent) {
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(getContext());
            addViewOnPlayer(mVideoLoadingView);
        }
        mVideoLoadingView.setLoadingPercent(percent);
    }

    @Override
    protected void removeLoading() {
        if (mVideoLoadingView != null) {
            removeViewOnPlayer(mVideoLoadingView);
            mVideoLoadingView = null;
        }
    }

    /**
     * Unlike the other overlays the field is kept, so the same tips view can be attached again;
     * onDestroyView clears it.
     */
    @Override
    protected void removeFlowsTips() {
        if (mFlowsTipsView != null) {
            removeViewOnPlayer(mFlowsTipsView);
        }
    }

    /**
     * Inflated once and reused until removeError clears the field. Close posts event 5035 and
     * retry posts 5031, then reloads through resumeFromFailedLoad.
     */
    @Override
    protected void showError() {
        if (mVideoErrorView == null && getContext() != null) {
            mVideoErrorView = LayoutInflater.from(getContext()).inflate(R.layout.view_multiplay_complate, null);
            ((TextView) mVideoErrorView.findViewById(R.id.tx_multi_playecomp)).setText(R.string.data_play_error);
            mVideoErrorView.findViewById(R.id.ib_mulreplay_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            RxBus.getInstance().post(5035L,
                                    getTag().toString());
                        }
                    });
            mVideoErrorView.findViewById(R.id.rl_mul_replay)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            RxBus.getInstance().post(5031L,
                                    getTag().toString());
                            resumeFromFailedLoad();
                        }
                    });
        }
        addViewOnPlayer(mVideoErrorView);
    }

    @Override
    protected void showFlowsTips(int type) {

    }


    @Override
    protected void removeError() {
        if (mVideoErrorView != null) {
            removeViewOnPlayer(mVideoErrorView);
            mVideoErrorView = null;
        }
    }

    /**
     * Uses the same layout as the error overlay with replay text. After completion the position
     * sits at the end, which resumeFromFailedLoad also maps to a restart from 0.
     */
    @Override
    protected void showRePlayBtn() {
        if (mRePlayBtnView == null) {
            mRePlayBtnView = LayoutInflater.from(getContext()).inflate(R.layout.view_multiplay_complate, null);
            ((TextView) mRePlayBtnView.findViewById(R.id.tx_multi_playecomp)).setText("重新播放");
            mRePlayBtnView.findViewById(R.id.ib_mulreplay_close)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            RxBus.getInstance().post(5035L,
                                    getTag().toString());
                        }
                    });
            mRePlayBtnView.findViewById(R.id.rl_mul_replay)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            RxBus.getInstance().post(5031L,
                                    getTag().toString());
                            mMGBaseVideoView.seekTo(0);
                            resumeFromFailedLoad();
                        }
                    });
        }
        addViewOnPlayer(mRePlayBtnView);
    }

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

    /**
     * Returns true only if a view with that id exists anywhere under mRootView.
     */
    protected boolean isErrorState() {
        return mRootView.findViewById(R.id.concert_error_view) != null;
    }

    /**
     * A View can have only one parent, so it is detached first; otherwise addView would throw
     * IllegalStateException. The overlay fills the player.
     */
    protected void addViewOnPlayer(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        mRootView.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void removeViewOnPlayer(View view) {
        mRootView.removeView(view);
    }

    protected void setControllerView(IMediaController mediaController) {
        mIMediaController = mediaController;
        mMGBaseVideoView.setMediaController(mediaController);
    }

    /**
     * Playback starts as soon as the path is set; playVideo and rePlay both rely on this.
     */
    @Override
    public void setDataSource(String videoPath) {
        mMGBaseVideoView.setVideoPath(videoPath);
        mMGBaseVideoView.start();
    }

    @Override
    public void start() {
        mMGBaseVideoView.start();
    }

    /**
     * Reports the watched time with type "2" before pausing, while mStartTime still marks this
     * window.
     */
    @Override
    public void pause() {
        LogUtils.i("mult-----pausepause");
        pauseReport("2");
        mMGBaseVideoView.pause();
    }

    /**
     * The null check covers calls after onDestroyView has cleared the video view.
     */
    @Override
    public void stop() {
        LogUtils.i("mult-----stopstop");
        if (mMGBaseVideoView != null) {
            mMGBaseVideoView.stopPlayback();
        }
    }

    /**
     * An empty URL is ignored, and a failure while switching is printed instead of thrown; the
     * switch is instant.
     */
    @Override
    public void playQuality(String url) {
        if (!TextUtils.isEmpty(url) && mMGBaseVideoView != null) {
            try {
                mMGBaseVideoView.playQuality(url, IMGPlayer.MGChangeQualityMode.MG_SWITCH_INSTANT);
            } catch (Exception e) {
                Util.printException(e);
            }
        }
    }

    /**
     * Only play types 1, 2, 4 and 6 resume from a saved position; other types restart from 0 in
     * playVideo and are not posted on destroy.
     */
    private boolean canSeek() {
        return multiScreenVideoPlayBean != null
                && (multiScreenVideoPlayBean.getPlayType() == 1 ||
                multiScreenVideoPlayBean.getPlayType() == 2 ||
                multiScreenVideoPlayBean.getPlayType() == 4 ||
                multiScreenVideoPlayBean.getPlayType() == 6);
    }

    /**
     * The position is read before stopPlayback and before the field is cleared; for seekable types
     * the bean carrying it is posted with code 5039. After teardown, methods that use
     * mMGBaseVideoView fail with NullPointerException until onCreate runs again.
     */
    public void onDestroyView() {
        multiScreenVideoPlayBean.setSeek(mMGBaseVideoView.getCurrentPosition());
        if (canSeek())
            RxBus.getInstance().post(5039L, multiScreenVideoPlayBean);
        if (mSubscriber != null) {
            mSubscriber.dispose();
            mSubscriber = null;
        }

        if (mToastSubscriber != null) {
            mToastSubscriber.dispose();
            mToastSubscriber = null;
        }


        mFlowsTipsView = null;
        RxBus.getInstance().destroy(mRxBusEventListener);
        ScreenOrientationUtil.getInstance().stop();
        releaseAudioFocus();
        if (mMultiPlayController != null) {
            mMultiPlayController.destroy();
        }

        if (mMGBaseVideoView != null) {
            if (mMGBaseVideoView instanceof MGVRVideoView) {
                mMGBaseVideoView.onDestroy();
            }
            mMGBaseVideoView.stopPlayback();
            mMGBaseVideoView = null;
        }
        removeAllViews();
    }

    /**
     * 播放上报播放时间
     */
    protected void pauseReport(String type) {
        // Sends the window from mStartTime to now: resource type "2022" with both a concert id and
        // a live id goes to reportConcert, types "D" and "2037" go to reportMV, and any other type
        // reports nothing.
        if (TextUtils.equals(multiScreenVideoPlayBean.getResourceType(), "2022")
                && !TextUtils.isEmpty(multiScreenVideoPlayBean.getConcertId())
                && !TextUtils.isEmpty(multiScreenVideoPlayBean.getLiveId())
                ) {
            ConcertUtils.reportConcert(multiScreenVideoPlayBean.getConcertId(), multiScreenVideoPlayBean.getLiveId(),
                    mStartTime, System.currentTimeMillis(), 3, new HashMap<>(), type);
        } else if (TextUtils.equals(multiScreenVideoPlayBean.getResourceType(), "D")
                || TextUtils.equals(multiScreenVideoPlayBean.getResourceType(), "2037")
                ) {
            ConcertUtils.reportMV(multiScreenVideoPlayBean.getResourceType(), multiScreenVideoPlayBean.getResourceId(),
                    mStartTime, System.currentTimeMillis(), type, 3);
        }
    }


    /**
     * 重新尝试加载
     */
    protected void resumeFromFailedLoad() {
        // Restarts from 0 when the position is unknown or within the last second. For example,
        // with duration 60000 and position 59500, 59500 + 1000 ≥ 60000 gives 0, while position
        // 30000 is kept; a duration of 0 skips the end check.
        int pos = mMGBaseVideoView.getCurrentPosition();
        int duration = mMGBaseVideoView.getDuration();
        if (pos <= 0 || (duration > 0 && pos + 1000 >= duration)) {
            pos = 0;
        }

        // The error overlay is removed and the player released before playVideo runs prePare
        // again, which shows loading or, without network, the error overlay once more.
        removeError();
        releasePlayer();
        playVideo(pos);
    }

    /**
     * Unlike playVideo it reuses the stored play URL without resolving it again, and it does
     * nothing when prePare reports no network. Mute and audio focus are set again from the
     * selection after reloading.
     */
    public void rePlay(int pos) {
        if (!prePare()) {
            // Stops and reloads the stored URL, then seeks; the player applies the seek once the
            // new source is prepared. A position of 0 skips the seek.
            mMGBaseVideoView.stopPlayback();
            setDataSource(multiScreenVideoPlayBean.getPlayUrl());
            if (pos != 0)
                mMGBaseVideoView.seekTo(pos);
            setMutePlay(!mIsSelect);
        }
    }

    /**
     * Gets a URL and plays it, seeking to pos where the play type allows. The stored play URL is
     * used first, otherwise one is fetched from the request URL, otherwise the error overlay is
     * shown. The resolved URL is stored in the bean so rePlay and getPalyUrl use it later.
     */
    public void playVideo(final int pos) {
        if (!prePare()) {
            // Disposing the previous observer stops an earlier, slower address request from
            // starting a stale source after this one.
            if (mSubscriber != null) {
                mSubscriber.dispose();
            }
            // Sent on every play attempt, including retries.
            reportAmber();
            mSubscriber = new DisposableObserver<String>() {
                @Override
                public void onNext(String url) {
                    multiScreenVideoPlayBean.setPlayUrl(url);
                    setDataSource(url);
                    // Seeks once the data source is set, since setting it resets the position, and
                    // only for play types that allow resuming.
                    if (pos != 0 && canSeek()) {
                        mMGBaseVideoView.seekTo(pos);
                    }
                    // Sends a fixed pause request through RobotSdk each time a source is applied.
                    RobotSdk.getInstance().request(null,
                            "migu://com.zendarel.lib_app:app/app/play?type=pause");
                    LogUtils.i("视频播放地址----" + url + "--" + pos);
                    // Only the selected angle takes audio focus; the muted ones leave it to it.
                    if (mIsSelect) {
                        gainAudioFocus();
                    }
                }

                // Loading is cleared and the error overlay shown, whose retry button leads back
                // here through resumeFromFailedLoad.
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

            // Observable.just delivers the stored URL at once on the calling thread, so onNext
            // runs before playVideo returns.
            if (!TextUtils.isEmpty(multiScreenVideoPlayBean.getPlayUrl())) {
                Observable.just(multiScreenVideoPlayBean.getPlayUrl())
                        .subscribe(mSubscriber);
            } else if (!TextUtils.isEmpty(multiScreenVideoPlayBean.getRequestUrl())) {
                // A new address controller is created for each request; its result is observed on
                // the main thread because onNext touches views.
                mAddressController = new MultiAddressController();
                mAddressController.getAddress(multiScreenVideoPlayBean.getRequestUrl())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mSubscriber);
            } else {
                removeLoading();
                showError();
            }
        }
    }


    /**
     * Only resource type "2022" is reported, with the resource id sent as content_id.
     */
    private void reportAmber() {
        if (TextUtils.equals(multiScreenVideoPlayBean.getResourceType(), "2022")) {
            HashMap params = new HashMap<>();
            params.put("content_id", multiScreenVideoPlayBean.getResourceId());
            AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(),
                    "user_live", params);
        }
    }

    /**
     * Returns true when playback must not proceed: without network it shows the error overlay.
     * Otherwise it removes the replay overlay, shows loading, keeps the screen on and returns
     * false, and callers continue only on false.
     */
    private boolean prePare() {
        boolean returnValue = true;
        if (!isNetConnected()) {
            showError();
        } else {
            removeRePlayBtn();
            showLoading();
            mMGBaseVideoView.setKeepScreenOn(true);
            returnValue = false;
        }
        return returnValue;
    }

}
