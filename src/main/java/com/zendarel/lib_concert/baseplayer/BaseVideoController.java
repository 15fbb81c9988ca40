/*
 * Implements a player control overlay that inflates a layout chosen by a subclass, binds its
 * buttons and seek bar, and attaches itself to an anchor ViewGroup while it is shown.
 * show(timeout) adds the view, refreshes progress and button state, and schedules mFadeOut to hide
 * it again; mShowProgress reschedules itself about once a second while the player plays. Play and
 * pause requests come from the on-screen button, from bus events handled by mRxBusEventListener
 * and from gesture callbacks, and they all reach doPauseResume, which either pauses or runs start
 * behind a DataTrafficController check. Orientation changes rebuild the view through initView and
 * may place a one-time full-screen tip next to the quality button, with its seen flag kept in
 * ConcertSharedPreferences. show only attaches the view once setAnchor has supplied an anchor, and
 * most updates do nothing until setMediaPlayer has supplied a player.
 */
package com.zendarel.lib_concert.baseplayer;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.util.Constant;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.widget.StrokeButton;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.lib_concert.ConcertSharedPreferences;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.BaseVideoViewControllerListener;
import com.zendarel.lib_concert.concert.ConcertAudioFocusController;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.PlayBtnAndAd;
import com.zendarel.lib_concert.concert.VideoGestureController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.miguplayer.player.view.IMediaController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 控制器基类,可自定义view
 */
public abstract class BaseVideoController extends FrameLayout implements BaseVideoViewControllerListener, IMediaController {

	/**
	 * Preference key for the full-screen tip's seen flag. onScreenChangeToLandscape replaces it
	 * with the caller's tag, so every later read and write uses that tag.
	 */
	private String firstTimeInKey = "isFirstTimeInFullScreen";
	/**
	 * Margins computed in onScreenChangeToLandscape; setUserGuideTipsVisiable reapplies them each
	 * time the controller is shown.
	 */
	private FrameLayout.LayoutParams tipsLayoutParams;
	private View videoTipsView;

	/**
	 * Auto-hide delay in milliseconds, used by show() and after button taps and seeks.
	 */
	private static final int sDefaultTimeout = 10000;
	/**
	 * Container the controller adds itself to while shown; it also hosts the center play/ad view.
	 */
	protected ViewGroup mAnchor;
	@BindView(R2.id.play_pause)
	protected ImageButton mPlayPause;
	/**
	 * 进度条seek
	 */
	@BindView(R2.id.play_seekbar)
	protected SeekBar mProgress;
	@Nullable
	@BindView(R2.id.mute_concert_submit)
	protected StrokeButton mQualityBtn;//切换码率
	@Nullable
	@BindView(R2.id.player_record)
	protected ImageView mConcertRecord;//录制
	/**
	 * 全屏
	 */
	@Nullable
	@BindView(R2.id.full_screen)
	protected ImageButton mFullScreenBtn;
	/**
	 * title
	 */
	@BindView(R2.id.concert_live_title)
	protected TextView mTitleTxt;
	@Nullable
	@BindView(R2.id.player_left_back)
	protected ImageButton mAudioLive;//切换为音频
	/**
	 * 当前播放时间
	 */
	@BindView(R2.id.current_time_label)
	protected TextView mCurrentTime;
	@BindView(R2.id.time)
	protected TextView tvTotalTime;//总计时间

	@Inject
	protected IVideoRxBusAction mVideoRxBusAction;


	/**
	 * Player the controls drive; null until setMediaPlayer, and most methods return early while it
	 * is null.
	 */
	protected MediaController.MediaPlayerControl mPlayer;

	protected View mRootView;

	/**
	 * True from the moment show() attaches this view to mAnchor until hide() removes it.
	 */
	private boolean mShowing;
	/**
	 * Set while the user drags the seek bar, so setProgress does not overwrite the thumb position.
	 */
	private boolean mDragging;
	/**
	 * Used with mBuyAngle in setRecordVisible: for type 2 content the record button is hidden when
	 * this is true and mBuyAngle is false.
	 */
	protected boolean mNeedBuyAngle;
	protected boolean mBuyAngle;
	/**
	 * When false, starting a live stream at position 0 posts a bus event instead of calling the
	 * player's start.
	 */
	protected boolean playAngle;
	/**
	 * Set by the double-click bus event so that start does not hide and re-show the controller;
	 * start clears it once it has been used.
	 */
	private boolean isDoubleClick;
	private String mTitle;
	private boolean mIsLive;
	private boolean mShowAudioLive;//是否展示音频按钮
	protected ConcertAudioFocusController mConcertAudioFocusController;
	private ConcertInfo mConcertInfo;
	/**
	 * Last non-empty quality label; updateViewStatus reapplies it to the rebound button after a
	 * rebuild.
	 */
	private String mCurrentQuality;
	private String mPic;//初始图片url

