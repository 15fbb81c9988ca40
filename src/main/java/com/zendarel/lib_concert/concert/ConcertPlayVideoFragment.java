/*
 * Plays one concert stream, either the main stream or a camera angle, and ties the injected danmu,
 * ad, pay and phone-state collaborators to the player view. onCreate injects the dependencies,
 * onViewCreated configures the controllers and calls playVideo, and onDestroyView releases them in
 * the same gated way. The anonymous mConcertRxBusEventListener is registered with RxBus during
 * view setup and reacts to login, membership, payment, status, projection, gift and danmu events
 * posted elsewhere. Try-watch gating is shared state: mBaseVideoState runs the countdown,
 * mTryWatchTipLl shows the tip, and removeTryWatch clears both once the user is allowed to watch.
 * Viewing time is reported in windows that start at mStartTime and are closed at most once by
 * report, which hasReport and hasStop guard.
 */
package com.zendarel.lib_concert.concert;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.manager.SignedManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.GiftsMoreNumberLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.baseplayer.BaseVideoController;
import com.zendarel.lib_concert.baseplayer.VideoPlayFragment;
import com.zendarel.lib_concert.concert.state.BaseVideoState;
import com.zendarel.lib_concert.concert.videoprojection.Projection;
import com.zendarel.lib_concert.concert.vr.ConcertVRActivity;
import com.zendarel.lib_concert.concertrecord.ConcertRecordListener;
import com.zendarel.lib_concert.concertrecord.ConcertRecordUtils;
import com.zendarel.lib_concert.dagger.PreActivity;
import com.zendarel.lib_concert.dagger.components.ConcertActivityComponent;
import com.zendarel.lib_concert.dagger.components.DaggerConcertVideoFragComponent;
import com.zendarel.lib_concert.dagger.modules.ConcertVideoFragModule;
import com.zendarel.lib_concert.danmu.DanMuController;
import com.zendarel.lib_concert.danmu.DanMuStore;
import com.zendarel.lib_concert.danmu.DanmakuItem;
import com.zendarel.lib_concert.danmu.DanmuSend;
import com.zendarel.lib_concert.danmu.GiftChooseLandFragment;
import com.zendarel.lib_concert.danmu.IDanMuController;
import com.zendarel.lib_concert.danmu.LiveShowDialogController;
import com.zendarel.lib_concert.danmu.SplashScreenDownloadUtil;
import com.zendarel.lib_concert.data.MultiScreenVideoPlayBean;
import com.zendarel.lib_concert.db.TryWatchDao;
import com.zendarel.lib_concert.entity.BadgeBean;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.entity.ConcertRecordEntity;
import com.zendarel.lib_concert.entity.NowPlayingBean;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.lib_concert.multi.MultiScreenActivity;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.splashscreen.SplashScreenAnimationFragment;
import com.zendarel.lib_concert.splashscreen.SplashScreenController;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.lib_concert.utils.FeedbackUtils;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.lib_concert.view.RedPacketEntranceView;
import com.zendarel.lib_concert.view.VideoRingPlayCompleteView;
import com.zendarel.permission.PermissionCallback;
import com.zendarel.permission.PermissionUtil;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.event.PayFinishRxEvent;
import com.zendarel.utils.LogUtils;
import com.miguplayer.player.view.MGVideoView;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 直播
 */
