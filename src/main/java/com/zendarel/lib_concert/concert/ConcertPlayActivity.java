/*
 * Hosts the concert player screen. onCreate checks the app status, reads the concert and server
 * hosts from the intent extras, and builds a Dagger component that injects the presenter, the
 * orientation flag and the danmu controller; it then starts danmu and red-packet requests.
 * Lifecycle callbacks go to the skin handler, while key, back and configuration events go to the
 * presenter. RxBus subscriptions keep the watch count, concert status, angle flag and danmu state,
 * and onStop posts the status and count outward. onNewIntent tears down and rebuilds everything
 * for a new concert, and onDestroy resets the shared static state.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.widget.FrameLayout;

import com.zendarel.bizz_v2.AppStatusManager;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.cache.NetLoader;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.lib_concert.ConcertSharedPreferences;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.dagger.HasComponent;
import com.zendarel.lib_concert.dagger.PreActivity;
import com.zendarel.lib_concert.dagger.components.ConcertActivityComponent;
import com.zendarel.lib_concert.dagger.components.DaggerConcertActivityComponent;
import com.zendarel.lib_concert.dagger.modules.ConcertActivityModule;
import com.zendarel.lib_concert.dagger.modules.LifecycleActivityModule;
import com.zendarel.lib_concert.danmu.IDanMuController;
import com.zendarel.lib_concert.danmu.SplashScreenDownloadUtil;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.redpackets.RedPacketController;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.lib_concert.utils.ScreenOrientationUtil;
import com.zendarel.lib_concert.view.SplashScreenFloatView;
import com.zendarel.router.module.BigIntent;
import com.zendarel.rx.lifecycle.BaseLifecycleActivity;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.IActivitySkinEventHandler;
import com.zendarel.skin.ISkinActivity;
import com.zendarel.skin.SkinManager;
import com.zendarel.utils.LogUtils;
import com.zendarel.view.widget.status.StatusBarCompat;
import com.robot.core.RobotSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * getComponent returns null until the component is built in onCreate, onRestoreInstanceState or
 * onNewIntent, so callers must not use it before one of those has run.
 */
