/*
 * Runs the danmaku panel of a concert screen: a RecyclerView over mDanmakuItemList, plus the gift
 * animation layout, notice marquee, badge, star billboard, ads and contribution views. A
 * presenter, set through setPresenter, drives it. initData stores the concert status and requests
 * the first history page. Later results arrive through updateDanmuList and updateHistoryDanmuList,
 * which change the list the adapter reads and then call freshData to notify the adapter and
 * auto-scroll. Touching the list sets isFreeScorll, which pauses auto-scroll and trimming until
 * stickTime's 3-second timer clears it. setPresenter must come before initData or any click, since
 * those call mPresenter directly.
 */
package com.zendarel.lib_concert.danmu;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.BaseDelegate;
import com.zendarel.lib_concert.GiftsMoreNumberLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.entity.ShowRuleBean;
import com.zendarel.lib_concert.view.ConcertContributionView;
import com.zendarel.lib_concert.view.LiveImgAdsView;
import com.zendarel.lib_concert.view.StarLightBillboardContainer;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as both the panel's click listener and the presenter's view contract, so every user action
 * is forwarded to mPresenter and every data push comes back through the contract methods.
 */
public class InteractionDelegate extends BaseDelegate implements View.OnClickListener,
		InteractionConstruct.View {
	@BindView(R2.id.interact_hotword)
	ImageView mSendHotWord;
	@BindView(R2.id.interact_recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R2.id.interact_sendmsg_gift)
	ImageView mSendGift;
	@BindView(R2.id.interact_sendmsg_content)
	TextView mSendContent;
	@BindView(R2.id.interact_layout)
	public ViewGroup mInteractLayout;
	@BindView(R2.id.interact_parent)
	ViewGroup mParent;

	//礼物显示相关布局控件
	@BindView(R2.id.send_more_gift_layout)
	GiftsMoreNumberLayout mGiftsLayout;
	//礼物tip
	@BindView(R2.id.gift_tip_layout)
	LinearLayout mGiftTipView;

	//公告view
	@BindView(R2.id.notify_layout)
	LinearLayout mNotifyLayout;
	@BindView(R2.id.interact_title)
	TextView mInteractTitle;
	@BindView(R2.id.marqueeTextView)
	CustomMarqueeTextView mMarqueeTextView;
	@BindView(R2.id.image_action_url)
	ImageView mImageActionUrl;
	//各种广告的显示
	@BindView(R2.id.live_ads)
	LiveImgAdsView mLiveImgAdsView;
	@BindView(R2.id.main_interaction_container)
	RelativeLayout mainInteractionContainer;
	@BindView(R2.id.concerTContributeView)
	ConcertContributionView mConcertContributionView;

	/**
	 * The adapter is built over mDanmakuItemList itself, so any change to that list must be
	 * followed by a notify call, as freshData does, or the RecyclerView's layout will not match
	 * the data.
	 */
	private InteractionAdapter mAdapter;
	/**
	 * Holds at most one greeting at the tail: adding after a type "5" last item drops that item
	 * first (see CustomLinkedList).
	 */
	private List<DanmakuItem> mDanmakuItemList = new CustomLinkedList();
	/**
	 * Scratch buffer that updateDanmuList clears and refills with the non-"5" items of each
	 * incoming batch.
	 */
	private List<DanmakuItem> mTempDanmakuList = new LinkedList<>();
	/**
	 * Paces queued items to the presenter one at a time. destroy() sets the flag that ends its
	 * loop.
	 */
	private DanMuRunnable mDanMuRunnable = new DanMuRunnable();
	private LinearLayoutManager mLayoutManager;
	/**
	 * Handle of the pending 3-second resume timer from stickTime. Touch down or move disposes it
	 * so that free scrolling continues.
	 */
	private Disposable mSubscription;
	private InteractionConstruct.Presenter mPresenter;

	/**
	 * Becomes false once a response list comes back empty. getMoreHistory then stops requesting
	 * pages.
	 */
	private boolean isHaveMoreHistoryData = true;
	/**
	 * Set before each loadDanmuHisListPage call and cleared at the end of updateHistoryDanmuList,
	 * so scrolling cannot request a second page while one is pending.
	 */
	private boolean isLoadingHistory = false;
	private boolean mIsFirstShowGreetDanmu = true;
	/**
	 * True while the user drives the list. freshData then skips both the smooth scroll to the end
	 * and the 200-item trim.
	 */
	private boolean isFreeScorll = false;

	/**
	 * Copied from ConcertInfo in initData. Status 0 selects one unpaged history request, greeting
	 * merging and the 200-item cap. Any other value pages history on upward scroll.
	 */
	private long mConcertStatus = 0;

	private ConcertInfo mConcertInfo;

	/**
	 * Stays -1 for status 0. Otherwise it starts at 1 in initData, rises by one per scroll request
	 * and drops back by one when a history response reports an error.
	 */
	private int historyPage = -1;
	//徽章控件
	@BindView(R2.id.badge_rl)
	RelativeLayout badgeRl;
	@BindView(R2.id.badge_iv)
	ImageView badgeIv;
	@BindView(R2.id.badge_name_tv)
	TextView badgeNameTv;

	//星光榜
	@BindView(R2.id.starBillboard_layout)
	RelativeLayout starBillboardLayout;
	@BindView(R2.id.starBillboard_container)
	StarLightBillboardContainer starBillboardContainer;
	/**
	 * Own uid, or empty when not logged in. It keeps the user's own join events out of the merged
	 * greeting.
	 */
	private String mUserSelfId;
	/**
	 * Maps uid to nickname for the joiners in one batch. Keying by uid means a user who appears
	 * twice in a batch is greeted once. The map is emptied as soon as the greeting is built.
	 */
	private HashMap<String, String> mUserNameList = new HashMap<>();
	private String mConcertId;

	@Override
	public int getRootLayoutId() {
		return R.layout.fragment_interaction;
	}

	@Override
	public void setPresenter(InteractionConstruct.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void setContentText(String text) {
		// A null text is shown as empty rather than passed to the TextView.
		mSendContent.setText(text == null ? "" : text);
	}

	@Override
	public void setContentTextColor(int color) {
		mSendContent.setTextColor(color);
	}

	@Override
	public void addGifts(List<DanmakuItem> gifts) {
		// Puts the gift layout back into its default send mode before queueing; showMoreGiftAni
		// sets the opposite for combos.
		mGiftsLayout.setDefaultModelSendGift(true);
		mGiftsLayout.getGiftFrameLayout().addGifts(gifts);
	}

	@Override
	public void addGifts(DanmakuItem giftItem) {
		mGiftsLayout.setDefaultModelSendGift(true);
		mGiftsLayout.getGiftFrameLayout().addGifts(giftItem);
	}

	@Override
	public void loadConcertContributionData(String concertId) {
		mConcertContributionView.sendRequest(concertId);
	}

	@Override
	public void loadConcertStarData(String concertId) {

	}

	@Override
	public void loadConcertMarketingData(String concertId) {
		mLiveImgAdsView.sendRequest(concertId);
	}

	@Override
	public void showBadge(List<BadgeItem> badgeItemList) {
		// The whole list, even null or empty, is posted on the bus before any check.
		RxBus.getInstance().post(5022L, badgeItemList);
		// Only the first badge with status 3 is loaded, and the method returns there. A null or
		// empty list, or one with no status-3 badge, falls through to the default icon.
		if (badgeItemList != null && badgeItemList.size() != 0) {
			for (int i = 0; i < badgeItemList.size(); i++) {
				int status = badgeItemList.get(i).getStatus();
				if (status == 3) {
					handleBadge(badgeItemList.get(i));
					return;
				}
			}
		}
		//没有状态为3的徽章时展示默认徽章（仍可以点击）
		badgeRl.setClickable(true);
		badgeIv.setImageResource(R.drawable.icon_concert_huizhang);
		badgeNameTv.setTextColor(getActivity().getResources().getColor(R.color.color_cccccc));
	}

	private void handleBadge(BadgeItem item) {
		// Loads the badge image with a 1000 ms cross-fade and shows btn_empty_badge if the load
		// fails.
		MiguImgLoader.with(getActivity()).load(item.getImageUrl())
				.error(R.drawable.btn_empty_badge)
				//以crossFade动画显示图片
				.crossFadeNoSupportGif(1000).into(badgeIv);
	}

	@Override
	public void sendGiftQueue() {
		// Hands the pending gifts to the bus and then destroys the frame layout. When nothing is
		// pending, nothing is posted or destroyed.
		if (mGiftsLayout != null && mGiftsLayout.getGiftFrameLayout() != null
				&& mGiftsLayout.getGiftFrameLayout().getGifts() != null
				&& mGiftsLayout.getGiftFrameLayout().getGifts().size() > 0) {
			RxBus.getInstance()
					.post(873L,
							mGiftsLayout.getGiftFrameLayout().getGifts());
			mGiftsLayout.getGiftFrameLayout().destroy();
		}
	}

	@Override
	public void destroy() {
		// Stops gift animations and flags the pacing runnable so that its loop exits after the
		// current sleep.
		mGiftsLayout.getGiftFrameLayout().destroy();
		mDanMuRunnable.destroy();
	}

	@Override
	public float getHeight() {
		return mInteractLayout.getHeight();
	}

	@Override
	public void onResume() {

	}

	@Override
	public void updateDanmuList(List<DanmakuItem> danmakuItems) {
		// An empty or null batch returns without touching the list or scrolling.
		if (danmakuItems == null || danmakuItems.size() <= 0) {
			return;
		}
		// The own uid is re-read on each status-0 batch, so a login during the show is picked up.
		if(mConcertStatus==0){
			mUserSelfId = !UserServiceManager.isLoginSuccess() ? "" : UserServiceManager
					.getUid();
		}


		mTempDanmakuList.clear();
		for (DanmakuItem item : danmakuItems) {
			// Type "5" items are never shown as they arrive. For status 0, other users' ones feed
			// the greeting. For other statuses they are dropped.
			if (!"5".equals(item.getType())) {
				mTempDanmakuList.add(item);
			} else {
				String uid = item.getuId();
				String nickName = item.getuName();
				if(mConcertStatus==0){
					if (!TextUtils.equals(mUserSelfId, uid)) {
						mUserNameList.put(uid,nickName);
					}
				}
			}
		}
		//有其他用户进入时，合并成一条问候弹幕
		if(mUserNameList.size()>0){
			// All joiners of this batch collapse into one type "5" greeting built by
			// obtainGreetMsg. Its name order follows HashMap iteration order, not arrival order.
			DanmakuItem greeItem = new DanmakuItem();
			String msg = obtainGreetMsg(
					mUserNameList.values().toArray(new String[mUserNameList.size()]));
			greeItem.setContent(msg);
			greeItem.setType("5");
			mDanmakuItemList.add(greeItem);
			mUserNameList.clear();
		}
		// Size is taken after the greeting is appended, so it counts the greeting as existing
		// content.
		int oldSize = mDanmakuItemList.size();
		mDanmakuItemList.addAll(mTempDanmakuList);
		freshData(oldSize, mTempDanmakuList.size());
	}

	@Override
	public void updateDanmuList(DanmakuItem item) {
		// Appends one item, dropping a trailing greeting through CustomLinkedList, then refreshes
		// and scrolls.
		int oldSize = mDanmakuItemList.size();
		mDanmakuItemList.add(item);
		freshData(oldSize, 1);
	}

	@Override
	public void updateDanMuSwitchVisible(boolean isVisible) {
		// Hiding mParent removes the whole interaction panel, not just the list.
		mParent.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void initWidget() {
		super.initWidget();
		SkinManager.getInstance().applySkin(mInteractTitle, true);
		// Uses the custom manager, whose smooth-scroll speed grows with the number of items still
		// below the viewport.
		mLayoutManager = new ScrollSpeedLinearLayoutManger(getActivity());
		mConcertContributionView.setmFragment(getActivity());
		mLiveImgAdsView.setmFragment(getActivity());
		setADSPositon();
		mConcertContributionView.setmOrientation(LinearLayout.HORIZONTAL);
		mRecyclerView.setLayoutManager(mLayoutManager);
		// The adapter shares the same list instance; it is not given a copy.
		mAdapter = new InteractionAdapter(getActivity(), mDanmakuItemList);
		mRecyclerView.setAdapter(mAdapter);
		mSendGift.setOnClickListener(this);
		mSendHotWord.setOnClickListener(this);
		mSendContent.setOnClickListener(this);
		badgeRl.setOnClickListener(this);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Every scroll event checks whether an older page should be requested;
				// getMoreHistory filters by direction and position.
				getMoreHistory(dy);
			}
		});
		mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down and move pause auto-scroll and cancel any pending resume timer. Up and
				// every other action, such as cancel, start a fresh 3-second timer. Returning
				// false lets the RecyclerView still handle the gesture.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					isFreeScorll = true;
					if (mSubscription != null) {
						mSubscription.dispose();
					}
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					isFreeScorll = true;
					if (mSubscription != null) {
						mSubscription.dispose();
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					stickTime();
				} else {
					stickTime();
				}
				return false;
			}
		});

		// Posted so that the heights are read after the first layout pass; before it, getHeight
		// returns 0.
		mInteractLayout.post(
				new Runnable() {
					@Override
					public void run() {
						mConcertContributionView.setHeight(mInteractLayout);
						mLiveImgAdsView.setHeight(mInteractLayout);
					}
				}
		);
		starBillboardLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UEMAgent.onClick(v);
				// Fast double clicks are ignored. A star interval of 0 only shows a toast; any
				// other value, or no ConcertInfo yet, posts event 5015.
				if (!Utils.isFastDoubleClick()) {
					if(mConcertInfo!=null && mConcertInfo.getStarInterval()==0){//为0 表示不允许打CALL 提示用户
						MusicToast.makeText(getActivity(),R.string.current_can_not_hit_billboard, Toast.LENGTH_SHORT).show();
					}else{
						RxBus.getInstance().post(5015L,"");
					}
				}
			}
		});
		// Called last, after all listeners are attached.
		initGiftsLayoutLocation();
	}

	/**
	 *动态调整广告位模块
	 */
	private void setADSPositon() {
		// The bottom margin steps down with raw screen height. For example, 2150 px gives 140 dp
		// and exactly 2000 px gives 110 dp, because each band's lower bound is exclusive.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLiveImgAdsView
				.getLayoutParams();
		//动态获取广告位距离底部的高度
		if (DisplayUtil.getScreenHeight(getActivity().getResources()) > 2200) {
			layoutParams.bottomMargin = Utils.dp2px(getActivity(), 150);
		} else if (DisplayUtil.getScreenHeight(getActivity().getResources()) > 2100
				&& DisplayUtil.getScreenHeight(getActivity().getResources()) <= 2200) {
			layoutParams.bottomMargin = Utils.dp2px(getActivity(), 140);
		} else if (DisplayUtil.getScreenHeight(getActivity().getResources()) > 2000
				&& DisplayUtil.getScreenHeight(getActivity().getResources()) <= 2100) {
			layoutParams.bottomMargin = Utils.dp2px(getActivity(), 130);
		} else {
			layoutParams.bottomMargin = Utils.dp2px(getActivity(), 110);
		}
		mLiveImgAdsView.setLayoutParams(layoutParams);
	}

	private void initGiftsLayoutLocation() {
		// Posted so that the container's height and the gift layout's measured height are real
		// values.
		mainInteractionContainer.post(new Runnable() {
			@Override
			public void run() {
				// Free space equals container height minus 112 dp, minus the gift layout, minus
				// the gift-choose dialog height. Only when it is under 30 dp is the gift layout
				// re-anchored 282 dp plus its own height above the container bottom, 12 dp from
				// the left. Otherwise its XML position stands.
				if (mainInteractionContainer.getHeight() - DisplayUtil
						.dip2px(getActivity(), 112) - mGiftsLayout.getMeasuredHeight() - DisplayUtil
						.dip2px(getActivity(), GiftChooseDelegate.GIFT_CHOOSE_DIALOG_HEIGHT) < DisplayUtil.dip2px(getActivity(), 30)) {
					RelativeLayout.LayoutParams giftsLayoutParams = new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					giftsLayoutParams.topMargin = mainInteractionContainer.getHeight() - DisplayUtil
							.dip2px(getActivity(), 282)
							- mGiftsLayout.getMeasuredHeight();
					giftsLayoutParams.leftMargin = DisplayUtil.dip2px(getActivity(), 12);
					mGiftsLayout.setLayoutParams(giftsLayoutParams);
				}
			}
		});
	}

	@Override
	public void initData(ConcertInfo info,String concertId) {
		mConcertInfo = info;
		UserServiceManager.getUid();
		// With a null info, the badge visibility and mConcertStatus keep their previous values,
		// which is 0 initially.
		if(info!=null){
			mConcertStatus = info.getConcertStatus();
			//switch是否开启的标记，1开启，否则不展示
			if (TextUtils.equals(info.getBadgeSwitch(), "1")) {
				badgeRl.setVisibility(View.VISIBLE);
			} else {
				badgeRl.setVisibility(View.GONE);
			}
		}
		this.mConcertId = concertId;
		// Status 0 makes one request with page -1 and never pages later, because getMoreHistory
		// requires a nonzero status. Other statuses start at page 1.
		if (mConcertStatus == 0) {
			isLoadingHistory = true;
			mPresenter.loadDanmuHisListPage(-1);
		} else {
			//历史数据分页展示
			historyPage = 1;
			isLoadingHistory = true;
			mPresenter.loadDanmuHisListPage(historyPage);
		}
	}


	@Override
	public void onClick(View v) {
		UEMAgent.onClick(v);
		if (v.getId() == R.id.interact_sendmsg_gift) {
			mPresenter.sendGift(false, "");
		} else if (v.getId() == R.id.interact_hotword) {
			mPresenter.showHotWord(mParent);
		} else if (v.getId() == R.id.interact_sendmsg_content) {
			// The text is trimmed before it goes to the presenter, so whitespace-only input
			// arrives as empty.
			mPresenter.sendDanmu(mSendContent.getText().toString().trim());
		} else if (v.getId() == R.id.badge_rl) {
			mPresenter.wearBadge();
		}
	}

	@Override
	public void setNotifyContent(UIInteractionNotifyBean notifyText) {
		// The notice bar is hidden, and the container moved up, when there is no data or when both
		// head and text are empty.
		if (notifyText != null && notifyText.getData() != null) {
			String textHead = notifyText.getData().getTextHead();
			String textContent = notifyText.getData().getText();

			if (TextUtils.isEmpty(textHead) && TextUtils.isEmpty(textContent)) {
				mNotifyLayout.setVisibility(View.GONE);
				changeMainInteractContainerPosition(true);
			} else {
				mNotifyLayout.setVisibility(View.VISIBLE);
				changeMainInteractContainerPosition(false);

				final String actionUrl = notifyText.getData().getActionUrl();
				// An action URL that is empty or ends in "url=", leaving that parameter without a
				// value, gets no arrow and no click handler. Clearing the listener also removes
				// one left from an earlier notice.
				if (!TextUtils.isEmpty(actionUrl) && !actionUrl.endsWith("url=")) {
					mImageActionUrl.setVisibility(View.VISIBLE);
					mNotifyLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UEMAgent.onClick(v);
							if (mInteractLayout != null) {
								// Before routing, it requests setHeight with the panel height plus
								// the tab_concert_height dimension, then routes to the action URL,
								// which is encoded twice.
								int height = (int) (mInteractLayout.getHeight() + getActivity()
										.getResources().getDimension(R.dimen.tab_concert_height));
								RobotSdk.getInstance().request(null,
										"migu://com.zendarel.lib_app:app/app/fragment?method=setHeight&value=" + height);
							}
							RobotSdk.getInstance().post(getActivity(),
									"migu://com.zendarel.lib_app:app/app/route_util?method=routeToAllPage&path="
											+ URLEncoder.encode(URLEncoder.encode(actionUrl))
											+ "&request_code=0&showMini=0&isNetworkAvailable=1",
									null);
						}
					});
				} else {
					mImageActionUrl.setVisibility(View.GONE);
					mNotifyLayout.setOnClickListener(null);
				}

				if (!TextUtils.isEmpty(textHead)) {
					// The title gets a full-width colon suffix. An empty head leaves the previous
					// title text in place.
					mInteractTitle.setText(String.format("%s：", textHead));
				}
				mMarqueeTextView.setText(textContent);
			}
		} else {
			mNotifyLayout.setVisibility(View.GONE);
			changeMainInteractContainerPosition(true);
		}
	}

	/**
	 * 通过顶部Margin控制跑马灯是否占位显示
	 *
	 * @param isGone 公告布局是否隐藏
	 */
	private void changeMainInteractContainerPosition(boolean isGone) {
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainInteractionContainer
				.getLayoutParams();
		// 40 dp leaves room for the marquee bar; 6 dp is used when it is hidden.
		layoutParams.topMargin = DisplayUtil
				.dip2px(isGone ? 6.0F
						: 40.0F);
		mainInteractionContainer.setLayoutParams(layoutParams);
	}

	@Override
	public void updateHistoryDanmuList(GsonInteractResponse response) {
		if (response != null) {
			// A failed history request rolls the page back, so the next upward scroll asks for the
			// same page again.
			if (response.isError() && response.isHistoryResponse()) {
				historyPage--;
			}
			List<DanmakuItem> list = response.getList();
			// A null or empty list ends paging for good, because nothing in the shown code sets
			// the flag back to true.
			isHaveMoreHistoryData = (list != null && list.size() > 0);

			if (!isHaveMoreHistoryData) {
				isLoadingHistory = false;
			} else {
				if (response.isHistoryResponse() || response.isZiBoHistory()) {
					//历史请求，则此处处理历史数据
					int insertPositionCount = 0; //用于保持加载后列表的显示位置
					// Each non-"5" item is inserted at index 0 in turn, so a response of a, b, c
					// ends up as c, b, a ahead of the existing items. Greetings in history are
					// skipped.
					for (DanmakuItem danmakuItem : list) {
						if (!TextUtils.equals(danmakuItem.getType(), "5")) {
							mDanmakuItemList.add(0, danmakuItem);
							insertPositionCount++;
						}
					}
					if (insertPositionCount > 0 && mLayoutManager != null && mAdapter != null) {
						// Keeps the viewport steady. If the first child was at position 4 with top
						// -20 and 10 items were inserted, the list scrolls to position 14 with
						// offset -20, so the same row stays in place.
						View firstView = mLayoutManager.getChildAt(0);
						if (firstView != null) {
							int firstViewTop = firstView.getTop();
							int position = mLayoutManager.getPosition(firstView);
							mAdapter.notifyDataSetChanged();
							mLayoutManager.scrollToPositionWithOffset(position + insertPositionCount,
									firstViewTop);
						} else {
							// With no child laid out, for example on an empty list, it falls back
							// to a plain refresh and scroll to the end.
							freshData(0, 0);
						}
					}

				} else {
					// Responses not flagged as history are handled like a live batch, including
					// greeting merging.
					updateDanmuList(list);
				}
			}

		}
		//进入首次历史弹幕请求，无论有数据无数据，都展示一次greet信息
		if (mIsFirstShowGreetDanmu && mConcertStatus == 0) {
			initLocalGreetDanmu();
		}
		// Reset on every path, so a failed or empty response cannot leave paging blocked.
		isLoadingHistory = false;
	}

	/**
	 * Requests the next page only while scrolling up (dy < 0), with the first visible item below
	 * 100, a nonzero status, more data expected and no request pending. For example, dy -12, first
	 * visible 40 and page 1 lead to a request for page 2.
	 */
	private synchronized void getMoreHistory(int dy) {
		if (mLayoutManager != null) {
			int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
			if (!isHaveMoreHistoryData || isLoadingHistory) {
				return;
			}
			if (dy < 0 && firstVisiblePosition < 100 && mConcertStatus != 0) {
				isLoadingHistory = true;
				historyPage++;
				mPresenter.loadDanmuHisListPage(historyPage);
			}
		}
	}

	//手指离开3秒后恢复自动滚动
	private void stickTime() {
		// Only the first tick matters, since each callback clears the flag and disposes the
		// subscription. Auto-scroll therefore resumes 3 seconds after the finger lifts. A timer
		// still pending is disposed first, so only one runs, and the callbacks run on the main
		// thread like the touch handler.
		if (mSubscription != null) {
			mSubscription.dispose();
		}
		Observable.interval(3, 3, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					@Override
					public void onError(Throwable e) {
						if (mSubscription != null) {
							isFreeScorll = false;
							mSubscription.dispose();
							mSubscription = null;
						}
					}

					@Override
					public void onComplete() {
						if (mSubscription != null) {
							isFreeScorll = false;
							mSubscription.dispose();
							mSubscription = null;
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
						// The timer before was disposed above, so this handle is the one running.
						mSubscription = d;
					}

					@Override
					public void onNext(Long value) {
						if (mSubscription != null) {
							isFreeScorll = false;
							mSubscription.dispose();
							mSubscription = null;
						}
					}
				});
	}

	/**
	 * A logged-out user has an empty nickname. The array [""] then yields "欢迎进入音乐现场", because the
	 * lone separator is stripped.
	 */
	private void initLocalGreetDanmu() {
		String userNickName = !UserServiceManager
				.isLoginSuccess() ? "" : UserServiceManager
				.getNickName();
		DanmakuItem greetItem = new DanmakuItem();
		String msg = obtainGreetMsg(new String[]{userNickName});
		greetItem.setContent(msg);
		greetItem.setType("5");

		if (mDanmakuItemList != null) {
			int oldSize = mDanmakuItemList.size();
			mDanmakuItemList.add(greetItem);
			freshData(oldSize, 1);
		}
		mIsFirstShowGreetDanmu = false;
	}

	/**
	 * Joins at most the first two names with "、" and strips the trailing separator. Two or more
	 * names add "..." with the total count and "人". For example, A, B, C gives "欢迎A、B...3人进入音乐现场",
	 * while A alone gives "欢迎A进入音乐现场".
	 */
	private String obtainGreetMsg(String[] users) {
		int length = users.length;
		StringBuilder resultMsg = new StringBuilder("欢迎");
		for (int i = 0; i < length && i != 2; i++) {
			resultMsg.append(users[i]).append("、");
		}
		if (resultMsg.toString().endsWith("、")) {
			resultMsg = new StringBuilder(resultMsg.substring(0, resultMsg.length() - 1));
		}
		if (length >= 2) {
			resultMsg.append("...").append(length).append("人");
		}
		resultMsg.append("进入音乐现场");
		return resultMsg.toString();
	}

	/**
	 * Only add(E) and addAll are overridden. add(int, E), used for history inserts at index 0, and
	 * remove keep LinkedList behaviour, so those paths do not drop a trailing greeting. A null add
	 * or an empty addAll returns false and leaves the greeting in place.
	 */
	private class CustomLinkedList extends LinkedList<DanmakuItem> {
		private boolean checkGreetLast() {
			boolean isGreetLast = false;
			int size = size();
			if (size > 0) {
				if ("5".equals(get(size - 1).getType())) {
					isGreetLast = true;
				}
			}
			return isGreetLast;
		}

		@Override
		public boolean add(DanmakuItem danmakuItem) {
			if (danmakuItem == null) {
				return false;
			}
			if (checkGreetLast()) {
				remove(size() - 1);
			}
			return super.add(danmakuItem);
		}

		@Override
		public boolean addAll(Collection<? extends DanmakuItem> collection) {
			if (collection == null || collection.isEmpty()) {
				return false;
			}
			if (checkGreetLast()) {
				remove(size() - 1);
			}
			return super.addAll(collection);
		}
	}

	private class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
		/**
		 * Base milliseconds per inch, divided in calculateSpeedPerPixel by the backlog and by
		 * screen density.
		 */
		private float MILLISECONDS_PER_INCH = 3.8f;

		private ScrollSpeedLinearLayoutManger(Context context) {
			super(context);
		}

		@Override
		public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
				int position) {
			LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(
					recyclerView.getContext()) {
				@Override
				public PointF computeScrollVectorForPosition(int targetPosition) {
					// Scroll direction comes from the enclosing layout manager, which knows its
					// orientation and item positions.
					return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(
							targetPosition);
				}

				@Override
				protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
					// The backlog is the number of items past the last visible one, with a minimum
					// of 1. With 20 items, the last visible at 14 and density 3, this gives 3.8 /
					// 6 / 3 ≈ 0.21 ms per pixel, so a longer backlog scrolls faster to catch up.
					int itemSize = getItemCount() - findLastVisibleItemPosition();
					if(itemSize <=1) itemSize=1;
					return MILLISECONDS_PER_INCH / itemSize / displayMetrics.density;
				}

				@Override
				protected int calculateTimeForScrolling(int dx) {
					return super.calculateTimeForScrolling(dx);

				}

				@Override
				protected void onStop() {
					super.onStop();
				}

				@Override
				protected void onStart() {
					super.onStart();
				}
			};
			linearSmoothScroller.setTargetPosition(position);
			startSmoothScroll(linearSmoothScroller);
		}

		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
			// A layout pass that throws IndexOutOfBoundsException is logged and abandoned instead
			// of crashing the app.
			try {
				super.onLayoutChildren(recycler, state);
			} catch (IndexOutOfBoundsException e) {
				LogUtils.e("InteractionDelegate", "IndexOutOfBoundsException");
			}
		}
	}
	//添加新数据 同时更新UI
	public void freshData(List<DanmakuItem> danmakuItems) {
		// Public path: appends through CustomLinkedList and jumps without animation. Unlike the
		// private overload, it ignores isFreeScorll and the 200-item cap.
		this.mDanmakuItemList.addAll(danmakuItems);
		mAdapter.notifyDataSetChanged();
		mRecyclerView.scrollToPosition(this.mDanmakuItemList.size());
	}

	private void freshData(int oldSize, int addSize) {
		// The size is read before trimming, so the smooth-scroll target is the pre-trim end.
		int size = mDanmakuItemList.size();
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		if (mRecyclerView != null && !isFreeScorll) {
			mRecyclerView.smoothScrollToPosition(size);

		}
		//直播中最多保留200条弹幕
		if (mConcertStatus == 0 && !isFreeScorll) {
			// With status 0 and no finger on the list, the oldest items are dropped from the
			// front. At 205 items, 5 are removed and reported as removed range 0–4.
			int diff = size - 200;
			if (diff > 0) {
				for (int i = 0; i < diff; i++) {
					mDanmakuItemList.remove(0);
				}
				if (mAdapter != null) {
					mAdapter.notifyItemRangeRemoved(0, diff);
				}
				LogUtils.d("InteractionDelegate", "remove diff = " + diff);
			}
		}
	}

	private class DanMuRunnable implements Runnable {
		/**
		 * Time budget in ms for draining one batch; addDanmakuItem spreads it across the queue.
		 */
		private final int ALL_TIME = 4500;
		private int mSleepTime = 1000;
		private boolean mIsRunning = false;
		private boolean mHasGreetings;
		private boolean mDestroy;
		private List<DanmakuItem> mQueueItemList;

		DanMuRunnable() {
			mQueueItemList = new LinkedList<>();
		}

		boolean isRunning() {
			return mIsRunning;
		}

		void destroy() {
			mDestroy = true;
		}

		/**
		 * Sets the delay to the smaller of 1000 ms and the budget divided by the queue length,
		 * where the budget is 3500 ms with greetings and 4500 ms without. Nine queued items give
		 * 500 ms each; three give 1500 ms, which is capped to 1000.
		 */
		void addDanmakuItem(List<DanmakuItem> danmakuItems, boolean hasGreetings) {
			if (danmakuItems == null || danmakuItems.size() == 0) {
				return;
			}
			mQueueItemList.addAll(danmakuItems);
			if (mQueueItemList.size() != 0) {
				mSleepTime = 1000;
				int allTime = hasGreetings ? ALL_TIME - 1000 : ALL_TIME;
				int averageTime = allTime / mQueueItemList.size();
				if (mSleepTime > averageTime) {
					mSleepTime = averageTime;
				}
			}
		}

		void addDanmakuItem(DanmakuItem item) {
			// A single item goes to the front, so it is delivered before everything already
			// queued.
			mQueueItemList.add(0, item);
		}

		@Override
		public void run() {
			// Clears the destroy flag on entry, so only a destroy() call made while the loop runs
			// stops it.
			mDestroy = false;
			mIsRunning = true;
			if (mHasGreetings) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Util.printException(e);
					Thread.currentThread().interrupt();
				}
				mHasGreetings = false;
			}
			// Blocks in Thread.sleep between items, so it must run off the main thread. An
			// interrupt is logged, the flag is restored and the loop continues.
			while (!mDestroy && mQueueItemList.size() > 0) {
				DanmakuItem itemInsert = mQueueItemList.get(0);
				mPresenter.updateDanmuList(itemInsert);
				mQueueItemList.remove(itemInsert);
				try {
					Thread.sleep(mSleepTime);
				} catch (InterruptedException e) {
					Util.printException(e);
					Thread.currentThread().interrupt();
				}
			}
			mIsRunning = false;
		}
	}

	/**
	 * 展示当前打赏的礼物
	 *
	 * @param danmuSend
	 */
	public void showNowGift(DanmuSend danmuSend) {
		mGiftsLayout.getGiftFrameLayout().showCurrentGift(danmuSend);
	}

	/**
	 * 展示多个礼物 点击次数
	 *
	 * @param value
	 * @param delyTime
	 */
	public void showMoreGiftAni(Integer value, Integer delyTime) {
		// value is unboxed, so it must not be null. A positive value starts the combo counter
		// animation. -1 ends combo mode after delyTime ms, but only if combo mode is on. 0 and any
		// other negative value do nothing.
		if (value > 0) {
			mGiftsLayout.getGiftFrameLayout().setMoreGiftModel(true);
			mGiftsLayout.setDefaultModelSendGift(false);
			mGiftsLayout.getMoreNumberSendGift().startAnimation(value);
		} else if (-1 == value) {
			//主动取消连击状态
			if (mGiftsLayout.getGiftFrameLayout().ismIsSendMoreGiftModel()) {
				mGiftsLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						mGiftsLayout.getGiftFrameLayout().setMoreGiftModel(false);
						mGiftsLayout.getMoreNumberSendGift().stopAnimation();
						mGiftsLayout.setVisibility(View.GONE);
						mGiftsLayout.getGiftFrameLayout().destroy();
					}
				}, delyTime);
			}
		}
	}

	public void setStarBillboardDatas(UIGroup uiGroup) {
		// The billboard is shown only for a group that has at least one card. A null group or
		// empty cards hide it.
		if (uiGroup != null) {
			//设置列表数据
			List list = uiGroup.getUICards();
			if (list != null && list.size() > 0) {
				starBillboardLayout.setVisibility(View.VISIBLE);
				starBillboardContainer.setStarLightBillboardDatas(list, uiGroup.getImageUrl());
			} else {
				starBillboardLayout.setVisibility(View.GONE);
			}
		} else {
			starBillboardLayout.setVisibility(View.GONE);
		}
	}

	public void closeStarBillboard(){
		starBillboardLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideGift(boolean isHide) {
		// Posted to the UI thread, so it may be called from a background thread.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(isHide){
					mSendGift.setVisibility(View.GONE);
				}else{
					mSendGift.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * 展现贡献榜 由后台控制
	 *
	 * @param showRuleBean
	 */
	@Override
	public void showStarAndContribution(ShowRuleBean showRuleBean) {
		// A null rule leaves visibility unchanged. When shown, the data load uses the concert id
		// stored by initData.
		if (showRuleBean != null) {
			if (!showRuleBean.isShowContribution()) {
				mConcertContributionView.setVisibility(View.GONE);
			} else {
				mConcertContributionView.setVisibility(View.VISIBLE);
				mPresenter.loadConcertContributionData(mConcertId);
			}
		}
	}

	@Override
	public void onChangeConfiguration() {
		// Posts event 5018 and hides a visible gift layout whenever the configuration changes.
		RxBus.getInstance().post(5018L, true);
		if(mGiftsLayout!=null&&mGiftsLayout.getVisibility()==View.VISIBLE){
			mGiftsLayout.setVisibility(View.GONE);
		}
	}
}