	/**
	 * An empty mAdId stops addPlayInCenter from adding the center view.
	 */
	private String mAdId;//广告
	private String mContentId;//广告
	protected View.OnClickListener mOnClickListener;

	/**
	 * Last orientation seen; show and onConfigurationChanged compare against it so the layout is
	 * rebuilt only on a real change.
	 */
	private int mOrientation;
	private PlayBtnAndAd playBtnAndAd;

	private VideoControllerListener mVideoControllerListener;
	private VideoFlowsControllerListener mVideoFlowsControllerListener;

	private VideoGestureController mVideoGestureController;
	/**
	 * The full-screen tip is offered only while this is true.
	 */
	private boolean videoHave1080p;

	public void setCurrentVideoHave1080p(boolean is1080p){
		videoHave1080p = is1080p;
	}

	/**
	 * show() calls show() on this listener on every visible refresh; hide() calls hide() only when
	 * the controller was actually showing.
	 */
	public interface VideoControllerListener {
		void show();

		void hide();
	}

	/**
	 * start's traffic callbacks call this listener without a null check, so it must be set before
	 * start is used.
	 */
	public interface VideoFlowsControllerListener {
		void doShowFlowsTips(int visibility);

		void doShowTips(int visibility);
	}

	public void setVideoControllerListener(VideoControllerListener controllerListener) {
		mVideoControllerListener = controllerListener;
	}

	public void setVideoFlowsControllerListener(VideoFlowsControllerListener flowsControllerListener) {
		mVideoFlowsControllerListener = flowsControllerListener;
	}

	public void setConcertAudioFocusController(ConcertAudioFocusController concertAudioFocusController) {
		mConcertAudioFocusController = concertAudioFocusController;
	}

	public void setPauseAdId(String adId, String contentId) {
		mAdId = adId;
		mContentId = contentId;
	}

	/**
	 * Gesture handling exists only if the constructor asked for it; both standard constructors
	 * enable it.
	 */
	public boolean isUseGesture() {
		return mVideoGestureController != null;
	}

	public BaseVideoController(@NonNull Context context) {
		super(context);
		init(context, true);
	}