public class ConcertPlayActivity extends BaseLifecycleActivity implements HasComponent<ConcertActivityComponent>,
    ISkinActivity {

  /**
   * Reset to null each time a concert is loaded in onCreate or onNewIntent; it changes otherwise
   * only through setCard.
   */
  private UICard card;
  /**
   * onCreate sets both lastSession and currntSession from Constant.getAllSession(); onNewIntent
   * refreshes only currntSession, so lastSession keeps the map from the first launch.
   */
  private Map<String, Object> lastSession;
  private Map<String, Object> currntSession;
  /**
   * Only its setter writes this field; onDestroy resets the shared map in Constant, not this one.
   */
  private Map<String, Object> allSession;
  /**
   * Stays 0 unless onCreate reaches the full setup branch (app status 2), which sets it to 1.
   */
  private int startActivity = 0;

  public ConcertInfo getmConcertInfo() {
    return mConcertInfo;
  }

  /**
   * Replaced in onCreate, onRestoreInstanceState and onNewIntent, and written to the saved state
   * under CONCERT_INFO.
   */
  private ConcertInfo mConcertInfo;
  private LiveServerHosts liveServerHosts;

  /**
   * While a listener is set, onBackPressed hands the press to it and skips the presenter entirely.
   */
  public void setListener(
      ConcertDetailMoreFragment.ConcertMoreListener listener) {
    this.listener = listener;
  }

  private ConcertDetailMoreFragment.ConcertMoreListener listener;
  //人数
  private long watchNum;
  //直播状态
  private int concertStatus = -1;

  private ConcertActivityComponent mConcertActivityComponent;

  /**
   * Null when onCreate finished early, so onDestroy checks it; other callbacks call it directly.
   */
  @Inject
  protected ConcertPlayActivityPresenter mConcertPlayActivityPresenter;
  /**
   * Read once in onCreate to decide whether the sensor-based orientation listener is created.
   */
  @Inject
  @Named("HasOrientationDetection")
  protected boolean mHasOrientationDetection;

  /*************弹幕*********************************/

  @PreActivity
  @Inject
  protected IDanMuController mDanMuController;
  /*************弹幕*********************************/

  /**
   * constants
   */
  private static int delayTime = 5;
  /**
   * Key under which the intent extras and the saved state carry the ConcertInfo parcelable.
   */
  private static final String CONCERT_INFO = "CONCERT_INFO";
  private static final String LIVE_SERVER_HOSTS_INFO = "LiveServerHosts";

  /**
   * Starts as portrait and is refreshed from getRequestedOrientation() after each configuration
   * change; handleOrientation uses it to pick which rotations are allowed.
   */
  private int mCurrentOrientation;
  /**
   * Null unless orientation detection is on; onDestroy disables it and sets it back to null.
   */
  private OrientationEventListener mOrientationListener;
  /**
   * Only the status-2 branch of onCreate creates it, so every lifecycle callback checks it for
   * null.
   */
  private IActivitySkinEventHandler mSkinEventHandler;

  /**
   * Makes onResume call the skin handler's onViewCreated only on the first resume.
   */
  private boolean mFirstTimeApplySkin = true;

  /**
   * Any exception from the launch is printed and swallowed, so callers of this overload never see
   * it.
   */
  public static void startPlayConcert(Activity context, String id) {
    try {
      startPlayConcert(context, id, "", null);
    } catch (Exception e) {
      Util.printException(e);
    }
  }

  public static void startPlayConcert(Activity context, String id, String preProgramId) {
    startPlayConcert(context, id, preProgramId, null);
  }

  /**
   * The log id is recorded after the launch call, and the fourth argument is passed only to
   * setLogId.
   */
  public static void startPlayConcert(Activity context, String id, String preProgramId,
      String lid) {
    ConcertUtils.startPlayConcert(context, id, preProgramId);
    ConcertUtils.setLogId(lid);
  }

  /**
   * The multi-screen flag is set before the launch and the log id after it.
   */
  public static void startPlayConcert(Activity context, String id, String preProgramId,
      String lid, String showMultiScreen) {
    ConcertUtils.setShowMultiScreen(showMultiScreen);
    ConcertUtils.startPlayConcert(context, id, preProgramId);
    ConcertUtils.setLogId(lid);
  }

  /**
   * Copies column id, concert id, title, image URL and status from the card into a fresh
   * ConcertInfo; no other card fields reach the share.
   */
  public static void shareConcert(Activity activity, UICard uiCard) {
    ConcertInfo concertInfo = new ConcertInfo();
    concertInfo.setColumnId(uiCard.getColumnId());
    concertInfo.setConcertId(uiCard.getConcertId());
    concertInfo.setConcertTitle(uiCard.getTitle());
    concertInfo.setSharePic(uiCard.getImageUrl());
    concertInfo.setConcertStatus(uiCard.getConcertStatus());
    ConcertUtils.shareConcert(activity, concertInfo);
  }

  /**
   * The launch intent with NEW_TASK and CLEAR_TASK clears the current task and restarts the app
   * from its launcher screen; finish() then closes this screen.
   */
  protected void protectApp() {
    Intent intent = BaseApplication.getApplication().getPackageManager()
        .getLaunchIntentForPackage(
            BaseApplication.getApplication().getPackageName());
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    BaseApplication.getApplication().startActivity(intent);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    // App status -1 restarts the app through protectApp(). Status 2 runs the full setup. Any other
    // value skips this method's setup and closes the screen.
    switch (AppStatusManager.getInstance().getAppStatus()) {
      case -1:
        super.onCreate(savedInstanceState);
        protectApp();
        break;
      case 2: {
        // The skin handler is built and receives onCreate before super.onCreate and
        // setContentView, so it is already in place when the layout is inflated.
        mSkinEventHandler =
            SkinManager.newActivitySkinEventHandler()
                .setSwitchSkinImmediately(isSwitchSkinImmediately())
                .setSupportSkinChange(isSupportSkinChange())
                .setWindowBackgroundResource(getWindowBackgroundResource())
                .setNeedDelegateViewCreate(true);
        mSkinEventHandler.onCreate(this);
        super.onCreate(savedInstanceState);

        // Marks that the full setup branch ran; getStartActivity exposes it.
        startActivity = 1;

        // The tags include this.toString(), which is unique per instance, e.g.
        // "ConcertPlayActivity@1a2b_CONCERT_C"; onDestroy cancels network requests under these
        // same three tags.
        Constant.CONCERT_HOST_C = this.toString() + "_CONCERT_C";
        Constant.CONCERT_HOST_B = this.toString() + "_CONCERT_B";
        Constant.CONCERT_HOST_U = this.toString() + "_CONCERT_U";

        // Both fields get the result of the same getAllSession() call, taken before the layout is
        // set.
        setCurrntSession(Constant.getAllSession());
        setLastSession(Constant.getAllSession());

        setContentView(R.layout.activity_concert_videoplayer);

        // The intent is wrapped in BigIntent before its extras are read; onNewIntent wraps the new
        // intent the same way.
        setIntent(new BigIntent(getIntent()));

        Bundle extras = getIntent().getExtras();
        // Finishing here leaves the component unbuilt and the presenter uninjected. onDestroy
        // therefore checks the presenter and danmu controller for null. Without a concert the
        // component cannot be built.
        if (extras == null || extras.getParcelable(CONCERT_INFO) == null) {
          finish();
          return;
        }

        // The hosts may be missing from the extras, in which case null goes to the presenter's
        // init.
        mConcertInfo = extras.getParcelable(CONCERT_INFO);
        liveServerHosts = (LiveServerHosts) extras.getSerializable
            (LIVE_SERVER_HOSTS_INFO);
        card = null;
        // The ConcertInfo must be read before this point, because the module takes it; inject must
        // run before any use of the presenter or danmu controller.
        mConcertActivityComponent =
            DaggerConcertActivityComponent.builder()
                .lifecycleActivityModule(new LifecycleActivityModule(this))
                .concertActivityModule(new ConcertActivityModule(this, new ConcertContentFragmentNew
                    (), mConcertInfo
                )).build();
        mConcertActivityComponent.inject(this);
        // The result is discarded.
        findViewById(R.id.concert_root);
        FrameLayout playerView = findViewById(R.id.player_view);
        ScreenUtil.setTitleMarginStatusHeight(this, playerView);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        BaseApplication.getApplication().addActivity(this);
        // The screen starts as portrait, the base state for handleOrientation.
        mCurrentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        StatusBarCompat.translucentStatusBar(this, true);
        FrameLayout contentPagerView = findViewById(R.id.concert_content_pager_view);
        ConcertUtils.setNoFullScreenBackground(contentPagerView);

        RobotSdk.getInstance().request(this,"migu://com.zendarel.lib_app:app/app/navigation?method=setNavigationBarColor");
        // Relies on the injection above; init receives the hosts read from the extras.
        mConcertPlayActivityPresenter.init(liveServerHosts);

        if (mHasOrientationDetection) {
          initOrientationDetection();
        }

        // Extras without a concert already finished above.
        if (null == mConcertInfo) {
          finish();
          return;
        }
        // Stores the concert id here; onDestroy writes an empty string back.
        ConcertSharedPreferences.setConcertOpenVip(getApplication(), mConcertInfo.getConcertId());
        //初始化RXBUS
        RxBus.getInstance().init(this);
        // The red-packet request uses the concert just loaded; onDestroy and onNewIntent destroy
        // the controller again.
        RedPacketController.getInstance().requestRedPacketInfo(mConcertInfo);
        // Danmu rolling starts here only if the switch exists, receiving is enabled and the
        // concert status is 0; for other statuses it starts later in onConcertStatusChange.
        if (mConcertInfo.getDanmuSwitch() != null
            && mConcertInfo.getDanmuSwitch().isDanMuReceiveEnable()) {
          if (mConcertInfo.getConcertStatus() == 0) {
            mDanMuController.startDanmuRollMsg();
          }
        }

        // Sends the column id with type=lastPage; onNewIntent sends the same request with
        // type=currentPage.
        RobotSdk.getInstance().request(this,"migu://com.zendarel.lib_app:app/app/concert?type=lastPage&columnId="+mConcertInfo.getColumnId());
        break;
      }
      // No skin handler or component is built here, so later callbacks rely on their null checks.
      default:
        super.onCreate(savedInstanceState);
        finish();
        break;
    }

  }

  /**
   * The presenter gets the key first, and the default handling runs only if it returns false.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return mConcertPlayActivityPresenter.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
  }

  /**
   * Resets the static and shared state that this screen set up, so the next concert screen starts
   * from defaults.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onDestroy();
    }
    // The static pay dialog is dismissed and cleared only while it is showing; a dialog that is
    // not showing is left referenced.
    if (ConcertPayUtil.mDialog != null && ConcertPayUtil.mDialog.isShowing()) {
      ConcertPayUtil.mDialog.dismiss();
      ConcertPayUtil.mDialog = null;
    }
    // Replaces the shared session with a new empty map rather than clearing the old one, so maps
    // already handed out keep their contents.
    Constant.setAllSession(new HashMap<String, Object>());
    ConcertSharedPreferences.setConcertOpenVip(getApplication(), "");

    if (mOrientationListener != null) {
      mOrientationListener.disable();
    }
    mOrientationListener = null;
    // Resets the pause flag and the Wi-Fi-only play setting to true each time the screen is
    // destroyed.
    ScreenOrientationUtil.setPauseOrtentationListener(false);
    ConcertSharedPreferences.setConcertOnlyWiFiCanPlay(true);
    if (null != mConcertPlayActivityPresenter) {
      mConcertPlayActivityPresenter.destroy();
    }
    BaseApplication.getApplication().removeActivity(this);
    // Unregisters this activity's @Subscribe methods, which onCreate registered with RxBus.
    RxBus.getInstance().destroy(this);

    if (null != mDanMuController) {
      mDanMuController.destroy();
    }
    //页面销毁取消请求
    NetLoader.getInstance().cancelTag(Constant.CONCERT_HOST_C);
    NetLoader.getInstance().cancelTag(Constant.CONCERT_HOST_B);
    NetLoader.getInstance().cancelTag(Constant.CONCERT_HOST_U);

    // Runs last, after the network tags are cancelled.
    RedPacketController.getInstance().destroyRedPacketController();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    // A component that onCreate built and initialised is kept. Without one, it is built and
    // injected before the super call, so injected fields and getComponent() are set while the
    // saved state is applied.
    if (mConcertActivityComponent == null) {
      // The concert must be restored first, because the module built next takes it.
      mConcertInfo = savedInstanceState.getParcelable(CONCERT_INFO);
      mConcertActivityComponent =
          DaggerConcertActivityComponent.builder()
              .lifecycleActivityModule(new LifecycleActivityModule(this))
              .concertActivityModule(new ConcertActivityModule(this, new ConcertContentFragmentNew(),
                  mConcertInfo
              )).build();
      mConcertActivityComponent.inject(this);
    }
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only the concert is saved; hosts, watch count and status are not kept across recreation.
    outState.putParcelable(CONCERT_INFO, mConcertInfo);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // ignore orientation change because we are managing it ourselves
    tempDisableOrientationEnable();
    // The presenter is called directly; it is non-null whenever onCreate ran the full setup.
    mConcertPlayActivityPresenter.onConfigurationChanged(newConfig);
    // The requested orientation, not the sensor angle, becomes the new base for handleOrientation.
    mCurrentOrientation = getRequestedOrientation();
    // Fullscreen is toggled in a posted Runnable, so it runs after this callback returns: off for
    // portrait, on for any other orientation.
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          Util.toggleFullscreen(ConcertPlayActivity.this, false);
        }
      });
    } else {
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          Util.toggleFullscreen(ConcertPlayActivity.this, true);
        }
      });
    }
  }

  /**
   * The listener takes priority; otherwise the screen finishes only when the presenter returns
   * false.
   */
  @Override
  public void onBackPressed() {
    if (null != listener) {
      listener.onBackPressed();
    } else if (!mConcertPlayActivityPresenter.onBackPressed()) {
      finish();
    }
  }

  /**
   * Same order as onKeyDown: the presenter first, and the default handling only if the presenter
   * returns false.
   */
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return mConcertPlayActivityPresenter.onKeyUp(keyCode) || super.onKeyUp(keyCode, event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Passes every touch straight to the default dispatch.
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public ConcertActivityComponent getComponent() {
    return mConcertActivityComponent;
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onStart();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onViewCreated must run once before the first onResume of the skin handler; later resumes
    // call only onResume.
    if (mFirstTimeApplySkin) {
      if (mSkinEventHandler != null) {
        mSkinEventHandler.onViewCreated();
      }
      mFirstTimeApplySkin = false;
    }
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onResume();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onWindowFocusChanged(hasFocus);
    }
    // On each focus change the navigation bar is shown in portrait and hidden in any other
    // orientation.
    if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT) {
      RobotSdk.getInstance().request(this, "migu://com.zendarel.lib_app:app/app/navigation?method=showNavigationBar");
    } else {
      RobotSdk.getInstance().request(this, "migu://com.zendarel.lib_app:app/app/navigation?method=hideNavigationBar");
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onPause();
    }
    // Removes the floating splash view on every pause, so it must be shown again after a resume.
    SplashScreenFloatView.getInstance().destoyView();

  }

  @Override
  protected void onStop() {
    super.onStop();
    if (mSkinEventHandler != null) {
      mSkinEventHandler.onStop();
    }
    // The outward status message is posted on every stop, not only on destroy.
    sendMessageOutside();
  }

  /**
   * 直播状态改变发消息出去
   */
  private void sendMessageOutside() {

    // Posts only when a concert with an id is loaded; the status is -1 until the first status
    // event, and the count is 0 until the first non-zero count.
    if ((getmConcertInfo() != null) && (getmConcertInfo().getConcertId() != null)) {
      UICard uiCard = new UICard();
      uiCard.setConcertId(getmConcertInfo().getConcertId());
      uiCard.setConcertStatus(concertStatus);
      uiCard.setConcertNumber(watchNum);
      RxBus.getInstance().post(1610612773L, uiCard);
      LogUtils.e("zhantao", "concertplayactivity sendMessageOutside post");
    }
  }

  /**
   * 是否有分享
   *
   * @param isPlay void
   */
  @Subscribe(code = 1610612787L, thread = EventThread.MAIN_THREAD)
  public void flowshare(String isPlay) {
    // Share mode 2 is used in landscape and mode 0 otherwise, read from the current configuration
    // at the time of the event.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      ConcertUtils.shareConcert(this, mConcertInfo, 2);
    } else {
      ConcertUtils.shareConcert(this, mConcertInfo, 0);
    }
  }

  /**
   * 刷新人数
   * @param number void
   */
  @Subscribe(code = 1342177292L, thread = EventThread.MAIN_THREAD)
  public void refreshPepoleNumber(Long number){
    // Zero counts are ignored, so a count of 1200 followed by 0 keeps watchNum at 1200.
    if (number.longValue() != 0L) {
      watchNum = number.longValue();
    }
  }

  /**
   * 是否有其他机位：记下，之后每个播放器的控制器都用它
   */
  @Subscribe(code = 1342177301L, thread = EventThread.MAIN_THREAD)
  public void onHasAngles(Boolean hasAngles) {
    // A null payload counts as false, so the flag always ends up as a definite boolean.
    mConcertInfo.setHasAngles(hasAngles != null && hasAngles);
  }

  /**
   * 直播状态改变
   *
   * @param status void
   */
  @Subscribe(code = 1342177289L, thread = EventThread.NEW_THREAD)
  public void onConcertStatusChange(Long status) {

    // The long is narrowed to int; danmu rolling then restarts for any status if the switch allows
    // receiving, on a new thread.
    concertStatus = (int) (status.longValue());

    if (mConcertInfo.getDanmuSwitch() != null && mConcertInfo.getDanmuSwitch()
        .isDanMuReceiveEnable()) {
      mDanMuController.startDanmuRollMsg();
    }
  }

  /**
   * 闪屏结束
   *
   * @param isOnSpalsh void
   */
  @Subscribe(code = 5024L, thread = EventThread.MAIN_THREAD)
  public void onSplashFinish(String isOnSpalsh) {
    // The download check runs only when an animation resource list exists.
    if (SplashScreenDownloadUtil.getInstance().getAnimResourceList() != null) {
      SplashScreenDownloadUtil.getInstance().checkIsDownLoadResource();
    }
  }


  /**
   * 是否可接收弹幕
   *
   * @param isDanmukuOn void
   */
  @Subscribe(code = 1342177287L, thread = EventThread.IO)
  public void isDanmukuReceiveEnable(Boolean isDanmukuOn) {
    // The Boolean is unboxed, so the payload must be non-null.
    if (isDanmukuOn) {
      mDanMuController.startDanmuRollMsg();
    } else {
      mDanMuController.stopDanmuRollMsg();
    }
  }

  /**
   * 大转竖 竖转 大
   *
   * @param orientation
   */
  private void handleOrientation(int orientation) {
    if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      if ((orientation >= 0 && orientation <= 45) || orientation >= 315) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else if (orientation >= 60 && orientation <= 135) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
      }
    } else if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      if (orientation >= 60 && orientation <= 135) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
      } else if (orientation >= 225 && orientation <= 315) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    } else if (mCurrentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
      if ((orientation >= 0 && orientation <= 45) || orientation >= 315) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      } else if (orientation >= 225 && orientation <= 315) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    }
  }

  /**
   * Pauses sensor handling for delayTime seconds (5) after a configuration change, so the rotation
   * that caused it does not trigger another one; it does nothing when detection is off.
   */
  private void tempDisableOrientationEnable() {
    if (null != mOrientationListener) {
      mOrientationListener.disable();
      // The timer emits once on RxJava's computation scheduler, and its only work is the re-enable
      // in onNext.
      Observable.timer(delayTime, TimeUnit.SECONDS)
          .subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long value) {
              // the listener is cleared when the activity is destroyed
              if (mOrientationListener != null) {
                mOrientationListener.enable();
              }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
          });
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The wrapped intent is passed to super and then stored as the current intent below.
    super.onNewIntent(new BigIntent(intent));
    // Only the current session is refreshed; lastSession keeps the value from onCreate.
    setCurrntSession(Constant.getAllSession());

    RedPacketController.getInstance().destroyRedPacketController();

    setIntent(new BigIntent(intent));
    // The old danmu controller and presenter are destroyed before the new extras are checked, so
    // they are gone even when the screen then finishes.
    mDanMuController.destroy();
    mConcertPlayActivityPresenter.destroy();

    Bundle extras = this.getIntent().getExtras();
    // If the new intent has no extras or no concert, the old presenter and danmu are already
    // destroyed when the activity finishes.
    if (extras == null || extras.getParcelable(CONCERT_INFO) == null) {
      finish();
      return;
    }

    mConcertInfo = extras.getParcelable(CONCERT_INFO);
    LiveServerHosts newLiveServerHosts = (LiveServerHosts) extras.getSerializable(
        LIVE_SERVER_HOSTS_INFO);
    card = null;
    // A new component replaces the old one, and inject reassigns the presenter, orientation flag
    // and danmu controller from it before init is called.
    mConcertActivityComponent =
        DaggerConcertActivityComponent.builder()
            .lifecycleActivityModule(new LifecycleActivityModule(this))
            .concertActivityModule(new ConcertActivityModule(this, new ConcertContentFragmentNew(),
                mConcertInfo
            )).build();
    mConcertActivityComponent.inject(this);
    // Unlike onCreate, orientation detection and the skin handler are not set up again here.
    mConcertPlayActivityPresenter.init(newLiveServerHosts);

    // Same rule as onCreate: rolling starts now only for status 0 with receiving enabled.
    if (mConcertInfo.getDanmuSwitch() != null && mConcertInfo.getDanmuSwitch()
        .isDanMuReceiveEnable()) {
      if (mConcertInfo.getConcertStatus() == 0) {
        mDanMuController.startDanmuRollMsg();
      }
    }
    RedPacketController.getInstance().requestRedPacketInfo(mConcertInfo);
    RobotSdk.getInstance().request(this,"migu://com.zendarel.lib_app:app/app/concert?type=currentPage&columnId="+mConcertInfo.getColumnId());
  }

  /**
   * The listener is created either way, but it is enabled only if the device can report
   * orientation; otherwise it stays disabled and handleOrientation never runs.
   */
  private void initOrientationDetection() {
    mOrientationListener = new OrientationEventListener(ConcertPlayActivity.this) {
      @Override
      public void onOrientationChanged(int orientation) {

        handleOrientation(orientation);
      }
    };

    if (mOrientationListener.canDetectOrientation()) {
      mOrientationListener.enable();
    } else {
      mOrientationListener.disable();
    }
  }


  /**
   * Read once by the skin handler builder in onCreate, together with isSwitchSkinImmediately and
   * getWindowBackgroundResource.
   */
  public boolean isSupportSkinChange() {
    return true;
  }

  public boolean isSwitchSkinImmediately() {
    return false;
  }

  /**
   * Acts only while the window has focus; it uses dark status bar icons when the skinned top bar
   * color is light.
   */
  public void handleSkinChange() {
    if (hasWindowFocus()) {
      int statusBarColor =
          SkinManager.getInstance().getResourceManager().getColor(getWindowBackgroundResource());
      com.zendarel.statusbar.StatusBarCompat
          .setLightStatusBar(getWindow(), isLightRGB(statusBarColor));
      RobotSdk.getInstance().request(this,"migu://com.zendarel.lib_app:app/app/navigation?method=setNavigationBarColor");
    }
  }

  /**
   * Uses luma weights 0.299, 0.587 and 0.114, and a color counts as light at grey 192 (0xc0) or
   * above. White gives 255 and true; pure red gives 76 and false.
   */
  public static boolean isLightRGB(int color) {
    int grey = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color)
        * 0.114);
    return grey >= 0xc0;
  }

  /**
   * The same color resource drives both the skin handler's window background and the status bar
   * check in handleSkinChange.
   */
  private int getWindowBackgroundResource() {
    return R.color.skin_main_top_bar;
  }

  public Map<String, Object> getLastSession() {
    return lastSession;
  }

  public void setLastSession(Map<String, Object> lastSession) {
    this.lastSession = lastSession;
  }

  public Map<String, Object> getCurrntSession() {
    return currntSession;
  }

  public void setCurrntSession(Map<String, Object> currntSession) {
    this.currntSession = currntSession;
  }

  public Map<String, Object> getAllSession() {
    return allSession;
  }

  public void setAllSession(Map<String, Object> allSession) {
    this.allSession = allSession;
  }

  /**
   * Returns 1 once onCreate has run its full setup and 0 otherwise, unless setStartActivity
   * changes it.
   */
  public int getStartActivity() {
    return startActivity;
  }

  public void setStartActivity(int startActivity) {
    this.startActivity = startActivity;
  }

  @Subscribe
  public void onReceivedAudioLiveEvent(AudioLiveRxEvent event) {
    // Shows the toast only for the "switch_audio_live_failed" type, and only once a component
    // exists to supply the concert view.
    if (event != null && !TextUtils.isEmpty(event.getType()) && "switch_audio_live_failed".equals(
        event.getType()) && mConcertActivityComponent != null) {
      mConcertActivityComponent.concertView().showTransparentConcertToast(R.string.switch_failed);
    }
  }

  /**
   * Null after each concert load until setCard is called.
   */
  public UICard getCard() {
    return card;
  }

  public void setCard(UICard card) {
    this.card = card;
  }
}