public class ConcertPlayVideoFragment extends VideoPlayFragment implements View.OnClickListener, BaseVideoController.VideoControllerListener, ConcertRecordListener {
    /**
     * Bound through a raw resource id; onViewCreated and onConfigurationChanged show it only when
     * the PTS preference flag is on, and then it shows the player's current PTS.
     */
    @BindView(2131493575)
    protected TextView mShowPts;
    /**
     * Passed to the splash fragment as its "splash_time" argument in createSplashView.
     */
    private static final int MAX_SPLASH_TIME = 5000;
    /**
     * True while the screen is landscape; every gift handler below does nothing unless this is
     * set.
     */
    private boolean mIsCrossScreen = false;
    /**
     * Comes from the activity component; it stays null when no component is found in inject(),
     * which is why most lifecycle methods check it first.
     */
    @PreActivity @Inject ConcertInfo mConcertInfo;
    @Inject
    protected DanMuAdController mDanMuAdController;
    @PreActivity @Inject protected DanMuStore mDanMuStore;
    @Inject protected ConcertRealTimeAdController mConcertRealTimeAdController;
    /**
     * Overlay created when the completion state arrives and removed again when the playing state
     * arrives, so at most one is attached.
     */
    View mPlayCompleteView;
    private ImageButton mBackButton;
    /**
     * Inflated lazily from vip_tip_stub in doOpenVip and set back to null by removeTryWatch; null
     * means no try-watch tip is on screen.
     */
    protected LinearLayout mTryWatchTipLl;
    /**
     * Try-watch countdown. It is set from outside through setBaseVideoState and nulled by
     * removeTryWatch and onDestroyView, and the login, member and pay handlers take their
     * try-watch path only while it is non-null.
     */
    private BaseVideoState mBaseVideoState;
    @BindView(R.style.Widget_AppCompat_Light_AutoCompleteTextView) protected TextView mNotStartTip;
    @BindView(R.style.Widget_MaterialComponents_Button) protected RedPacketEntranceView mRedPacketEntry;
    @PreActivity @Inject protected IDanMuController mDanMuController;
    @BindView(R.style.TextAppearance_Compat_Notification_Time_Media) protected GiftsMoreNumberLayout mConcertGif;
    @BindView(R.style.Platform_ThemeOverlay_AppCompat_Light) protected View mBottomLineView;
    @Inject
    protected PlaceHolderAdController mPlaceHolderAdController;
    /** Posts 1610612751 when a call rings, which pauses the player. */
    @Inject
    PhoneState mPhoneState;
    @BindView(R.id.real_time_ad) protected FrameLayout mRealTimeAd;
    @BindView(R.id.place_holder_ad) protected FrameLayout mPlaceHolderAd;
    /**
     * Tag passed to startLogin; the 4353 login handler compares the returned "from" with this and
     * the other tags to decide which pending action to finish.
     */
    private String mLoginUnDo = "VipLogin";
    /**
     * Set when the member page is opened from the tip, and consumed in tryWatchDo on the next
     * onResume to check whether the user became a member.
     */
    private boolean mOpenVIPUnDo;
    private UILiveShowAngleData mUiLiveShowAngleData;
    private String mLoginPayAngleUnDo = "payAngleUnDo";
    /**
     * Set when the pay button on the tip is tapped and cleared on every onResume.
     */
    private boolean mClickTryAngle;
    /** Set when the player was paused because a TV began playing the stream. */
    private boolean mPausedForProjection;
    /**
     * Set when the member page was opened to unlock VR; doVR on the next onResume starts VR if
     * membership is now active.
     */
    private boolean mVROpenVIP;
    private String mVRLogin = "VRLogin";
    /**
     * Start of the current viewing window sent by report; reset on view setup, on resume when play
     * can continue, and when the playing state is posted.
     */
    private long mStartTime;
    /**
     * Keeps report to one call per viewing window; every place that restarts mStartTime also
     * clears this flag.
     */
    private boolean hasReport;
    /**
     * True between onStop and onResume; while set, report sends nothing and splash animations are
     * not shown.
     */
    private boolean hasStop;
    /**
     * Set once onVideoPrepared runs; onPause checks it to tell whether playback was paused before
     * it was ever prepared.
     */
    private boolean hasPrepare;
    private RedPacketController dialogController;
    private SplashScreenController mSplashController;
    /**
     * PTS captured when recording starts; it is handed back in stopRecord, and a value of 0 keeps
     * the record panel from opening.
     */
    private long beginPts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must finish before mConcertInfo is read; the phone listener added here is
        // removed in onDestroy.
        super.onCreate(savedInstanceState);
        inject();
        if (mConcertInfo != null) {
            setConcertId(mConcertInfo.getConcertId());
        }
        if (mPhoneState != null) {
            mPhoneState.addlisten();
        }
    }

    /**
     * Only the main stream records its now-playing data (type 1 with the current rate level);
     * stopRecord later reads the rate back from this bean.
     */
    private void setPlayingBean() {
        if (mConcertInfo != null && !playAngle) {
            NowPlayingBean bean = new NowPlayingBean();
            bean.concertId = mConcertInfo.getConcertId();
            bean.liveId = mConcertInfo.getLiveId();
            bean.type = 1;
            bean.rate = mConcertAddressController.getCurRateLevel();
            mConcertInfo.setmNowPlayingBean(bean);
        }
    }

    protected void inject() {
        // No component means nothing is injected and the injected fields stay null.
        ConcertActivityComponent component = getComponent(ConcertActivityComponent.class);
        if (component != null) {
            DaggerConcertVideoFragComponent.builder()
                    .concertVideoFragModule(new ConcertVideoFragModule())
                    .concertActivityComponent(component)
                    .build()
                    .inject(this);
            // 机位播放自己的流：自己的地址控制器，从当前选的码率开始
            if (playAngle && getArguments() != null) {
                IVideoAddressController angle = new ConcertAddressController(mConcertInfo, component.lifeCycle(), getArguments().getString("liveId"));
                // The rate level is read from the injected controller before setAddressController
                // swaps it out, so the angle stream opens at the quality the user already picked.
                angle.setCurRateLevel(mConcertAddressController.getCurRateLevel());
                setAddressController(angle);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Blocks report and splash views until onResume clears it.
        hasStop = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPhoneState != null) {
            mPhoneState.removeListen();
        }
    }

    @Override
    protected RelativeLayout makeView(LayoutInflater inflater) {
        // Inflated with no parent; the base class attaches the returned layout itself.
        return (RelativeLayout) inflater.inflate(R.layout.fragment_concert_playvideo, null);
    }

    @Override
    public void switchPortrait() {
        // The back button shows only in portrait; in full screen the controller's own controls
        // take over.
        super.switchPortrait();
        if (mBackButton != null) {
            mBackButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void switchFullScreen() {
        super.switchFullScreen();
        if (mBackButton != null) {
            mBackButton.setVisibility(View.GONE);
        }
    }

    public void setBaseVideoState(BaseVideoState baseVideoState) {
        mBaseVideoState = baseVideoState;
    }

    /** Set before the player is shown: the stream is a camera angle, with its own data in the arguments. */
    public void setPlayAngle(boolean playAngle) {
        this.playAngle = playAngle;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (mDanMuController != null) {
            ((DanMuController) mDanMuController).setDanMuAdController(mDanMuAdController);
            mDanMuController.enterVideoPlayer(mRootView,mMGBaseVideoView,mVideoRxBusAction, mConcertInfo != null && mConcertInfo.getConcertStatus() == 2);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The red packet entry is kept hidden in portrait, and onConfigurationChanged hides it
        // again when the screen turns back to portrait.
        mRedPacketEntry.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? View.GONE : View.VISIBLE);
        mBackButton = view.findViewById(R.id.btn_popback);
        mBackButton.setOnClickListener(this);
        // Everything below, including playVideo and RxBus registration, runs only when the concert
        // info carries a danmu switch; without it the view is shown but playback is not started
        // here.
        if (mConcertInfo != null && mConcertInfo.getDanmuSwitch() != null) {
            if (mConcertRealTimeAdController != null) {
                mConcertRealTimeAdController.setAnchor(mRealTimeAd);
            }
            if (mPlaceHolderAdController != null) {
                mPlaceHolderAdController.setAnchor(mPlaceHolderAd);
            }
            if (mConcertInfo != null && mConcertInfo.getDanmuSwitch() != null && mConcertInfo.getDanmuSwitch().isDanMuReceiveEnable()) {
                // Rolling danmu messages are fetched only when receiving is enabled in the switch.
                mDanMuController.startDanmuRollMsg();
            }
            setPlayingBean();
            // Danmu starts hidden and is shown further down only if the screen is already
            // landscape and the controller has danmu open.
            mDanMuController.hideDanMu();
            mBaseVideoController.setOtherFunctionListener(this);
            mBaseVideoController.setConcertTitle(mConcertInfo.getConcertTitle());
            mBaseVideoController.setAnchor((ViewGroup) view.findViewById(R.id.video_anchorview));
            mBaseVideoController.setPic(mConcertInfo.getSharePic());
            mBaseVideoController.setIsLive(mConcertInfo.getConcertStatus() == 0);
            mBaseVideoController.setConcertInfo(mConcertInfo);
            ((ConcertVideoController) mBaseVideoController).updateAspectView(mConcertInfo.hasAngles());
            // Status 2 gets a pause ad id; every other status clears it.
            setAdId(mConcertInfo.getConcertStatus());
            ((ConcertVideoController)mBaseVideoController).updateDanMuSwitchOpen(mConcertInfo.getDanmuSwitch().isPlayerDefaultOpen());
            ((ConcertVideoController)mBaseVideoController).setRedPacketView(mRedPacketEntry);
            // Registers the annotated handlers of mConcertRxBusEventListener; onDestroyView must
            // unregister the same object, or handlers keep running after the view is gone.
            RxBus.getInstance().init(mConcertRxBusEventListener);
            Bundle bundle = getArguments();
            this.setVideoControllerListener(this);
            if (mConcertInfo.getConcertStatus() == 0) {//是否为在线直播状态
                // An angle with a non-empty liveId argument keys all three ad slots by that
                // liveId; otherwise the concert's own liveId is used.
                if (playAngle && bundle != null && !TextUtils.isEmpty(bundle.getString("liveId"))) {
                    mConcertRealTimeAdController.enableRealTimeAd("YOUR_LIVE_AD_ID", bundle.getString("liveId"));
                    mDanMuAdController.setAdParams("YOUR_DANMU_AD_ID", bundle.getString("liveId"));
                    mPlaceHolderAdController.setAdParams("YOUR_PLACEHOLDER_AD_ID", bundle.getString("liveId"));
                } else {
                    mConcertRealTimeAdController.enableRealTimeAd("YOUR_LIVE_AD_ID", mConcertInfo.getLiveId());
                    mDanMuAdController.setAdParams("YOUR_DANMU_AD_ID", mConcertInfo.getLiveId());
                    mPlaceHolderAdController.setAdParams("YOUR_PLACEHOLDER_AD_ID", mConcertInfo.getLiveId());
                }
                mConcertRealTimeAdController.initCMSAd();
            }
            int position = 0;

            if (bundle != null) {
                // Start position in the player, 0 when the argument is missing.
                position = bundle.getInt("START_POS", 0);
                if (playAngle) {
                    // An angle reads its data from the serialized argument, and the main stream
                    // reads it from the concert info.
                    mUiLiveShowAngleData = (UILiveShowAngleData) bundle.getSerializable("uiLiveShowAngleData");
                } else {
                    mUiLiveShowAngleData = mConcertInfo.getmUiLiveShowAngleData();
                }
                if(mUiLiveShowAngleData != null) {
                    if (playAngle) {
                        // A needPay of 1 sets mNeedBuyAngle to true and any other value sets it to
                        // false; when the angle data is null the flag keeps its earlier value.
                        mNeedBuyAngle = mUiLiveShowAngleData.getNeedPay() == 1 ? true : false;
                    } else {
                        mNeedBuyAngle = mConcertInfo.getmNeedPay() == 1 ? true : false;
                    }
                    mBaseVideoController.setmNeedBuyAngle(mNeedBuyAngle);
                }
            }
            // Called only after all controllers and flags above are set, because onVideoPrepared
            // reads them.
            playVideo(position);//开始播放
            HashMap map = new HashMap();
            map.put("content_id", mConcertInfo.getConcertId());
            AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "user_live", map);
            mBackButton.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
            // Opens the first viewing window for report.
            mStartTime = System.currentTimeMillis();
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                mIsCrossScreen = true;
                if (((ConcertVideoController) mBaseVideoController).isDanMuOpen() && mDanMuController != null) {
                    mDanMuController.showDanMu();
                }
            }
            if(mShowPts != null){
                if(BizzSharedPreferences.getPtsShowStatus()){
                    mShowPts.setVisibility(View.VISIBLE);
                    // Tapping the overlay refreshes it with the PTS at that moment; it is not
                    // updated on its own.
                    mShowPts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            mShowPts.setText("当前PTS："+mMGBaseVideoView.getCurrentPTS());
                        }
                    });
                }else{
                    mShowPts.setVisibility(View.GONE);
                }
            }
        }
    }



    @Override
    protected void setPlayerConfig() {
        ((MGVideoView)mMGBaseVideoView).setVideoRenderType(MGVideoView.MGRenderMode.MG_TEXTURE_VIEW);
    }

    @Override
    protected void reportPlayFail(final int what) {
        // The address for the current rate is fetched on an IO thread and then reported together
        // with the error code; errors from the fetch are dropped without a report.
        mConcertAddressController.getAddress(mConcertAddressController.getCurRateLevel())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
                ConcertUtils.reportPlayFail(value, mConcertInfo, what);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cleanup is gated on mConcertInfo just as setup was, and undoes the danmu, ad, RxBus and
        // try-watch state created in onViewCreated.
        super.onDestroyView();
        if (mConcertInfo != null) {
            this.setVideoControllerListener(null);
            if (mDanMuController != null) {
                mDanMuController.leaveVideoPlayer();
            }
            if (mConcertRealTimeAdController != null) {
                mConcertRealTimeAdController.destroy();
            }
            if (mPlaceHolderAdController != null) {
                mPlaceHolderAdController.onDestroy();
            }
            this.setVideoControllerListener(null);
            // Must match the init in onViewCreated so the handler object is no longer called.
            RxBus.getInstance().destroy(mConcertRxBusEventListener);
            if (mBaseVideoState != null) {
                mBaseVideoState.destroy();
            }
            if (mDanMuAdController != null) {
                mDanMuAdController.destroyRxBus();
            }
            mBaseVideoState = null;
        }
    }


    @Override
    protected void pauseReport(String status) {
        // Pauses close the current viewing window with the given state.
        report(status);
    }

    @Override
    public void onResume() {
        // reportAmberEvent runs first so a new window starts before tryWatchDo and doVR act on the
        // results of the login or member pages the user is returning from.
        super.onResume();
        if (mConcertInfo != null) {
            reportAmberEvent();
            hasStop = false;
            tryWatchDo();
            doVR();
            mClickTryAngle = false;
        }
    }

    private void doVR() {
        // Runs only when the user left to open membership for VR; the flag is cleared first so a
        // second resume does not retry.
        if(mVROpenVIP){
            mVROpenVIP = false;
            if((UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate())){
                MusicToast.makeText(getContext(),"正在直播白金会员专属VR模式",Toast.LENGTH_LONG).show();
                startVRActivity();
            }
        }
    }

    private void tryWatchDo() {
       // Consumes the flag set before the member page opened. A member loses the try-watch gate,
       // and a non-member gets the countdown restarted from the milliseconds it had left.
       if (mBaseVideoState != null && mOpenVIPUnDo) {
            mOpenVIPUnDo = false;
            if(UserServiceManager.isSuperMember()|| UserServiceManager.isHourPackageAfterUpdate()){//只有是会员才会回调
                if (mUiLiveShowAngleData != null) {
                    mUiLiveShowAngleData.setCurrentTryPlay(false);//会员登录成功不跳转到aspect界面
                }
                removeTryWatch();
            } else {
                mBaseVideoState.startTimer(mBaseVideoState.getmillisUntilFinished(), mConcertInfo.getConcertTitle());
            }
        }
        // An angle that needs level 3 and whose fetched price is 0 or less counts as bought, so
        // the try-watch is removed.
        if(mUiLiveShowAngleData != null && mUiLiveShowAngleData.getRequieUserLevel() == 3 && mUiLiveShowAngleData.getPayAuth().getPrice() <= 0){
               mBuyAngle = true;
               mBaseVideoController.setmBuyAngle(true);
               mUiLiveShowAngleData.setCurrentTryPlay(false);
               removeTryWatch();
       }
        // The static pay dialog is dismissed and shown again when it is still open on return.
        if(ConcertPayUtil.mDialog != null && ConcertPayUtil.mDialog.isShowing()){
            ConcertPayUtil.mDialog.dismiss();
            ConcertPayUtil.mDialog.show();
        }
    }

    /**
     * 限定观看的演唱会鉴权
     */
    private void angleAuth(final UILiveShowAngleData result, final boolean needPay, final long delay) {
       // Auth runs only while mNeedBuyAngle is set. The result's PayAuth is replaced by the
       // fetched one before its price is read.
       if (result != null && mNeedBuyAngle) {//直播门票演唱会
            ConcertPayUtil.checkAuthPay(result.getViewId(), mConcertInfo.getConcertId(), result.getResourceType(), delay, new ConcertPayUtil.AuthListener() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PayAuth bean) {
                    result.setPayAuth(bean);
                    // Price 0 or less unlocks playback and projection and ends try-watch. For
                    // example, a price of 5 with a pay info string and needPay true opens the pay
                    // dialog instead.
                    if (result.getPayAuth().getPrice() <= 0) {
                        mBuyAngle = true;
                        mBaseVideoController.setmBuyAngle(true);
                        result.setCurrentTryPlay(false);//回调关闭视频试看（演唱会和角度）
                        ((ConcertVideoController)mBaseVideoController).setShowVideoProjection(true);
                        removeTryWatch();
                    } else {
                        // Empty pay info shows an error and returns, which also skips the 2022
                        // handling below.
                        if (TextUtils.isEmpty(result.getPayInfo())) {
                            MiguToast.showFailNotice(ConcertPlayVideoFragment.this.getActivity().getString(R.string.payconcert_error_info));
                            return;
                        }
                        if (needPay) {
                            ConcertPayUtil.showPayDialog(ConcertPlayVideoFragment.this.getActivity(), mUiLiveShowAngleData, "angleplay_pay");
                        }
                    }
                    // For resource type 2022 the refreshed data is stored back on the concert info
                    // and event 1342177331 is posted.
                    if (TextUtils.equals(result.getResourceType(), "2022")) {
                        mConcertInfo.setmUiLiveShowAngleData(result);
                        RxBus.getInstance().post(1342177331L, "");
                    }
                }
            });
        }
   }


    private void reportAmberEvent() {
        // Only when the base class says play can resume: danmu resumes, a "user_live" event is
        // sent, and a new viewing window opens.
        if (canResumePlay()) {
            mDanMuController.onResume();

            HashMap map = new HashMap();
            map.put("content_id", mConcertInfo.getConcertId());
            AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "user_live", map);
            mStartTime = System.currentTimeMillis();
            hasReport = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanMuController != null) {
            mDanMuController.onPause();
        }
        // State "2" closes the viewing window; report ignores it if already sent or if stopped.
        report("2");
        // If playback was paused before preparation finished, mCanResumePlaying is set to true so
        // playback is restarted later.
        if(!hasPrepare){//videoprepared未回调的情况下暂停了直播
            mCanResumePlaying = true;
        }
    }

    public int getPlayedTime() {
        // Any exception from the player gives 0.
        try {
            return mMGBaseVideoView.getCurrentPosition();
        } catch (Exception e) {
        }
        return 0;
    }

    public boolean getAspect() {
        return playAngle;
    }

    public boolean getVipAspect() {
        // Requirement level 2 marks the angle as member-only.
        return mUiLiveShowAngleData != null && mUiLiveShowAngleData.getRequieUserLevel() == 2;
    }

    public boolean getConcertPay() {
        // Resource type 2022 marks the concert as paid.
        return  mUiLiveShowAngleData != null && TextUtils.equals(mUiLiveShowAngleData.getResourceType(), "2022");
    }

    @Override
    protected View getReplayView() {
        // The back listener finishes the activity, but the button is hidden right after, so it
        // takes no effect unless shown elsewhere.
        RePlayBtnView replayView = new RePlayBtnView(getContext(), mVideoRxBusAction);
        replayView.setId(R.id.concert_replay_view);
        replayView.setBackListener(new RePlayBtnView.BackListener() {
            @Override
            public void back() {
                ConcertPlayVideoFragment.this.getActivity().finish();
            }
        });
        replayView.hideBackBtn();
        return replayView;
    }


    /**
     * 全屏下的分享行为
     */
    @Override
    protected void share() {
        super.share();
        // Landscape shares with mode 2 and portrait with mode 0.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ConcertUtils.shareConcert(getActivity(), mConcertInfo, 2);
        } else {
            ConcertUtils.shareConcert(getActivity(), mConcertInfo, 0);
        }
    }



    @Override
    public void onClick(final View v) {
        UEMAgent.onClick(v);
        // The base class handles the click first, and a fast double click then skips all of the
        // fragment's own actions.
        super.onClick(v);
        int id = v.getId();
        if (!Utils.isFastDoubleClick()) {
            if (id == R.id.hotword) {
                // Hotword, comment and gift buttons all fetch badges first; setBadgeData then
                // opens the panel for the clicked view's id.
                loadBadge(mConcertInfo.getConcertId(), v);
            } else if (id == R.id.comment) {
                loadBadge(mConcertInfo.getConcertId(), v);
            } else if (id == R.id.share) {
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    ConcertUtils.shareConcert(getActivity(), mConcertInfo, 2);
                }else{
                    ConcertUtils.shareConcert(getActivity(), mConcertInfo, 0);
                }

            } else if (id == R.id.ibt_video_switch) {
                // An existing fragment found by tag is reused, and it is shown through the lazily
                // created dialog controller.
                Fragment fragment = getFragmentManager().findFragmentByTag("LiveViewAngleFragment");
                fragment = fragment == null ? new LiveViewAngleFragment() : fragment;
                Bundle data = new Bundle();
                data.putBoolean("orientation", false);
                fragment.setArguments(data);
                if( controller == null) {
                    controller = new LiveShowDialogController();
                }
                controller.showDialogFragment(getFragmentManager(), fragment, "liveViewAngleFragment", 1, 310, 0);
            } else if (id == R.id.ibt_gift) {
                loadBadge(mConcertInfo.getConcertId(), v);
            } else if (id == R.id.iv_screenshot) {
                checkWritePermission();
            } else if (id == R.id.vr_image) {
                jumpToVR();
            } else if (id == R.id.ib_wimo_printscreen) {
                // The projection dialog gets the purchase flags so it can tell whether the stream
                // may be sent to a TV.
                Projection projection = new Projection(getFragmentManager(), R.id.player_view, mVideoRxBusAction, mConcertAddressController);
                projection.setmBuyAngle(mBuyAngle);
                projection.setmNeedBuyAngle(mNeedBuyAngle);
                projection.show();
            } else if (id == R.id.btn_popback) {//关闭
                // Event 5007 is posted with -1 before the activity is finished.
                RxBus.getInstance().post(5007L, -1);
                getActivity().finish();
            }else if (id == R.id.iv_multiscreen){   //多屏播放
                Intent intent = new Intent(getActivity(), MultiScreenActivity.class);
                MultiScreenVideoPlayBean  bean = new MultiScreenVideoPlayBean();
                // Multi-screen playback starts from the current position; play type 5 marks an
                // angle, and the main stream uses its concert status.
                bean.setSeek(mMGBaseVideoView.getCurrentPosition());
                bean.setResourceId(mConcertInfo.getTokafkaLiveId());
                bean.setRequestUrl(requestUrl);
                bean.setResourceType("2022");
                bean.setTitle(mConcertInfo.getConcertTitle());
                bean.setPlayUrl(getPlayUrl());
                bean.setPlayType(playAngle ? 5 : mConcertInfo.getConcertStatus());
                intent.putExtra("id",mConcertInfo.getConcertId());
                intent.putExtra("multiScreenVideoPlayBean",bean);
                getActivity().startActivity(intent);
            }else if (id == R.id.iv_concert_record){//直播录制
                mBaseVideoController.hide();
                // A PTS of 0 keeps the record panel closed. The snapshot is taken with the screen
                // height as the first size and the width as the second, and the orientation
                // listener is paused while recording.
                beginPts = mMGBaseVideoView.getCurrentPTS();
                Bitmap current = mMGBaseVideoView.getCurrentSnapshot(DisplayUtil.getScreenHeight(getResources()), DisplayUtil.getScreenWidth(getResources()));
                if (beginPts != 0) {//是直播
                    ScreenOrientationUtil.setPauseOrtentationListener(true);
                    ConcertRecordUtils.showConcertRecordFragment(getActivity(), this, current);
                }
            } else if (R.id.concert_feedback == id) {
                FeedbackUtils.toFeedbackReport(getActivity(), getFragmentManager(), mConcertInfo.getConcertId());
            }
        }
    }

    private void checkWritePermission() {
        PermissionUtil.getInstance().requestSdCardPermission(getActivity(), new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int requestCode) {
                // The snapshot is taken only after permission is granted, so a denied request
                // captures nothing.
                Bitmap current = getSnapshot(DisplayUtil.getScreenHeight(getResources()), DisplayUtil.getScreenWidth(getResources()));
                ConcertUtils.doShotScreen(getActivity(), current, mConcertInfo, 1);
            }

            @Override
            public void onPermissionsDenied(int requestCode, boolean hasPermanentlyDenied) {
                MiguToast.showFailNotice("操作失败，未获取到存储权限");
            }
        });
    }

    /**
     * 加载角标
     */
    private void loadBadge(final String concertId, final View v) {
        // Picks the last badge whose status is 3; for statuses [1, 3, 3] the third item wins, and
        // a null or empty list gives a null badge.
        DisposableObserver observer = new DisposableObserver<BadgeBean>() {

            @Override
            public void onNext(BadgeBean value) {
                List<BadgeItem> list = value.getData();
                BadgeItem badge = null;
                if (list == null || list.size() == 0) {
                    badge = null;
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getStatus() == 3) {
                            badge = list.get(i);
                        }
                    }
                }
                setBadgeData(badge, list, v);
            }

            @Override
            public void onError(Throwable e) {
                // On error the shared session map is cleared and a tip is chosen: a network error
                // when offline, the error's own message when it is Chinese text, and a generic
                // retry text otherwise.
                Constant.setAllSession(new HashMap<>());
                Util.printException(e);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String tip = getActivity().getString(R.string.error_view_load_error_click_to_refresh);
                        if (!NetUtil.networkAvailable()) {
                            tip = getActivity().getString(R.string.net_error);
                        } else if (e != null && !TextUtils.isEmpty(e.getMessage()) && StringUtils.isChinese(e.getMessage())) {
                            tip = e.getMessage();
                        }
                        MiguToast.showFailNotice(tip);
                    }
                });
                // The panel is still opened with no badge, so a failed fetch does not block the
                // action.
                setBadgeData(null, null, v);
            }

            @Override
            public void onComplete() {

            }
        };
        // The activity must implement ILifeCycle, or the cast throws; the request is bound to that
        // lifecycle.
        ConcertHttp.getBadgeList(concertId, (ILifeCycle)getActivity()).subscribe(observer);
    }


    private void setBadgeData(BadgeItem badge, List<BadgeItem> badgeList, View v) {
        // Only the view id is used, so the same badge result drives three different panels.
        int id = v.getId();
        if (id == R.id.hotword) {
            mDanMuController.openHotWord(badge);
        } else if (id == R.id.comment) {
            mDanMuController.showTextDanmuSendPannel(getChildFragmentManager(), "", badgeList);
        } else if (id == R.id.ibt_gift) {
            Fragment fragment = getFragmentManager().findFragmentByTag("GiftChooseLandFragment");
            fragment = fragment == null ? new GiftChooseLandFragment() : fragment;
            Bundle data = new Bundle();
            // The gift fragment gets the danmu store, the concert id and the chosen badge, and is
            // reused when one already exists under its tag.
            data.putParcelable("DanMuStore", mDanMuStore);
            data.putString("concertId", mConcertInfo.getConcertId());
            data.putSerializable("badgeItem", badge);
            fragment.setArguments(data);
            if (controller == null) {
                controller = new LiveShowDialogController();
            }
            controller.showDialogFragment(getFragmentManager(), fragment, "giftChooseLandFragment", 1, 352, 0);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            mRedPacketEntry.setVisibility(View.GONE);
        }
        // Events 5018 and 1610612738 are posted on every rotation, and 1610612738 is posted again
        // below for portrait.
        RxBus.getInstance().post(5018L, true);
        RxBus.getInstance().post(1610612738L,true);
        if(mConcertGif != null && mConcertGif.getVisibility() == View.VISIBLE){
            mConcertGif.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams liveAdLayoutParams = mRealTimeAd.getLayoutParams();
        TextView tryView = null;
        // The splash download flag is reset on each rotation.
        SplashScreenDownloadUtil.isDownloadResource = false;
        if(mTryWatchTipLl != null){
            tryView = (TextView)mTryWatchTipLl.findViewById(R.id.try_watch_tip_txt);
        }
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){//竖屏
            mBackButton.setVisibility(View.VISIBLE);
            mIsCrossScreen = false;
            RxBus.getInstance().post(1610612738L,true);
            if(mConcertGif != null && mConcertGif.getGiftFrameLayout().getGifts() != null && mConcertGif.getGiftFrameLayout().getGifts().size() > 0){
                //礼物消息放回队列中，还需要展示，等下次进入直播间或者横屏自动展示
                RxBus.getInstance().post(873L,mConcertGif.getGiftFrameLayout().getGifts());
                // The queue is posted first and only then destroyed, so pending gifts survive in
                // the handler of event 873.
                mConcertGif.getGiftFrameLayout().destroy();
            }
            mDanMuController.hideDanMu();
            // Portrait uses a 114 by 34 dp live ad and 12 dp tip text; landscape uses 164 by 49 dp
            // and 14 dp.
            liveAdLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_114);
            liveAdLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_34);
            mRealTimeAd.setLayoutParams(liveAdLayoutParams);
            if(tryView != null){
                tryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12.0F);
            }
            this.setTryWatchTipMargin(getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
            if (mPlaceHolderAdController != null) {
                // The placeholder ad is hidden and disabled in portrait, and it is turned back on
                // in landscape only for live status 0.
                mPlaceHolderAdController.setAdViewVisibility(false);
                mPlaceHolderAdController.setAdEnable(false);
            }

        }else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){//横屏
            mBackButton.setVisibility(View.GONE);
            mNotStartTip.setVisibility(View.GONE);
            mIsCrossScreen = true;
            if(mBaseVideoController != null && ((ConcertVideoController)mBaseVideoController).isDanMuOpen()){
                mDanMuController.showDanMu();
            }
            liveAdLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_164);
            liveAdLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_49);
            mRealTimeAd.setLayoutParams(liveAdLayoutParams);
            if(tryView != null){
                tryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14.0F);
            }
            this.setTryWatchTipMargin(getResources().getDimensionPixelSize(R.dimen.dp_19), 0);
            if (mConcertInfo.getConcertStatus() == 0) {
                handlePlaceHolderAd();
            }
        }
        if(mShowPts != null){
            if(BizzSharedPreferences.getPtsShowStatus()){
                mShowPts.setVisibility(View.VISIBLE);
                mShowPts.setText("当前PTS："+mMGBaseVideoView.getCurrentPTS());
            }else{
                mShowPts.setVisibility(View.GONE);
            }
        }
        // The tip text is refreshed after the layout changes above.
        setTryWatchTip(newConfig.orientation);
    }

    private void handlePlaceHolderAd() {
        if (mPlaceHolderAdController != null) {
            // Once the ad roll has been disposed, it restarts only if the video is playing;
            // otherwise the existing ad view is shown again. Both paths then enable the ad.
            if (mPlaceHolderAdController.isRollDispose()) {
                if (mMGBaseVideoView.isPlaying()) {
                    mPlaceHolderAdController.startNativeAdRoll();
                }
            } else {
                mPlaceHolderAdController.setAdViewVisibility(true);
            }
            mPlaceHolderAdController.setAdEnable(true);
        }
    }

    public void refresh() {
        // The player is released before playback restarts from position 0.
        this.releasePlayer();
        this.playVideo(0);
    }

    /**
     * 显示底部布局
     */
    @Override
    public void show() {
        if(mBottomLineView != null){
            mBottomLineView.setVisibility(View.VISIBLE);
        }
        //实时广告
        setRealTimeAdMargin(getResources().getDimensionPixelSize(R.dimen.dp_4));
        if (mTryWatchTipLl != null) {
            // The try-watch text is shown together with the controls and hidden again by hide().
            setTryWatchTipMargin(0, getResources().getDimensionPixelSize(R.dimen.dp_3));
            mTryWatchTipLl.findViewById(R.id.try_watch_tip_txt).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏底部布局
     */
    @Override
    public void hide() {
        if(mBottomLineView != null){
            mBottomLineView.setVisibility(View.GONE);
        }
        setRealTimeAdMargin(getResources().getDimensionPixelSize(R.dimen.dp_10));
        if(mTryWatchTipLl != null){
            setTryWatchTipMargin(0,getResources().getDimensionPixelSize(R.dimen.dp_10));
            mTryWatchTipLl.findViewById(R.id.try_watch_tip_txt).setVisibility(View.GONE);
        }
    }

    /**
     * 实时广告栏位
     * @param marginBottom
     */
    private void setRealTimeAdMargin(int marginBottom) {
        // Only a visible ad is adjusted; the left margin is always 10 dp.
        if(mRealTimeAd != null && mRealTimeAd.getVisibility() == View.VISIBLE){
            ViewGroup.LayoutParams viewParams = mRealTimeAd.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) viewParams;
            } else {
                params = new ViewGroup.MarginLayoutParams(viewParams);
            }
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0,marginBottom);
        }
    }

    /**
     * 试看布局
     *
     * @param marginRight
     * @param marginBottom
     */
    private void setTryWatchTipMargin(int marginRight, int marginBottom) {
        // Zero or negative values keep the current margin, so (0, 3 dp) changes only the bottom
        // margin and (10 dp, 0) changes only the right one.
        if (mTryWatchTipLl != null && mTryWatchTipLl.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams viewParams = mTryWatchTipLl.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (viewParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) viewParams;
            } else {
                params = new ViewGroup.MarginLayoutParams(viewParams);
            }
            params.setMargins(0, 0, marginRight > 0 ? marginRight : params.rightMargin, marginBottom > 0 ? marginBottom : params.bottomMargin);
        }
    }

    private void doAspectConcertCheck() {
            // The countdown uses the angle's own try time. Level 2 shows the member tip, level 3
            // shows the pay tip, and any other level runs the timer with no tip.
            mBaseVideoState.startTimer(mUiLiveShowAngleData.getTrySee(), mUiLiveShowAngleData.getTitle());
            if (mUiLiveShowAngleData.getRequieUserLevel() == 2) {
                this.doOpenVip(true);
            } else if (mUiLiveShowAngleData.getRequieUserLevel() == 3) {
                this.doOpenVip(false);
            }

    }

    private void doVIPConcertCheck() {
        // The countdown and member tip start only for a member-only concert with a try time above
        // 0 when the user is not a member.
        boolean onlyForVIP = mConcertInfo.isOnlyForVIP();
        int trySeeTime = mConcertInfo.getTrySeeTime();
        boolean isMember = UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate();
        if(onlyForVIP && trySeeTime > 0 && !isMember){
            mBaseVideoState.startTimer(mConcertInfo.getTrySeeTime(), mConcertInfo.getConcertTitle());
            this.doOpenVip(false);
        }
    }

    public void doOpenVip(final boolean angleVip) {
        ((ConcertVideoController) mBaseVideoController).setShowVideoProjection(false);
        // The stub is inflated at most once: after inflation it leaves the hierarchy, and
        // mTryWatchTipLl is also non-null, so later calls do nothing.
        ViewStub stub = (ViewStub) mRootView.findViewById(R.id.vip_tip_stub);
        if (stub != null && mTryWatchTipLl == null) {
            stub.inflate();
            mTryWatchTipLl = (LinearLayout) mRootView.findViewById(stub.getInflatedId());
            if (mUiLiveShowAngleData != null && !angleVip) {
                // A paid type-2022 concert in status 1 drops the tip and returns before a click
                // listener is set.
                if(TextUtils.equals(mUiLiveShowAngleData .getResourceType(),"2022") && mConcertInfo.getConcertStatus() == 1){
                   removeTryWatch();//直播门票支付完成后，机位不会切换，演唱会等待状态不会触发试看回调，关闭试看tip
                   return;
                }
                TextView buy = (TextView) mTryWatchTipLl.findViewById(R.id.try_watch_open_vip);
                //单独的次数支付与自动包月
                if(!mUiLiveShowAngleData.getPayAuth().isPayLevel() || mUiLiveShowAngleData.getPayAuth().isSinglePayLevel()){
                    buy.setBackgroundResource(R.drawable.round_corner_line_radius_3dp_concert_pay_angle);
                }
                buy.setText("购买支持");
            }
            try {
                setTryWatchTip(getResources().getConfiguration().orientation);
            }catch (Exception e){}
            mTryWatchTipLl.findViewById(R.id.try_watch_open_vip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    // The pay path logs in with the pay tag or re-runs auth with needPay true; the
                    // member path logs in with the VIP tag or opens the member page and sets
                    // mOpenVIPUnDo for onResume.
                    if (mUiLiveShowAngleData != null && !angleVip) {//演唱会门票
                        if (!UserServiceManager.isLoginSuccess()) {
                            UserServiceManager.startLogin(mLoginPayAngleUnDo);
                        } else {
                            mClickTryAngle = true;
                            angleAuth(mUiLiveShowAngleData, true, 0);
                        }
                    } else {
                        if (!UserServiceManager.isLoginSuccess()) {
                            UserServiceManager.startLogin(mLoginUnDo);
                        } else {
                            mOpenVIPUnDo = true;
                            Util.openMember(getContext());
                        }
                    }
                }
            });
            this.setTryWatchTipMargin(getResources().getDimensionPixelSize(R.dimen.dp_10), 0);
        }
    }


    @Override
    protected void onVideoPrepared() {
        // onPause reads this flag to decide whether a paused stream can be resumed.
        hasPrepare = true;
        if(mBaseVideoState != null){//定时任务
            // Try-watch checks run only when a countdown object was supplied; angle data selects
            // the angle check, otherwise the member-only check runs.
            if(mUiLiveShowAngleData != null) {
               doAspectConcertCheck();
            } else{
                doVIPConcertCheck();
            }
        }
        // The status-1 tip is shown only on the main stream and hides itself after 3000 ms; the
        // null check covers a view that has gone by then.
        if (mConcertInfo.getConcertStatus() == 1 && !playAngle) {
            mNotStartTip.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNotStartTip != null) {
                        mNotStartTip.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        } else {
            mNotStartTip.setVisibility(View.GONE);
        }
        // The placeholder ad is enabled at prepare time only for a live stream already in
        // landscape; rotation handles the other case.
        if (mConcertInfo.getConcertStatus() == 0 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.i("placeholder-ad","onVideoPrepared");
            if (mPlaceHolderAdController != null) {
                mPlaceHolderAdController.setAdEnable(true);
            }
        }
    }

    private void removeTryWatch() {
        // Removing the tip, nulling it and destroying the countdown make every later check treat
        // try-watch as finished.
        mRootView.removeView(mTryWatchTipLl);
        ((ConcertVideoController) mBaseVideoController).setShowVideoProjection(true);//显示投屏
        mTryWatchTipLl = null;
        if (mBaseVideoState != null) {
            mBaseVideoState.destroy();
        }
        mBaseVideoState = null;
    }

    /**
     * 设置不同状态下的试看提示
     *
     * @param orientation
     */
    private void setTryWatchTip(int orientation) {
        try {
            if (mTryWatchTipLl != null) {
                // Angle data with a requirement level other than 2 gets the pay text, and
                // everything else gets the short member text; any exception is ignored.
                int trySeeTime = mUiLiveShowAngleData != null ? (int)mUiLiveShowAngleData.getTrySee() : (int)mConcertInfo.getTrySeeTime();
                TextView view = (TextView)mTryWatchTipLl.findViewById(R.id.try_watch_tip_txt);
              if (mUiLiveShowAngleData != null && mUiLiveShowAngleData.getRequieUserLevel() != 2)  {//演唱会门票、演唱会角度
                   view.setText(getResources().getString(R.string.concert_try_watch_tip_pay_angle));
                } else {
                   view.setText(getResources().getString(R.string.concert_try_watch_tip_short));
                }
            }
        } catch (Exception e) {
        }
    }


    private void jumpToVR() {
        // VR values 1 and 2 need login and other values start VR at once. Value 2 also needs a
        // super or hour-package member; if not, a dialog appears, and accepting it opens the
        // member page and sets mVROpenVIP for doVR.
        if (mConcertInfo.getmVRVIP() == 1 || mConcertInfo.getmVRVIP() == 2) {//1:普通VIP 2:会员包月/超级会员
            if (!UserServiceManager.isLoginSuccess()) {
                MusicToast.makeText(getContext(),"观看该VR视频请先登录哦",Toast.LENGTH_LONG).show();
                UserServiceManager.startLogin(mVRLogin);
            } else {
                if (mConcertInfo.getmVRVIP() == 2) {
                    if ((UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate())) {
                        startVRActivity();
                        MusicToast.makeText(getContext(),"正在直播白金会员专属VR模式",Toast.LENGTH_LONG).show();
                    } else {
                        UserServiceManager.showSuperMemberDialog(getActivity(), null, getString(R.string.open_super_member_vr_title), getString(R.string.open_super_member_vr_content), new RouterCallback() {
                            @Override
                            public void callback(RobotActionResult actionResult) {
                                // The dialog result counts only when it is a Boolean true.
                                if (actionResult != null&& actionResult.getResult() instanceof Boolean) {
                                    boolean isOpen = (boolean) actionResult.getResult();
                                    if (isOpen) {
                                        Util.openMemberWithTitle(getActivity(), getString(R.string.open_super_member_vr_title));
                                        mVROpenVIP = true;
                                    }
                                }
                            }
                        });
                    }
                } else {//普通VIP
                    startVRActivity();
                }
            }
        } else {
            startVRActivity();
        }
    }

    private void startVRActivity() {
        // Clearing the flag stops doVR from starting VR a second time on resume.
        mVROpenVIP = false;
        Intent intent = new Intent(getContext(), ConcertVRActivity.class);
        intent.putExtra("CONCERT_INFO", mConcertInfo);
        // The VR screen gets the concert info and the current display rotation.
        intent.putExtra("ROTATION", DeviceUtils.getDisplayRotation(getActivity()));
        startActivity(intent);
    }


    @Override
    protected void showError() {
        super.showError();
        if (mVideoErrorView != null) {
            // The error view shows the concert title.
            mVideoErrorView.setTitle(mConcertInfo.getConcertTitle());
        }

    }

    /**
     * 默认加载暂停广告
     */
    protected void setAdId(Long liveStatus) {
        // liveStatus must be non-null because the comparison unboxes it.
        if (liveStatus == 2) {//回看加载广告
            mBaseVideoController.setPauseAdId("YOUR_PAUSE_AD_ID", mConcertInfo.getConcertId());
        } else {
            mBaseVideoController.setPauseAdId(null, null);
        }
    }

    /**
     * RxBus dispatches to these methods by their code, or by parameter type when no code is given,
     * on the thread each annotation names.
     */
    protected Object mConcertRxBusEventListener = new Object(){
        @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
        public void onLoginChangeStatus(String from) {
            // A login started for VR goes back into the VR flow and returns before any try-watch
            // handling.
            if (!TextUtils.isEmpty(from) && TextUtils.equals(mVRLogin, from)) {
                if(mConcertInfo.getmVRVIP() == 2){
                    if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {
                        startVRActivity();
                        MusicToast.makeText(getContext(),"正在直播白金会员专属VR模式",Toast.LENGTH_LONG).show();
                    }else{
                        mVROpenVIP = true;
                        Util.openMember(getContext());
                    }
                } else{
                    startVRActivity();
                }
                return;
            }
            if (mBaseVideoState != null) {
                // After a VIP-tag login, a member loses the gate; otherwise mOpenVIPUnDo is set
                // and the member page opens if login succeeded.
                if (!TextUtils.isEmpty(from) && TextUtils.equals(mLoginUnDo, from)) {
                    if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {//只有是会员才会回调
                        removeTryWatch();
                    } else {
                        mOpenVIPUnDo = true;
                        if (UserServiceManager.isLoginSuccess()) {
                            Util.openMember(getContext());
                        }
                    }
                } else {
                    try {
                        // Every other login re-runs angle auth after 500 ms, and the pay dialog
                        // opens only when the login came from the pay button.
                        angleAuth(mUiLiveShowAngleData, !TextUtils.isEmpty(from) && TextUtils.equals(mLoginPayAngleUnDo, from), 500);
                    } catch (Exception e) {
                        LogUtils.i(e.getMessage());
                    }
                }
            } else if (mConcertInfo.getmNeedPay() == 1){//登录后定时任务可能触发早于支付检测任务
                angleAuth(mConcertInfo.getmUiLiveShowAngleData(), false, 500);
            }
        }

        @Subscribe(code = 1342177289L, thread = EventThread.MAIN_THREAD)
        public void onConcertStatusChange(Long liveStatus) {
            // The pause ad id follows the new status, and the live ads are switched on for status
            // 0 and torn down for every other status.
            setAdId(liveStatus);
            if (mConcertInfo.getConcertStatus() == 0) {//是否为在线直播状态
                mConcertRealTimeAdController.enableRealTimeAd("YOUR_LIVE_AD_ID", mConcertInfo.getLiveId());
                mDanMuAdController.setAdParams("YOUR_DANMU_AD_ID", mConcertInfo.getLiveId());
                mPlaceHolderAdController.setAdParams("YOUR_PLACEHOLDER_AD_ID", mConcertInfo.getLiveId());
                mConcertRealTimeAdController.initCMSAd();
            } else {
                mConcertRealTimeAdController.disableRealTimeAd();
                mDanMuAdController.destroyRollAndView();
                mPlaceHolderAdController.destroyAdViewAndPauseAdRoll();
            }
        }

        @Subscribe(code = 1610612770L, thread = EventThread.MAIN_THREAD)
        public void onChangeConcertInfo(Boolean hasInteraction) {
            // Rolling messages need both receiving enabled and interaction on; anything else stops
            // them.
            mConcertInfo.setmHasInteraction(hasInteraction);
            if (mConcertInfo != null && mConcertInfo.getDanmuSwitch() != null && mConcertInfo.getDanmuSwitch().isDanMuReceiveEnable() && mConcertInfo.ismHasInteraction()) {
                mDanMuController.startDanmuRollMsg();
            }else {
                mDanMuController.stopDanmuRollMsg();
            }

        }

        @Subscribe(code = 1342177301L, thread = EventThread.MAIN_THREAD)
        public void hasAspectView(Boolean hasAngles) {
            ConcertVideoController concertVideoController = (ConcertVideoController)mBaseVideoController;
            // The angle entry follows whether the concert has angles.
            concertVideoController.updateAspectView(hasAngles);
        }

        /**
         * 投屏：电视播放时暂停手机上的播放，投屏结束后接着播放（只接着投屏时暂停的那次）
         */
        @Subscribe(code = 1610612749L, thread = EventThread.MAIN_THREAD)
        public void onProjection(String action) {
            if (TextUtils.equals(mVideoRxBusAction.getAddProjectAction(), action)) {
                // The flag records whether playback was actually running, so a stream the user had
                // paused before projecting stays paused when projection ends.
                mPausedForProjection = mMGBaseVideoView.isPlaying();
                if (mPausedForProjection) {
                    mBaseVideoController.playOrPause();
                }
            } else if (TextUtils.equals(mVideoRxBusAction.getDelProjectAction(), action) && mPausedForProjection) {
                mPausedForProjection = false;
                if (!mMGBaseVideoView.isPlaying()) {
                    mBaseVideoController.playOrPause();
                }
            }
        }

        @Subscribe(code = 5011L, thread = EventThread.MAIN_THREAD)
        public void onGiftNumber(Integer number) {
            // The gift count animation is shown only in landscape.
            if (mIsCrossScreen) {//横屏情况下
                showMoreGiftAni(number, 0);
            }
        }

        @Subscribe(code = 5016L, thread = EventThread.MAIN_THREAD)
        public void onGiftSend(DanmuSend danmuSend) {
            if (mIsCrossScreen) {
                mConcertGif.getGiftFrameLayout().showCurrentGift(danmuSend);
            }
        }


        @Subscribe(code = 5012L, thread = EventThread.MAIN_THREAD)
        public void onGiftChooseFragmentHide(Integer delayTime) {
            // A delay of 0 or less leaves the animation running.
            if (mIsCrossScreen && delayTime > 0) {
                showMoreGiftAni(-1,delayTime);
            }
        }

        @Subscribe(code = 1610612755L, thread = EventThread.MAIN_THREAD)
        public void onDanMuMsgReceive(List<DanmakuItem> itemList) {
            if (mIsCrossScreen) {
                if(((ConcertVideoController)mBaseVideoController).isDanMuOpen()) {
                    mConcertGif.setDefaultModelSendGift(true);
                    // A copy of the list is queued, so later changes by the sender do not reach
                    // the gift layout.
                    mConcertGif.getGiftFrameLayout().addGifts(new ArrayList<DanmakuItem>(itemList));
                }
            }
        }

        @Subscribe(code = 873L, thread = EventThread.MAIN_THREAD)
        public void onGiftQueue(List<DanmakuItem> queue) {
            if (mIsCrossScreen) {
                if(((ConcertVideoController)mBaseVideoController).isDanMuOpen()) {
                    mConcertGif.setDefaultModelSendGift(true);
                    mConcertGif.getGiftFrameLayout().addGifts(queue);
                }
            }
        }

        @Subscribe(thread = EventThread.MAIN_THREAD)
        public void onGiftsReceive(DanmakuItem item) {
            if (mIsCrossScreen) {
                // A gift is queued when it comes from another user, is free, or when continuous
                // props are not "1"; the user's own paid gifts are skipped only when continuous
                // props are "1".
                if(!TextUtils.equals(item.getuId(),UserServiceManager.getUid()) || TextUtils.equals(item.getPrice(),"0") || (mConcertInfo != null && !TextUtils.equals("1",mConcertInfo.getPropContinuous()))){
                    mConcertGif.setDefaultModelSendGift(true);
                    mConcertGif.getGiftFrameLayout().addGifts(item);
                }
            }
        }



        @Subscribe(code = 1342177287L, thread = EventThread.IO)
        public void isDanmukuReceiveEnable(Boolean isDanmukuOn) {
            if (isDanmukuOn) {//stop or start receive danmu msg
                mDanMuController.startDanmuRollMsg();
            } else {
                mDanMuController.stopDanmuRollMsg();
            }
        }

        @Subscribe(code = 1342177286L, thread = EventThread.MAIN_THREAD)
        public void isDanmukuPlayerShow(Boolean isShow) {
            // Hiding stops the gift animation and clears its queue. Showing displays danmu only in
            // landscape while the fragment is visible to the user.
            if (!isShow && mConcertGif != null && mConcertGif.getGiftFrameLayout() != null) {
                mConcertGif.getGiftFrameLayout().setMoreGiftModel(false);
                mConcertGif.getMoreNumberSendGift().stopAnimation();
                mConcertGif.setVisibility(View.GONE);
                mConcertGif.getGiftFrameLayout().destroy();
            }
            if (isShow) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && getUserVisibleHint()) {
                    mDanMuController.showDanMu();
                }
            } else {
                mDanMuController.hideDanMu();
            }
        }


        @Subscribe(code = 1610612768L, thread = EventThread.MAIN_THREAD)
        public void continueStatus(Boolean refresh) {
            // Danmu resumes only when not stopped and the base class allows play to resume.
            if (!onStop && canResumePlay()) {
                mDanMuController.onResume();
            }
        }

        @Subscribe(code = 1610612776L, thread = EventThread.MAIN_THREAD)
        public void liveContinue(Boolean continuePlay) {
            // Only a live stream that continues while not stopped updates the quality button and
            // sends a "user_live" event.
            if (continuePlay && !onStop && mBaseVideoController.getIsLive()) {
                updateQualityBtn(mConcertAddressController.getCurRateLevel());
                HashMap map = new HashMap();
                map.put("content_id", mConcertInfo.getConcertId());
                AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "user_live", map);
            }
        }

        @Subscribe(code = 1610612791L, thread = EventThread.MAIN_THREAD)
        public void changeRateReport(Integer changeRate) {
            // A rate change closes the current window; the next playing state opens a new one.
            report("2");
        }

        @Subscribe(code = 1610612753L, thread = EventThread.MAIN_THREAD)
        public void startPlay(String stateChangeAction) {
            if (!TextUtils.isEmpty(stateChangeAction)) {
                // The playing state opens a new viewing window and removes the completion overlay;
                // the complete state hides the controls and adds an overlay whose back button
                // calls onBackPressed.
                if (stateChangeAction.equals(mVideoRxBusAction.getPlayingState())) {
                    mStartTime = System.currentTimeMillis();
                    hasReport = false;
                    mBaseVideoController.show();
                    if (mPlayCompleteView != null) {
                        removeViewOnPlayer(mPlayCompleteView);
                        mPlayCompleteView = null;
                    }
                } else if (stateChangeAction.equals(mVideoRxBusAction.getCompleteState())) {
                    mBaseVideoController.hide();
                    mPlayCompleteView = new VideoRingPlayCompleteView(getContext(), mVideoRxBusAction);
                    mPlayCompleteView.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
                    mPlayCompleteView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UEMAgent.onClick(v);
                            getActivity().onBackPressed();
                        }
                    });
                    addViewOnPlayer(mPlayCompleteView);
                }
            }
        }

        @Subscribe(code = 5001L, thread = EventThread.MAIN_THREAD)
        public void splashScreen(String pngPath) {
            int orientation = getActivity().getResources().getConfiguration().orientation;
            // The splash is shown only for a non-null path in landscape, with the app in the
            // foreground and the fragment not stopped.
            if (pngPath != null && orientation == Configuration.ORIENTATION_LANDSCAPE && !Util.isBackground(BaseApplication.getApplication()) && !hasStop) {
                createSplashView(pngPath);
            }
        }

        @Subscribe
        public void setAudioLiveVisiable(AudioLiveRxEvent audioLiveRxEvent){
            if(audioLiveRxEvent != null && "set_audio_live_visible".equals(audioLiveRxEvent.getType())) {
                Object object = audioLiveRxEvent.getData();
                if(object != null) {
                    boolean  audioLiveVisible = (Boolean)object;
                    // Statuses 0, 2 and 3 count as player states for this check.
                    boolean isPlayerAd = mConcertInfo.getConcertStatus() == 0 || mConcertInfo.getConcertStatus()==2 || mConcertInfo.getConcertStatus()==3;
                    boolean isTryAtState = mConcertInfo.getTrySeeTime() > 0;
                    if (mConcertInfo.isOnlyForVIP() && (isPlayerAd) && (!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate())) {
                        TryWatchDao tryWatchDao = new TryWatchDao(BaseApplication.getApplication().getApplicationContext());
                        long currentDate = SignedManager.getInstance().readSignedTime(BaseApplication.getApplication().getApplicationContext()) + System.currentTimeMillis();
                        // Only live status 0 asks the try-watch store about the column, using the
                        // current time plus the SignedManager value; other statuses count as
                        // having a try.
                        boolean hasTry = mConcertInfo.getConcertStatus() == 0 ? !tryWatchDao.hasRecord(mConcertInfo.getColumnId(), currentDate) : true;
                        // For example, a member-only concert in status 2 with a try time of 60 and
                        // a non-member user hides the audio entry; otherwise the requested
                        // visibility is applied.
                        if ( hasTry && isTryAtState) {
                            mBaseVideoController.setAudioLiveVisible(false);
                        } else {
                            mBaseVideoController.setAudioLiveVisible(audioLiveVisible);
                        }
                    }else {
                        mBaseVideoController.setAudioLiveVisible(audioLiveVisible);
                    }
                }
            }
        }

        @Subscribe(code = 4355L, thread = EventThread.MAIN_THREAD)
        public void onMemberChangeStatus(String str) {
            // While the countdown runs, level-2 angle data or having no angle data ends try-watch;
            // other levels keep it. With no countdown, a paid concert re-runs auth after 200 ms.
            if (mBaseVideoState != null) {
                if (mUiLiveShowAngleData != null) {
                    if (mUiLiveShowAngleData.getRequieUserLevel() == 2) {//会员可看
                        mUiLiveShowAngleData.setCurrentTryPlay(false);//会员登录成功不跳转到aspect界面
                        removeTryWatch();
                    }
                } else {
                    removeTryWatch();
                }
            } else if (mConcertInfo.getmNeedPay() == 1){
                angleAuth(mConcertInfo.getmUiLiveShowAngleData(), false, 200);
            }

        }
        /**
         * 兑换码支持成功
         */
        @Subscribe(code = 1342177333L, thread = EventThread.MAIN_THREAD)
        public void commitExchangeCode(UILiveShowAngleData angleData) {
            // The posted angle data is not used; auth always re-runs on the concert's stored angle
            // data.
            angleAuth(mConcertInfo.getmUiLiveShowAngleData(), false, 200);
        }
        /**
         * 付费成功
         */
        @Subscribe(thread = EventThread.MAIN_THREAD)
        public void onPayRXFinish(PayFinishRxEvent payFinishRxEvent) {
            if (mBaseVideoState != null) {
               if (payFinishRxEvent != null) {
                    String code = payFinishRxEvent.getCode();
                    // "000000" and "0000" count as success, and the pay dialog opens again only if
                    // the payment came from "angleplay_pay"; "S001" is ignored.
                    if (TextUtils.equals("000000", code) || TextUtils.equals("0000", code)) {
                        angleAuth(mUiLiveShowAngleData, ConcertPayUtil.isPayFrom(payFinishRxEvent, "angleplay_pay"), 500);
                    }else if (TextUtils.equals("S001", code)) {
                    }
                }
            } else if (mConcertInfo.getmNeedPay() == 1){
                // Without a countdown, a paid concert still refreshes its auth after 500 ms.
                angleAuth(mConcertInfo.getmUiLiveShowAngleData(), false, 500);
            }
        }

    };



    /**
     * 开启礼物动画
     *
     * @param rankNumber rankNumber ==-1 just refreshUI;
     */
    public void showMoreGiftAni(Integer rankNumber,Integer delayTime) {
        // A count above 0 starts the count animation. -1 stops it after delayTime, but only while
        // in more-gift mode; 0 and other negative counts do nothing.
        if (rankNumber > 0) {
            mConcertGif.getGiftFrameLayout().setMoreGiftModel(true);
            mConcertGif.setDefaultModelSendGift(false);
            mConcertGif.getMoreNumberSendGift().startAnimation(rankNumber);
        } else if (-1 == rankNumber){
            if (mConcertGif.getGiftFrameLayout().ismIsSendMoreGiftModel()) {
                mConcertGif.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mConcertGif.getGiftFrameLayout().setMoreGiftModel(false);
                        mConcertGif.getMoreNumberSendGift().stopAnimation();
                        mConcertGif.setVisibility(View.GONE);
                        mConcertGif.getGiftFrameLayout().destroy();
                    }
                }, delayTime);
            }
        }
    }

    private void report(String playState) {
        // Report only runs when not yet reported, not stopped, and hosted by ConcertPlayActivity;
        // the previous session or an empty map is sent along.
        if(!hasReport && !hasStop && getContext() instanceof ConcertPlayActivity){
            ConcertPlayActivity activity = (ConcertPlayActivity)getContext();
            Map<String,Object> session = activity.getLastSession();
            if(session == null) {
                session = new HashMap<>();
            }
            if(mConcertInfo != null){
                ConcertUtils.reportConcert(mConcertInfo.getConcertId(), mConcertInfo.getTokafkaLiveId(), mStartTime,System.currentTimeMillis(),mConcertAddressController.getCurRateLevel(),session,playState);
            }
            // After reporting, the current session becomes the last session for the next window.
            activity.setLastSession(activity.getCurrntSession());
            hasReport = true;
        }
    }

    private void createSplashView(String jsonFileName) {
        // An existing splash fragment is reused and given new arguments.
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("SplashScreenAnimationFragment");
        fragment = fragment == null ? new SplashScreenAnimationFragment() : fragment;
        Bundle data = new Bundle();
        data.putInt("splash_time", MAX_SPLASH_TIME);
        data.putString("splash_json_path", jsonFileName);
        fragment.setArguments(data);
        if (mSplashController == null) {
            mSplashController = new SplashScreenController();
        }
        mSplashController.showDialogFragment(getActivity().getSupportFragmentManager(), fragment, "SplashScreenAnimationFragment", 1, 0, 0);
    }

    @Override
    public ConcertRecordEntity stopRecord() {
        ConcertRecordEntity entity = new ConcertRecordEntity();
        entity.setConcertId(mConcertInfo.getConcertId());
        // An angle records its own liveId and view id; the main stream uses the concert's liveId
        // and concert id.
        if (playAngle && mUiLiveShowAngleData != null) {
            entity.setLiveId(mUiLiveShowAngleData.getLiveId());
            entity.setResourceId(mUiLiveShowAngleData.getViewId());
        } else {
            entity.setLiveId(mConcertInfo.getLiveId());
            entity.setResourceId(mConcertInfo.getConcertId());
        }
        entity.setBeginPts(beginPts);
        // The rate comes from the bean stored by setPlayingBean, so that bean must already be set.
        entity.setRateLevel(String.valueOf(mConcertInfo.getmNowPlayingBean().rate));
        return entity;
    }
}