	public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, true);
	}

	/**
	 * Lets a caller build the controller without a VideoGestureController.
	 */
	public BaseVideoController(@NonNull Context context, boolean isUseGesture) {
		super(context);
		init(context, isUseGesture);
	}

	/**
	 * 获取播放器需要的控制器view,放到播放器里
	 *
	 * @return
	 */
	protected abstract int getControllerViewId();

	/**
	 * Called from updateViewStatus on every show, after quality and visibility updates.
	 */
	protected abstract void disableUnsupportedButtons();

	protected abstract void doshare();
	/**
	 * 播放暂停回调
	 */
	protected Object mRxBusEventListener = new Object() {
		@Subscribe(code = 1610612752L, thread = EventThread.MAIN_THREAD)
		public void onPlay(String action) {
			if (!TextUtils.isEmpty(action) && mVideoRxBusAction != null) {
				if (!TextUtils.isEmpty(mVideoRxBusAction.getPlayAction()) && TextUtils.equals(action, mVideoRxBusAction.getPlayAction())) {
					if (mPlayer != null && !mPlayer.isPlaying()) {
						playOrPause();
					}
				} else if (!TextUtils.isEmpty(mVideoRxBusAction.getPauseAction()) && (TextUtils.equals(action, mVideoRxBusAction.getPauseAction())
						|| TextUtils.equals("PlayAspect_Play", mVideoRxBusAction.getPlayAction())
						|| TextUtils.equals("PlayClips_Play", mVideoRxBusAction.getPlayAction()))) {
					if (mPlayer != null && mPlayer.isPlaying()) {
						playOrPause();
					}
				}
			}
		}

		@Subscribe(code = 5027L, thread = EventThread.MAIN_THREAD)
		public void onDoubleClickPlay(String action) {
			if (!TextUtils.isEmpty(action) && mVideoRxBusAction != null && !TextUtils.isEmpty(mVideoRxBusAction.getPlayAction())) {
				if (TextUtils.equals(action, mVideoRxBusAction.getPlayAction())
						|| TextUtils.equals("PlayAspect_Play", mVideoRxBusAction.getPlayAction())
						|| TextUtils.equals("PlayClips_Play", mVideoRxBusAction.getPlayAction())) {
					if (mPlayer != null && !mPlayer.isPlaying()) {
						isDoubleClick = true;
						playOrPause();
					}
				}
			}
		}
	};


	/**
	 * Views are inflated and bound first, then the bus subscriber is registered; mOrientation is
	 * captured here so the first show() does not count as an orientation change.
	 */
	private void init(Context context, boolean isUseGesture) {
		initView(context);
		RxBus.getInstance().init(mRxBusEventListener);
		mOrientation = getResources().getConfiguration().orientation;

		if (isUseGesture) {
			mVideoGestureController = new VideoGestureController(context);
			mVideoGestureController.setShowControllerListener(this);
		}

	}
	/**
	 * 初始化view
	 * @param context
	 */
	protected void initView(Context context) {
		try {
			mRootView = makeControllerView(context, getControllerViewId());
			this.removeAllViews();
			this.addView(mRootView);
			ButterKnife.bind(this, mRootView);
			mProgress.setProgressDrawable(SkinManager.getInstance().getResourceManager().
					getDrawable(R.drawable.skin_player_seekbar_progress_style, "skin_player_seekbar_progress_style"));
			mProgress.setThumb(Util.getProgressThumb(context));
			if (mProgress != null) {
				mProgress.setOnSeekBarChangeListener(mSeekListener);
				// The range 0..1000 is a per-mille scale; setProgress, mShowProgress and the seek
				// listener convert between it and milliseconds.
				mProgress.setMax(1000);
			}

			mTitleTxt.setText(TextUtils.isEmpty(mTitle) ? getResources().getString(R.string.app_name) : mTitle);
		} catch (Exception e) {
			Util.printException(e);
		}
	}

	/**
	 * Also stores the flag so that updateViewStatus can reapply it after a rebuild.
	 */
	public void setAudioLiveVisible(boolean visible) {
		setShowAudioLive(visible);
		if (mAudioLive != null) {

			mAudioLive.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void setmBuyAngle(boolean buyAngle) {
		mBuyAngle = buyAngle;
	}

	public void setmNeedBuyAngle(boolean needBuyAngle) {
		mNeedBuyAngle = needBuyAngle;
	}

	/**
	 * 根据录制权限、播放类型、播放状态和购买状态控制录制按钮的显示
	 */

	public void setRecordVisible() {
		if (mConcertRecord != null && mConcertInfo != null) {
			// The button shows only with record right (getRecordVideoShare() == 1), a rate that is
			// neither 8 nor 2, zero duration and a playing player. Type 2 also hides it when
			// purchase is needed but not made; type 1 also needs concert status 0. Example: type
			// 2, playing, duration 0, mNeedBuyAngle true and mBuyAngle false gives GONE.
			boolean hasRecordRight = mConcertInfo.getRecordVideoShare() == 1;
			if (hasRecordRight && mConcertInfo.getmNowPlayingBean() != null && mConcertInfo.getmNowPlayingBean().rate != 8 && mConcertInfo.getmNowPlayingBean().rate != 2) {
				if (mConcertInfo.getmNowPlayingBean().type == 2 && mPlayer.getDuration() == 0 && mPlayer.isPlaying()) {
					if (mNeedBuyAngle && (mNeedBuyAngle && !mBuyAngle)) {
						mConcertRecord.setVisibility(View.GONE);

					} else {
						mConcertRecord.setVisibility(View.VISIBLE);
					}
				} else if (mConcertInfo.getmNowPlayingBean().type == 1 && mPlayer.getDuration() == 0 && mPlayer.isPlaying()
						&& mConcertInfo.getConcertStatus() == 0L) {
					mConcertRecord.setVisibility(View.VISIBLE);
				} else {
					mConcertRecord.setVisibility(View.GONE);
				}
			} else {
				mConcertRecord.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 全屏引导提示
	 */
	private void setUserGuideTipsVisiable(boolean controlerIsShowed) {
		// Acts only while the seen flag under firstTimeInKey is still true (the default when
		// absent); it reapplies the margins computed in onScreenChangeToLandscape.
		if (ConcertSharedPreferences.get(BaseApplication.getApplication(), firstTimeInKey, true)) {
			if (controlerIsShowed) {
				if (videoTipsView != null) {
					if (tipsLayoutParams != null) {
						videoTipsView.setLayoutParams(tipsLayoutParams);
					}
					videoTipsView.setVisibility(VISIBLE);
				}
			} else {
				if (videoTipsView != null) {
					videoTipsView.setVisibility(GONE);
				}
			}
		}
	}

	public void onSwitchQualityClick() {
		// Dismissing the tip here marks it as seen under the current key, so it is not offered
		// again.
		if (videoTipsView != null) {
			videoTipsView.setVisibility(GONE);
			ConcertSharedPreferences.save(BaseApplication.getApplication(), firstTimeInKey, false);
		}
	}

	@SuppressLint("CheckResult")
	public void onScreenChangeToLandscape(boolean isLandscape, String tag) {

		// From here on, this method, the tip's click handler and the other tip helpers read and
		// write the flag under the tag.
		firstTimeInKey = tag;

		boolean isLogined = UserServiceManager.isLoginSuccess();
		// VIP status is only queried when logged in; it picks the tip text and what a tap on the
		// tip does.
		boolean isVip = isLogined ? UserServiceManager.isSuperMember() : false;

		boolean isFirstTimeInFullScreen = ConcertSharedPreferences.get(BaseApplication.getApplication(), firstTimeInKey, true);

		// Leaving landscape while the tip is visible counts as having seen it.
		if (!isLandscape && videoTipsView != null && videoTipsView.getVisibility() == VISIBLE) {
			videoTipsView.setVisibility(GONE);
			ConcertSharedPreferences.save(BaseApplication.getApplication(), firstTimeInKey, false);
		}

		if (mTitleTxt != null) {
			mTitleTxt.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
		}

		if (isLandscape && videoHave1080p && isFirstTimeInFullScreen && mQualityBtn != null && mTitleTxt != null) {
			// Waits 500 ms once on a new thread, then measures on the main thread, giving the
			// freshly rebuilt layout time to be laid out before screen positions are read.
			Observable.interval(500, TimeUnit.MILLISECONDS)
					.take(1)
					.subscribeOn(Schedulers.newThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Long>() {
						@Override
						public void accept(Long aLong) throws Exception {
							int[] qualityBtnLocation = new int[2];
							int[] titleBarLocation = new int[2];
							mQualityBtn.getLocationOnScreen(qualityBtnLocation);

							// If the title's parent is not a RelativeLayout, titleBarLocation
							// stays {0, 0} and leftDiff is the absolute screen x.
							if (mTitleTxt.getParent() instanceof RelativeLayout) {
								((RelativeLayout) mTitleTxt.getParent()).getLocationOnScreen(titleBarLocation);
							}

							// Example: button at screen x 900 and title bar at x 100 gives
							// leftDiff 800.
							int leftDiff = qualityBtnLocation[0] - titleBarLocation[0];
							// Absolute screen y of the button's bottom edge; unlike leftDiff, it
							// is not made relative to the title bar.
							int topDiff = qualityBtnLocation[1] + mQualityBtn.getMeasuredHeight();

							tipsLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

							if (videoTipsView == null) {

								videoTipsView = LayoutInflater.from(getContext()).inflate(R.layout.user_guide_first_time_in_video_fullscreen_player, null);

								// Measured with unspecified specs so getMeasuredWidth is available
								// for centering before the tip is laid out.
								videoTipsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
								TextView textView = videoTipsView.findViewById(R.id.text_view);
								textView.setText(isVip ?
										getContext().getString(R.string.vip_watch_super_clear_for_free) :
										getContext().getString(R.string.go_watch_super_clear_for_free));

								textView.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										UEMAgent.onClick(v);
										// A logged-in non-VIP user is sent to membership and a
										// logged-out user to login; a VIP tap only dismisses.
										// Every tap marks the tip as seen.
										if (isLogined && !isVip) {//普通会员引导去开通超级会员
											Util.openMember(getContext());
										}

										if (!isLogined) {
											UserServiceManager.startLogin();
										}

										videoTipsView.setVisibility(GONE);
										ConcertSharedPreferences.save(BaseApplication.getApplication(), firstTimeInKey, false);
									}
								});

								// Centers the tip under the button, then shifts it left by 45 dp.
								// Example: button width 200, leftDiff 800 and tip width 400 give
								// 100 + 800 - 200 - dip2px(45).
								tipsLayoutParams.leftMargin = mQualityBtn.getMeasuredWidth() / 2 + leftDiff - videoTipsView.getMeasuredWidth() / 2 + DisplayUtil.dip2px(-45);
								tipsLayoutParams.topMargin = topDiff + DisplayUtil.dip2px(6);
								addView(videoTipsView, tipsLayoutParams);
							} else {
								tipsLayoutParams.leftMargin = mQualityBtn.getMeasuredWidth() / 2 + leftDiff - videoTipsView.getMeasuredWidth() / 2 + DisplayUtil.dip2px(-45);
								tipsLayoutParams.topMargin = topDiff + DisplayUtil.dip2px(6);
								// initView's rebuild on a rotation removes the tip, so it is added again.
								if (videoTipsView.getParent() == null) {
									addView(videoTipsView, tipsLayoutParams);
								} else {
									videoTipsView.setLayoutParams(tipsLayoutParams);
								}
							}
							videoTipsView.setVisibility(VISIBLE);
						}
					});
		}
	}

	/**
	 * Empty hook; show and hide call it with true and false.
	 */
	private void setNavigationBarVisibility(boolean controlerIsShowed) {
	}

	protected View makeControllerView(@NonNull Context context, final int resId) {
		// Inflated without a parent, so the caller decides where the root view goes; initView adds
		// it to this FrameLayout.
		return LayoutInflater.from(context).inflate(resId, null);
	}


	/**
	 * Overridden with an empty body, so setEnabled calls on this controller change nothing.
	 */
	@Override
	public void setEnabled(boolean enabled) {
	}

	public void setAnchorView(View view) {

	}

	/**
	 * Also forwards the anchor to the gesture controller, which needs it to handle gestures.
	 */
	public void setAnchor(ViewGroup view) {
		mAnchor = view;
		if (mVideoGestureController != null) {
			mVideoGestureController.setAnchorView(mAnchor);
		}
	}

	public void setMediaPlayer(MediaController.MediaPlayerControl player) {
		mPlayer = player;
		if (mVideoGestureController != null) {
			mVideoGestureController.setMediaPlayer(mPlayer);
		}
		// Syncs the play/pause icon with the new player's current state.
		updatePausePlay();
	}

	public void show(final int timeout) {
		if (mRootView != null) {
			setNavigationBarVisibility(true);
			setUserGuideTipsVisiable(true);

			// mOrientation is updated before resetViewForConfiguration, so the show() nested
			// inside it sees no change and does not rebuild again.
			int orientation = getResources().getConfiguration().orientation;
			if (mOrientation != orientation) {
				mOrientation = orientation;
				resetViewForConfiguration();
			}
			try {
				// Attaches only once per showing. If addView throws (for example because the view
				// already has a parent), the error is logged and mShowing is left unchanged.
				if (!mShowing && mAnchor != null) {
					setProgress();
					if (mPlayPause != null) {
						mPlayPause.requestFocus();
					}
					mAnchor.addView(this);

					mShowing = true;
				}
			} catch (Exception e) {
				LogUtils.i("MediaController-already added");
				Util.printException(e);
			}
			// The steps below run on every call, even when already shown, so each show refreshes
			// state and restarts the auto-hide timer.
			updateViewStatus();
			post(mShowProgress);
			// Removing the pending fade first means the latest timeout wins rather than an earlier
			// one.
			removeCallbacks(mFadeOut);
			postDelayed(mFadeOut, timeout);
			if (mVideoControllerListener != null) {
				mVideoControllerListener.show();
			}
		}

	}


	public void show() {
		show(sDefaultTimeout);
	}

	/**
	 * 设置其他功能的点击监听
	 */
	public void setOtherFunctionListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mVideoGestureController != null) {
			mVideoGestureController.dispatchTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The ID check inside the handler limits the reaction to the play/pause button; the tap
	 * toggles playback and keeps the controls visible for the default timeout.
	 */
	@OnClick(R2.id.bt_play_pause)
	protected void onClick(View view) {
		UEMAgent.onClick(view);
		if (view.getId() == R.id.bt_play_pause) {
			doPauseResume();
			show(sDefaultTimeout);
		}
	}


	/**
	 * 延迟隐藏
	 */
	protected final Runnable mFadeOut = new Runnable() {

		@Override
		public void run() {
			hide();
		}
	};


	/**
	 * Does nothing without an anchor, and the tip is hidden even when the controller is not
	 * showing.
	 */
	public void hide() {

		if (mAnchor == null) {
			return;
		}
		setNavigationBarVisibility(false);
		setUserGuideTipsVisiable(false);
		if (mShowing) {
			try {
				removeCallbacks(mShowProgress);
				// A removal failure is ignored; mShowing is still cleared and the listener still
				// notified.
				mAnchor.removeView(this);
			} catch (IllegalArgumentException ex) {
			}
			mShowing = false;
			if (mVideoControllerListener != null) {
				mVideoControllerListener.hide();
			}
		}

	}


	/**
	 * Pausing posts the pause state on the bus and updates the icons at once; resuming goes
	 * through start(false), which updates them only after the traffic check approves.
	 */
	private void doPauseResume() {
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPlayer.pause();
			RxBus.getInstance()
					.post(1610612753L, mVideoRxBusAction.getPauseState());//播放暂停状态
			updatePausePlay();
			updateCenterPlayBtn();
		} else {
			start(false);
		}
	}

	private void updatePausePlay() {
		if (mRootView == null || mPlayPause == null || mPlayer == null) {
			return;
		}
		if (mPlayer.isPlaying()) {
			mPlayPause.setImageResource(R.drawable.mv_player_btn_pause);
		} else {
			mPlayPause.setImageResource(R.drawable.mv_player_btn_play);
		}
	}

	/**
	 * The center play/ad view appears only while paused, and addPlayInCenter also needs an ad id.
	 */
	private void updateCenterPlayBtn() {
		if (mPlayer == null) return;
		if (mPlayer.isPlaying()) {
			removePlayInCenter();
		} else {
			addPlayInCenter();
		}
	}

	/**
	 * Starts the player directly, without the traffic check, audio focus or any UI or bus update.
	 */
	public void contineStart() {
		if (mPlayer != null) {
			mPlayer.start();
		}
	}

	/**
	 * Does nothing when already playing. DataTrafficController decides which callback runs:
	 * doSkipToast maps notify 0 or 2 to doShowTips(0) and any other value to doShowTips(1).
	 */
	public void start(boolean freeTipsFlag) {
		if (mPlayer == null || !mPlayer.isPlaying()) {
			new DataTrafficController().dataTrafficTips(getContext(), new DataTrafficController.DoAction() {
				@Override
				public void doSkipToast(int notify) {
					if (notify == 0 || notify == 2) {
						mVideoFlowsControllerListener.doShowTips(0);
					} else {
						mVideoFlowsControllerListener.doShowTips(1);
					}
				}

				@Override
				public void doShowTipsView(int visibility) {
					mVideoFlowsControllerListener.doShowFlowsTips(visibility);
				}

				@Override
				public void doFunction() {
					if (mPlayer != null) {
						// A live stream still at position 0 without playAngle is not started here;
						// a bus event is posted instead.
						if (mIsLive && mPlayer.getCurrentPosition() == 0
								&& !playAngle) {
							RxBus.getInstance()
									.post(1610612776L, true);
						} else {
							if (mConcertAudioFocusController != null) {
								mConcertAudioFocusController.gainAudioFocus();
							}
							if (mPlayer != null) {
								removePlayInCenter();
								mPlayer.start();
								// hide() then show() restarts the fade timer and refreshes the
								// controls; a double-click start only refreshes the icon and
								// clears the flag.
								if (!isDoubleClick) {//双击不影响显示
									if (mShowing) {
										hide();
										show();
									}
								} else {
									isDoubleClick = false;
									updatePausePlay();
								}
							}
							// With freeTipsFlag true, the icon refresh and the playing-state bus
							// post are skipped; doPauseResume always passes false.
							if (!freeTipsFlag) {
								updatePausePlay();
								updateCenterPlayBtn();
								RxBus.getInstance()
										.post(1610612753L, mVideoRxBusAction.getPlayingState());//播放状态
							}
						}
					}
				}

				@Override
				public void doPreFunction() {
					// Runs when the traffic check blocks playback: pauses and shows the paused
					// icons and center view.
					pause();
					updatePausePlay();
					updateCenterPlayBtn();
				}
			});
		}

	}

	public void pause() {
		if (mPlayer != null) {
			mPlayer.pause();
		}
	}

	/**
	 * Undoes the bus registration made in init().
	 */
	@Override
	public void destroy() {
		// Pending runnables are removed so they cannot touch views or the player after teardown.
		removeCallbacks(mShowProgress);
		removeCallbacks(mFadeOut);
		RxBus.getInstance().destroy(mRxBusEventListener);
	}

	public void playOrPause() {
		doPauseResume();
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
	public void playOrPauseByController() {
		playOrPause();
	}

	public boolean isShowing() {
		return mShowing;
	}

	@Override
	public boolean getShowState() {
		return mShowing;
	}

	protected void removePlayInCenter() {
		if (mAnchor != null) {
			// Looked up by ID on the anchor, where addPlayInCenter placed it.
			View centerView = mAnchor.findViewById(R.id.concert_play_btn);
			if (centerView != null) {
				mAnchor.removeView(centerView);
			}
		}
	}

	/**
	 * The ID check keeps at most one center view on the anchor; a new PlayBtnAndAd is created only
	 * when none is present. Exceptions are logged and swallowed.
	 */
	private void addPlayInCenter() {
		if (TextUtils.isEmpty(mAdId)) return;
		try {
			if (mAnchor.findViewById(R.id.concert_play_btn) == null) {
				playBtnAndAd = new PlayBtnAndAd(getContext(), mVideoRxBusAction, mAdId, mContentId);
				playBtnAndAd.setId(R.id.concert_play_btn);
				mAnchor.addView(playBtnAndAd, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}

		} catch (Exception e) {
			Util.printException(e);
		}
	}

	private void updateViewStatus() {
		// Without a player or with zero duration, the progress bar and time labels become
		// INVISIBLE, which keeps their layout space.
		if (mPlayer == null || mPlayer.getDuration() == 0) {
			mProgress.setVisibility(INVISIBLE);
			tvTotalTime.setVisibility(INVISIBLE);
			mCurrentTime.setVisibility(INVISIBLE);
		} else {
			mProgress.setVisibility(VISIBLE);
			tvTotalTime.setVisibility(VISIBLE);
			mCurrentTime.setVisibility(VISIBLE);
		}

		// Passes the stored label; an empty value is ignored, so the button keeps its text.
		setQuality(mCurrentQuality);
		disableUnsupportedButtons();

		setRecordVisible();
		updatePausePlay();
		setAudioLiveVisible(isShowAudioLive());//展示音频按钮
	}

	public void setConcertTitle(String title) {
		mTitle = title;
		if (mTitleTxt != null) {
			mTitleTxt.setText(TextUtils.isEmpty(mTitle) ? getResources().getString(R.string.app_name) : mTitle);
		}
	}

	public String getTitle() {
		// Falls back to the app name when no title is set, matching the label text.
		return TextUtils.isEmpty(mTitle) ? getResources().getString(R.string.app_name) : mTitle;
	}


	public void setIsLive(boolean isLive) {
		mIsLive = isLive;
	}

	public void setPlayAngle(boolean value) {
		playAngle = value;
	}

	public boolean getIsLive() {
		return mIsLive;
	}

	public boolean isShowAudioLive() {
		return mShowAudioLive;
	}

	public void setShowAudioLive(boolean showAudioLive) {
		mShowAudioLive = showAudioLive;
	}

	/**
	 * Returns the current position in ms, or 0 while dragging or with no player. Example: position
	 * 45,000 and duration 180,000 give progress 250.
	 */
	public int setProgress() {
		if (mPlayer == null || mDragging) {
			return 0;
		}
		int position = mPlayer.getCurrentPosition();
		int duration = mPlayer.getDuration();
		if (mProgress != null) {
			if (duration > 0) {
				// use long to avoid overflow
				long pos = 1000L * position / duration;
				mProgress.setProgress((int) pos);
			}
		}
		// With an unknown duration, only the current time is written; the total label keeps its
		// earlier text.
		if (duration > 0) {
			mCurrentTime.setText(Util.makeTimeString(position));
			tvTotalTime.setText(Util.makeTimeString(duration));
		} else {
			mCurrentTime.setText(Util.makeTimeString(position));
		}
		return position;
	}

	public void setQuality(String currentQuality) {
		// Empty input is ignored and does not clear the stored quality.
		if (!TextUtils.isEmpty(currentQuality)) {
			mCurrentQuality = currentQuality;
			if (mQualityBtn != null) {
				mQualityBtn.setText(mCurrentQuality);
			}
		}
	}

	/**
	 * 封面
	 *
	 * @param pic
	 */
	public void setPic(String pic) {
		mPic = pic;
	}

	public String getPic() {
		return mPic;
	}

	public ConcertInfo getConcertInfo() {
		return mConcertInfo;
	}

	public void setConcertInfo(ConcertInfo concertInfo) {
		mConcertInfo = concertInfo;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		// Only orientation changes are handled; for other configuration changes, super is not
		// called.
		if (mOrientation != newConfig.orientation) {
			mOrientation = newConfig.orientation;
			super.onConfigurationChanged(newConfig);
			resetViewForConfiguration();

			if (playBtnAndAd != null) {
				// The pause ad view is resized for the new orientation after the rebuild.
				playBtnAndAd.updatePauseAdViewSize(mOrientation);
			}

			// Always passes the fixed constant as the tag, so this path overwrites any key set
			// earlier.
			onScreenChangeToLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE, Constant.IS_FIRST_TIME_IN_FULLSCREEN_CONCERT_PLAYER);
		}
	}

	private void resetViewForConfiguration() {
		// Rebuilds the views, then hide and show re-attach the new tree, and updateViewStatus
		// refreshes its state.
		initView(getContext());
		hide();
		show();
		updateViewStatus();
	}

	/**
	 * Refreshes the bar and labels, then reschedules for the next whole second of playback:
	 * position 12,340 gives a 660 ms delay. The chain stops when the player pauses; show() and a
	 * seek release restart it.
	 */
	private final Runnable mShowProgress = new Runnable() {
		@Override
		public void run() {
			if (mPlayer == null) {
				return;
			}
			int position = mPlayer.getCurrentPosition();
			int duration = mPlayer.getDuration();
			if (duration > 0) {
				if (mProgress != null) {
					// use long to avoid overflow
					long pos = 1000L * position / duration;
					mProgress.setProgress((int) pos);
				}
				mCurrentTime.setText(Util.makeTimeString(position));
				tvTotalTime.setText(Util.makeTimeString(duration));
			} else {
				mCurrentTime.setText(Util.makeTimeString(position));
			}
			if (mPlayer.isPlaying()) {
				postDelayed(mShowProgress, 1000 - position % 1000);
			}
		}
	};

	private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onStartTrackingTouch(SeekBar bar) {
			// An hour-long timeout keeps the controls up during the drag; the progress updates
			// stop so they do not fight the thumb.
			show(3600000);

			mDragging = true;

			removeCallbacks(mShowProgress);
		}

		@Override
		public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
			// Only user drags update the time preview; programmatic setProgress calls are ignored
			// here.
			if (!fromuser || mPlayer == null) {
				return;
			}

			long duration = mPlayer.getDuration();

			// Example: duration 200,000 ms and progress 250 give 50,000 ms.
			long newposition = (duration * progress) / 1000L;

			if (mCurrentTime != null) {
				mCurrentTime.setText(Util.makeTimeString(newposition));
				tvTotalTime.setText(Util.makeTimeString(duration));
			}
		}

		@Override
		public void onStopTrackingTouch(SeekBar bar) {
			// The real seek happens only on release. The position is converted back from
			// per-mille, and then the UI and the progress loop are restarted.
			UEMAgent.onStopTrackingTouch(this, bar);
			mDragging = false;

			long duration = mPlayer.getDuration();
			int newposition = (int)(duration * bar.getProgress()  / 1000L) ;
			mPlayer.seekTo(newposition);
			setProgress();
			updatePausePlay();
			show(sDefaultTimeout);
			post(mShowProgress);
		}
	};

}
