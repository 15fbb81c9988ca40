/*
 * Runs a gift-picking panel: it splits the prop list into pages of 8 in a ViewPager with 4-column
 * grids, tracks the selected prop, the coupon value and the balance, and decides whether a send
 * can be paid or must open the top-up dialog before it hands the send to the presenter. The
 * delegate and the static GridAdapter share state through static fields (propItem, isSelectorProp,
 * isNeedAddMore, showId, sp, isNeedRefresh), and they signal each other over RxBus codes. A grid
 * click posts 1342177282L, which reaches getPayPropValue and recomputes payment, then 1342177281L,
 * which reaches changeSendState and restyles the send button. setFragmentManager and setPresenter
 * must be called before showView, because addFragment builds its pager adapter from
 * mFragmentManager and the click handlers call mPresenter.
 */
package com.zendarel.lib_concert.danmu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.widget.ExpandableGridView;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.constants.BizzConstant;
import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.bizz_v2.imgutil.GifImageLoader;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.bizz_v2.widget.TimerTextView;
import com.zendarel.lib_concert.BaseDelegate;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.entity.BadgeItem;
import com.zendarel.lib_concert.view.ContinuousSendGiftButton;
import com.zendarel.lib_concert.view.ViewClock;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * 礼物选择Delegate
 */

public class GiftChooseDelegate extends BaseDelegate implements GiftChooseConstruct.View {
    public static final int GIFT_CHOOSE_DIALOG_HEIGHT = 252;
    /**
     * Reassigned by every GridAdapter constructor to the preference file named "freeProp" plus the
     * current user id. Because the field is static, all adapters read whichever file was opened
     * last.
     */
    private static SharedPreferences sp;
    /**
     * When true, sendGift opens the top-up dialog instead of sending. showPropInfo(),
     * propAfterState and setIsNeedAddMore set it, selecting a price "0" prop clears it, and
     * onDestroy resets it.
     */
    private static boolean isNeedAddMore = false;
    /**
     * Replaced by mRouterCallBack whenever a token arrives. A paid send or a top-up needs both
     * this and passId to be non-empty.
     */
    private String appToken = "";
    private String passId = "";
    /**
     * The prop currently chosen, set by a grid click or by the badge path in showView. It is
     * static so the adapters can write it, and onDestroy clears it.
     */
    public static PropItem propItem;
    /**
     * sendGift does nothing unless this is true and propItem is non-null. Deselecting a grid item
     * or a changeStatusToFalse reset sets it back to false.
     */
    private static boolean isSelectorProp = false;
    /**
     * Concert id, set by setConcertId or by the first token callback. GridAdapter builds the
     * free-prop cooldown preference keys from it.
     */
    private static String showId = "";
    /**
     * Columns per grid page, and the divisor of the screen width for each cell. For example, a
     * 1080 px screen gives 270 px cells.
     */
    public static final int HORIZONTAL_GIFT_NUMBER = 4;
    @BindView(R.id.pager_base)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    //充值按钮
    @BindView(R.id.add_more_money)
    TextView addMoreMoney;
    //我的余额
    @BindView(R.id.balance_coin)
    TextView balanceCoin;
    @BindView(R.id.continuous_send_gift_btn)
    ContinuousSendGiftButton continuousSendGiftBtn;
    /**
     * Set by initWidget and consumed by the first String token callback, which reads the concert
     * id and loads coupons only once per init.
     */
    private boolean isInit = false;
    @BindView(R.id.gift_choose_pay_type)
    RelativeLayout rlGiftChoosePayType;
    @BindView(R.id.gift_choose_pay_type_img)
    ImageView ivGiftChoosePayType;
    @BindView(R.id.gift_choose_arrow_icon)
    ImageView ivGiftChoosePayTypeLogo;
    /**
     * "1" selects the music-card balance in setBalance and setPayDefaultType; any other value
     * selects the coin balance.
     */
    private String defaultType = "2";

    /**
     * Wires every click handler and bus subscription, then posts false to changeSendState so the
     * send button starts in its disabled look. If the user is logged in, it also reads passId and
     * the cached coupon count and requests coupons. Views must already be bound, because every
     * listener here touches a bound view.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        // Registers this delegate's @Subscribe methods. onDestroy unregisters them with RxBus
        // destroy.
        RxBus.getInstance().init(this);
        isInit = true;
        appToken = UserServiceManager.getGlobalToken();
        addMoreMoney.setVisibility(View.VISIBLE);
        SkinManager.getInstance().applySkin(addMoreMoney, true);
        // The fast-double-click check drops a second tap that comes too soon, so one tap cannot
        // queue two sends.
        propSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (!Utils.isFastDoubleClick()) {
                    sendGift();
                }
            }
        });
        // The top-up entry point. It sets isNeedRefresh so that onStart, on return from the top-up
        // screen, fetches a token and reloads the prop value and balance.
        View.OnClickListener addMoreClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                isNeedRefresh = true;
                if (!NetUtil.networkAvailable()) {
                    MiguToast.showFailNotice(getActivity(), R.string.network_error_content_no);
                } else {
                    if (UserServiceManager.checkIsLogin()) {
                        // Opening the top-up screen needs both appToken and passId; without them
                        // it only shows the no-token notice.
                        if (!TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(passId)) {
                            UserServiceManager.showSomeCoinActivity(getActivity());
                        } else {
                            MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                        }
                    }
                    // Posted whenever the network is available, whether or not the user is logged
                    // in or the top-up screen opened.
                    RxBus.getInstance().post(1610612738L, true);
                }
            }
        };
        addMoreMoney.setOnClickListener(addMoreClickListener);
        // Opening the pay-type dialog also takes down the continuous-send button, so the dialog
        // and the batch button are not shown together.
        rlGiftChoosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (getActivity() != null) {
                    mPresenter.showGiftPayDefaultTypeDialog(getActivity());
                    continuousSendGiftBtn.showInWindow(false);
                }
            }
        });
        //如果登录了，则请求优惠券数量
        if (UserServiceManager.isLoginSuccess()) {
            // passId is only read here when logged in. It stays empty otherwise until
            // mRouterCallBack or h5GetCoupon fills it.
            passId = UserServiceManager.getPassId();
            if (!TextUtils.isEmpty(UserServiceManager.getCouponTotalCount())) {
                // Integer.valueOf throws NumberFormatException if the cached coupon total is not a
                // plain integer.
                userCouponCount = Integer.valueOf(UserServiceManager.getCouponTotalCount());
            }
            if (!TextUtils.isEmpty(passId) && mPresenter != null) {
                mPresenter.loadHaveCoupon(passId);
            }
            // Only called for a logged-in user here. Otherwise the coupon view keeps the state its
            // layout gives it.
            showDaojuCoupon();
        }
        // Hides the coupon tip and posts 5018L, which onContinusousStopEvent receives to drop the
        // continuous-send button.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                couponTips.setVisibility(View.INVISIBLE);
                RxBus.getInstance().post(5018L, true);
            }
        });
        continuousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
            }
        });
        // Shows 0 until setBalance supplies a real figure.
        balanceCoin.setText(String.valueOf(userBalanceCoin));
        // onPageSelected records the current page, and any scroll-state change sets isPageChange.
        // getPayPropValue later calls setNewState to clear selections left on other pages.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageSelectorPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                isPageChange = true;
            }
        });
        // A tap does nothing more while a showable tip is already visible. Otherwise it shows the
        // tip for 2000 ms when coupons are usable, then either claims the pending coupon through
        // the presenter or, for a user who is not a super member, opens the membership page.
        vipDaoJuCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (!NetUtil.networkAvailable()) {
                    MiguToast.showFailNotice(getActivity(), R.string.network_error_content_no);
                } else {
                    //是否可以显示提示语句
                    if (isCanShowCouponTips && couponTips.getVisibility() == View.VISIBLE) {

                    } else {
                        couponTips.post(new Runnable() {
                            @Override
                            public void run() {
                                couponTips.setVisibility(isCanShowCouponTips ? View.VISIBLE : View.INVISIBLE);
                            }
                        });
                        if (isCanShowCouponTips) {
                            couponTips.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    couponTips.setVisibility(View.INVISIBLE);
                                }
                            }, 2000);
                        }

                        // isShowGetCoupon and couponActionId come from showGetCoupon, which looks
                        // for a claimable coupon of subType "000001".
                        if (isShowGetCoupon) {
                            mPresenter.getCoupon(couponActionId, passId);
                        } else {
                            if (UserServiceManager.isSuperMember()) {

                            } else {
                                Util.openMember(getActivity());
                            }
                        }
                    }
                }
            }
        });
        // With no network, a tap ends continuous mode through onContinusousStopEvent instead of
        // sending another gift.
        continuousSendGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (!NetUtil.networkAvailable()) {
                    onContinusousStopEvent(true);
                } else {
                    sendGift();
                }
            }
        });
        // propSend and the continuous button take turns on screen. When the continuous button
        // goes, propSend returns, 5012L is posted with 500, and mPresenter.sendGift runs only if
        // the network is up; otherwise a failure toast is shown.
        continuousSendGiftBtn.setOnContinuousSendGiftButtonShowListener(new ContinuousSendGiftButton.OnContinuousSendGiftButtonShowListener() {
            @Override
            public void onViewShow() {
                if (propSend != null) {
                    propSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onViewGone() {
                if (propSend != null) {
                    propSend.setVisibility(View.VISIBLE);
                }
                RxBus.getInstance().post(5012L, 500);
                if (!NetUtil.networkAvailable()) {
                    MiguToast.showFailNotice(getActivity(), R.string.net_error_continuous_send_fail);
                } else {
                    mPresenter.sendGift();
                }
            }
        });
        // Posts the same event code that the top-up click and the failed-login path use.
        closeVolumeDeductible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                RxBus.getInstance().post(1610612738L, true);
            }
        });
        //初始化sendPropState
        RxBus.getInstance().post(1342177281L, false);
    }

    /**
     * Used by both propSend and the continuous-send button.
     */
    private void sendGift() {
        // Checks run in order: login, network, then a known balance shortfall. A
        // shortfall opens the top-up dialog instead of sending.
        if (isSelectorProp && propItem != null) {
            // checkIsLogin is tried first. Only after it passes does the isLoginSuccess check
            // further down choose between sending and starting login.
            if (!UserServiceManager.checkIsLogin()) {
                RxBus.getInstance().post(1610612738L, true);
            } else if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                MiguToast.showFailNotice("网络连接异常");
            } else if (isNeedAddMore) {
                showAddMoreCoinDialog();
            } else {
                if (UserServiceManager.isLoginSuccess()) {
                    String buyType = "";
                    // An empty price or "0" sends buyType "2"; any other price sends "3". For
                    // example, price "10" gives "3".
                    if (TextUtils.isEmpty(propItem.getPrice()) || TextUtils.equals("0", propItem.getPrice())) {
                        //免费道具
                        buyType = "2";
                    } else {
                        //收费道具
                        buyType = "3";
                    }
                    // The coupon id and amount come from the last showPropInfo() run, so the split
                    // between coupon and balance matches the latest computation.
                    if (!TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(passId)) {
                        mPresenter.addSendGift(propItem.getPropId(), buyType,
                                propItem.getPropName(), propItem.getPropPicUrl(),
                                passId, couponSendId, couponSendNum, propItem.getPrice());
                    } else {
                        // Without a token or passId, a free prop is still sent with the current
                        // passId, possibly empty, while a paid prop only shows the no-token
                        // notice.
                        if (propItem != null) {
                            if (!TextUtils.equals(propItem.getPrice(), "0")) {
                                MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                            } else {
                                mPresenter.addSendGift(propItem.getPropId(), buyType,
                                        propItem.getPropName(), propItem.getPropPicUrl(),
                                        passId, couponSendId, couponSendNum, propItem.getPrice());
                            }
                        }
                    }
                } else {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                    UserServiceManager.startLogin();
                }
            }
        }
    }

    /**
     * Cross-page selection reset. Grid clicks deselect only within their own page, so after a
     * swipe this clears the selected item on every page except pageSelectorPosition.
     */
    private void setNewState() {
        if (isPageChange) {
            ItemFragmentPagerAdapter adapter = (ItemFragmentPagerAdapter) viewPager.getAdapter();
            List<Fragment> fragments = adapter.getFragments();
            // Each page holds at most one selected item, so the inner loop stops at the first one
            // it finds.
            for (int i = 0; i < fragments.size(); i++) {
                if (i != pageSelectorPosition) {
                    ItemPageFragment itemPageFragment = (ItemPageFragment) adapter.getItem(i);
                    List<PropItem> data = itemPageFragment.getFragmentData();
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).isGiftSelectedStatus()) {
                            data.get(j).setGiftSelectedStatus(false);
                            break;
                        }
                    }
                }
            }
            // Posts 1342177283L, which reaches itemFagmentAdapterChange in each live GridAdapter
            // so the cleared flags are redrawn, then resets the swipe flag.
            RxBus.getInstance().post(1342177283L, true);
            isPageChange = false;
        }
    }

    /**
     * Entry point for the loaded prop list. A null list posts 1610612738L and shows a failure
     * toast. A badge launch with a targetId preselects that prop. Any other list is paged from
     * page 0.
     */
    @Override
    public void showView(ArrayList<PropItem> arrayList) {
        if (arrayList == null) {
            RxBus.getInstance().post(1610612738L, true);
            MiguToast.showFailNotice("获取道具失败");
        } else if (isFromBadge && !TextUtils.isEmpty(targetId)) {
            // Badge path: the prop whose id equals targetId is marked selected before the pages
            // are built, so its grid shows it highlighted.
            RxBus.getInstance().post(5009L, "");
            // If no prop matches targetId, pagerPosition stays 0 and the first page is shown with
            // nothing selected.
            int pagerPosition = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                if (TextUtils.equals(arrayList.get(i).getPropId(), targetId)) {
                    if (TextUtils.equals("0", arrayList.get(i).getPrice())) {
                        isNeedAddMore = false;
                    }
                    propItem = arrayList.get(i);
                    arrayList.get(i).setGiftSelectedStatus(true);
                    isSelectorProp = true;
                    // The page index must use the same 8-per-page split as createFragment. For
                    // example, item 13 falls on page 13 / 8 = 1. If several items match, the last
                    // match wins.
                    pagerPosition = i / 8;
                    // Posted before addFragment. getPayPropValue only needs the static propItem,
                    // so payment is worked out even before the pages exist.
                    RxBus.getInstance().post(1342177282L, new HashMap<String, String>());
                    RxBus.getInstance().post(1342177281L, true);
                }
            }
            // Builds the pages and jumps to the badge prop's page.
            addFragment(arrayList, pagerPosition);
        } else {
            addFragment(arrayList, 0);
        }
    }

    /**
     * Builds a new pager adapter on each call, so the previous page fragments are replaced, not
     * updated.
     */
    private void addFragment(ArrayList<PropItem> arrayList, int pagerPosition) {
        List<Fragment> fragments = createFragment(arrayList);
        ItemFragmentPagerAdapter adapter = new ItemFragmentPagerAdapter(mFragmentManager, fragments);
        viewPager.setAdapter(adapter);
        indicator.setIndicatorUnselectedBackgroundResId(R.drawable.grey_radius);
        indicator.setIndicatorSelectedBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_red_radius, "skin_red_radius"));
        indicator.setViewPager(viewPager);
        // Position 0 is already the pager's default. Any out-of-range index is ignored.
        if (pagerPosition > 0 && pagerPosition < fragments.size()) {
            viewPager.setCurrentItem(pagerPosition);
        }
        // The indicator is only useful with more than one page. An empty list yields zero pages,
        // which falls into the visible branch.
        if (fragments.size() == 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    //勋章之后对应的是哪个道具以及，弹出专属礼物界面
    private boolean isFromBadge;
    /**
     * Stored by setBadgeInfo; the shown code only writes it and never reads it.
     */
    private BadgeItem badgeItem;
    /**
     * Prop id to preselect when the panel opens from a badge. showView reads it only when
     * isFromBadge is true.
     */
    private String targetId;

    /**
     * Must run before showView for the badge preselection to take effect.
     */
    @Override
    public void setBadgeInfo(boolean isFromBadge, BadgeItem item, String targetId) {
        this.isFromBadge = isFromBadge;
        this.badgeItem = item;
        this.targetId = targetId;
    }

    /**
     * Refreshes the token, and through mRouterCallBack the prop value, only when a refresh was
     * requested and a prop is selected.
     */
    @Override
    public void onStart() {
        // isNeedRefresh is set by the top-up click, onLoginIn and setIsNeedRefresh, and cleared by
        // showPropInfo(GiftDialogMiGuCoin).
        if (isNeedRefresh && propItem != null) {
            UserServiceManager.getToken(getActivity(), mRouterCallBack);
        }
    }

    /**
     * Also called directly from the network checks. The Boolean argument is ignored and the button
     * is always hidden.
     */
    @Subscribe(code = 5018L, thread = EventThread.MAIN_THREAD)
    public void onContinusousStopEvent(Boolean isStop) {
        continuousSendGiftBtn.showInWindow(false);
    }

    //登录成功的广播
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String loginMessage) {
        // Acts only when the send button shows the literal "登录后赠送" prompt text or a refresh is
        // already pending. It then fetches a token so mRouterCallBack can load the prop value, and
        // re-enables the send button if a prop is selected.
        if (TextUtils.equals(propSend.getText().toString(), "登录后赠送") || isNeedRefresh) {
            isNeedRefresh = true;
            UserServiceManager.getToken(BaseApplication.getApplication(), mRouterCallBack);
            if (propItem != null) {
                RxBus.getInstance().post(1342177281L, true);
            }
        }
    }

    /**
     * Only couponCode 1109 reloads coupons, and only for a logged-in user with a passId once a
     * presenter exists.
     */
    @Subscribe(code = 1342177284L, thread = EventThread.MAIN_THREAD)
    public void h5GetCoupon(Integer couponCode) {
        if (couponCode == 1109 && UserServiceManager.isLoginSuccess() && UserServiceManager.getPassId() != null && mPresenter != null) {
            passId = UserServiceManager.getPassId();
            mPresenter.loadHaveCoupon(passId);
        }
    }

    /**
     * Code 1201 marks the balance as short and opens top-up at once; any other code posts
     * 1342177285L with 12013. Either way coupons and the token are reloaded so the counts catch up
     * with the last send.
     */
    @Subscribe(code = 1610612741L, thread = EventThread.MAIN_THREAD)
    private void propAfterState(Integer code) {
        if (code == 1201) {
            isNeedAddMore = true;
            showAddMoreCoinDialog();
        } else {
            RxBus.getInstance().post(1342177285L, 12013);
        }
        mPresenter.loadHaveCoupon(passId);
        UserServiceManager.getToken(getActivity(), mRouterCallBack);
    }

    /**
     * Layout inflated for this delegate.
     */
    @Override
    public int getRootLayoutId() {
        return R.layout.gift_choose_fragment;
    }

    /**
     * Results that are not Strings are ignored. A String becomes appToken. The first one after
     * initWidget also captures the concert id and loads coupons. The prop value, with subType
     * "000001", is loaded only while isNeedRefresh is set, the user is logged in, and both the
     * token and passId are non-empty.
     */
    private RouterCallback mRouterCallBack = new RouterCallback() {
        @Override
        public void callback(RobotActionResult robotActionResult) {
            if (robotActionResult.getResult() instanceof String) {
                appToken = (String) robotActionResult.getResult();
                if (mPresenter != null) {
                    // Clearing isInit here keeps later token callbacks from loading coupons again.
                    if (isInit) {
                        showId = mPresenter.getConcertId();
                        isInit = false;
                        mPresenter.loadHaveCoupon(UserServiceManager.getPassId());
                    }
                    if (isNeedRefresh && !TextUtils.isEmpty(appToken) && UserServiceManager.isLoginSuccess() && !TextUtils.isEmpty(UserServiceManager.getPassId())) {
                        passId = UserServiceManager.getPassId();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("passId", passId);
                        params.put("subType", "000001");
                        mPresenter.loadPropValue(params, appToken);
                    }
                }
            }
        }
    };

    /**
     * The cast means any Presenter other than GiftChoosePresenter throws ClassCastException.
     */
    @Override
    public void setPresenter(GiftChooseConstruct.Presenter presenter) {
        mPresenter = (GiftChoosePresenter) presenter;
    }

    FragmentManager mFragmentManager;
    /**
     * Null until setPresenter runs; several callers check for null, but the click handlers do not.
     */
    GiftChoosePresenter mPresenter;

    /**
     * Must be set before showView, because addFragment passes it to each new
     * ItemFragmentPagerAdapter.
     */
    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * Splits the list into pages of 8, which is two rows at HORIZONTAL_GIFT_NUMBER columns. For
     * example, 19 props give pages of 8, 8 and 3. A null or empty list gives no pages.
     */
    private List<Fragment> createFragment(ArrayList<PropItem> datas) {
        List<Fragment> fragments = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            int giftsOnPage = 0;
            List<PropItem> currentGifts = new ArrayList<>();
            for (PropItem giftDialogGift : datas) {
                giftsOnPage++;
                currentGifts.add(giftDialogGift);
                // When a page fills, a new list is started so the finished fragment keeps its own
                // 8 items.
                if (giftsOnPage == 8) {
                    ItemPageFragment fragment = new ItemPageFragment();
                    fragment.setCurrentGifts(currentGifts);
                    fragments.add(fragment);
                    currentGifts = new ArrayList<>();
                    giftsOnPage = 0;
                }
            }
            // Keeps the trailing partial page. A count that is an exact multiple of 8 leaves this
            // list empty, so no blank page is added.
            if (currentGifts.size() > 0) {
                ItemPageFragment fragment = new ItemPageFragment();
                fragment.setCurrentGifts(currentGifts);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * Losing the connection ends continuous sending; regaining it does nothing here.
     */
    @Subscribe(code = 1610612748L, thread = EventThread.MAIN_THREAD)
    public void onNetWorkChange(Boolean isConnected) {
        if (!isConnected) {
            onContinusousStopEvent(true);
        }
    }

    /**
     * Hides the coupon tip on every call. true gives the themed, fully opaque button and switches
     * the text to the login prompt for a logged-out user, the text onLoginIn checks for. false
     * gives the grey, 0.8-alpha look. The button stays clickable in both states; sendGift checks
     * isSelectorProp itself.
     */
    @Subscribe(code = 1342177281L, thread = EventThread.MAIN_THREAD)
    public void changeSendState(Boolean canSend) {
        couponTips.setVisibility(View.INVISIBLE);
        if (canSend) {
            propSend.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_gift_dialog_bot_send_bg, "skin_gift_dialog_bot_send_bg"));
            propSend.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            propSend.setText(getActivity().getResources().getString(R.string.pay_prop_presenter));
            propSend.setAlpha(1f);
            if (!UserServiceManager.isLoginSuccess()) {
                propSend.setText(getActivity().getString(R.string.pay_prop_login_send));
            }
        } else {
            propSend.setBackgroundResource(R.drawable.gift_dialog_bot_send_bg_normal);
            propSend.setText(getActivity().getResources().getString(R.string.pay_prop_presenter));
            propSend.setTextColor(getActivity().getResources().getColor(R.color.color_FF7E7E7E));
            propSend.setAlpha(0.8f);
        }
    }

    /**
     * Shows one of three looks: a claimable coupon, an open-membership prompt for a non-super
     * member with no coupon value, or the coupon value itself. Only that last case enables the
     * tip. Afterwards it positions the tip.
     */
    private void showDaojuCoupon() {
        isCanShowCouponTips = false;
        vipDaoJuCoupon.setVisibility(!UserServiceManager.isLoginSuccess() ? View.GONE : View.VISIBLE);
        if (isShowGetCoupon) {//可领取生效中
            vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interactive_daoju_coupon, 0, 0, 0);
            vipDaoJuCoupon.setText(R.string.vip_to_get_coupon);
        } else {
            if (!UserServiceManager.isSuperMember() && userCouponCount <= 0) {//不是VIP且没有优惠券
                vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interact_open_vip, 0, 0, 0);
                vipDaoJuCoupon.setText(R.string.open_vip_to_get_coupon);
            } else {
                isCanShowCouponTips = true;
                vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interactive_daoju_coupon, 0, 0, 0);
                vipDaoJuCoupon.setText(String.valueOf(userCouponCount));
            }
        }
        //重新计算提示框的位置，需要动态设定
        couponTips.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms later so the views have been measured. For example, addMoreMoney
                // left 300 and width 60, coupon width 80 and tip width 150 give 300 + 60 + 40 - 50
                // = 350.
                int left = addMoreMoney.getLeft() + addMoreMoney.getWidth()
                        + vipDaoJuCoupon.getWidth() / 2 - couponTips.getWidth() / 3;
                // The tip sits three quarters of the coupon view's height above the bottom; for
                // example, a height of 40 gives 30.
                int bottom = vipDaoJuCoupon.getHeight() * 3 / 4;
                // The tip must sit in a FrameLayout, or this cast throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) couponTips.getLayoutParams();
                layoutParams.leftMargin = left;
                layoutParams.bottomMargin = bottom;
                couponTips.setLayoutParams(layoutParams);
            }
        }, 100);
    }

    /**
     * Reached when a prop is selected, from a grid click or the badge path. The params map is not
     * read. Any cross-page selection is cleared first, then payment is recomputed for propItem.
     */
    @Subscribe(code = 1342177282L, thread = EventThread.MAIN_THREAD)
    private void getPayPropValue(HashMap<String, String> params) {
        if (isPageChange) {
            setNewState();
        }
        showPropInfo();
    }

    /**
     * A claimed coupon replaces the coupon value with count, shows the success strip, and stops
     * offering the claim.
     */
    @Override
    public void getCouponSuccess(String count) {
        isShowGetCoupon = false;
        getCouponSuccessLayout.setVisibility(View.VISIBLE);
        // parseInt throws NumberFormatException on a count that is not a plain integer.
        userCouponCount = Integer.parseInt(count);
        volumeDeductible.setText(String.valueOf(userCouponCount));
        showDaojuCoupon();
    }


    /**
     * Posts 5012L with 500 and unregisters from the bus.
     */
    @Override
    public void onDestroy() {
        RxBus.getInstance().post(5012L, 500);
        // These are static, so the next panel would inherit them if they were not reset here.
        isNeedAddMore = false;
        propItem = null;
        RxBus.getInstance().destroy(this);
    }


    /**
     * One page of up to 8 props. Its item list object is handed to each GridAdapter it builds, so
     * selection and block flags set through the adapter stay on the same PropItem objects across
     * view rebuilds.
     */
    public static class ItemPageFragment extends Fragment {
        public List<PropItem> itemsPageGift = new ArrayList<>();
        /**
         * Replaced in each onViewCreated; the previous one is unregistered in onDestroyView.
         */
        private GridAdapter gridAdapter = null;
        /**
         * The first inflated view is cached and returned on later onCreateView calls, so a rebuilt
         * page reuses the same view tree.
         */
        private View mView = null;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            RxBus.getInstance().init(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            RxBus.getInstance().destroy(this);
        }

        /**
         * The adapter registers itself on the bus in its constructor, and a fresh one is made each
         * onViewCreated.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The next view gets a new adapter, so this one leaves the bus.
            RxBus.getInstance().destroy(gridAdapter);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflated without a parent; the grid cells set their own size in GridAdapter.getView.
            if (mView == null) {
                mView = inflater.inflate(R.layout.interact_gift_gridview_fragment, null);
            }
            return mView;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ExpandableGridView gridView = view.findViewById(R.id.gridView);
            gridView.setNumColumns(HORIZONTAL_GIFT_NUMBER);
            // Wraps itemsPageGift directly, so changes made by setCurrentGifts show up after
            // notifyDataSetChanged.
            gridAdapter = new GridAdapter(getContext(), R.layout.giftfragment_gridview_item, itemsPageGift);
            gridView.setAdapter(gridAdapter);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        /**
         * A null or empty list is ignored and the page keeps its old props. Otherwise the contents
         * are copied into the same list the adapter already holds.
         */
        public void setCurrentGifts(List<PropItem> datas) {
            if (datas != null && datas.size() > 0) {
                itemsPageGift.clear();
                itemsPageGift.addAll(datas);
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }

        public List<PropItem> getFragmentData() {
            return itemsPageGift;
        }

        /**
         * A configuration change posts 1610612738L.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            RxBus.getInstance().post(1610612738L, true);
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            UEMAgent.onFragmentHiddenChanged(this, hidden);
        }

        @Override
        public void onPause() {
            super.onPause();
            UEMAgent.onFragmentPause(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            UEMAgent.onFragmentResume(this);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            UEMAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        }
    }


    /**
     * Scans the coupon reply twice, both times only for subType "000001". A match in the claimable
     * list turns on the claim state and records its action id. A match in the available list sets
     * the coupon value to denomination × count.
     */
    @Override
    public void showGetCoupon(GiftGetCoupon giftGetCoupon) {
        if (giftGetCoupon != null && giftGetCoupon.getCanreceiveList() != null && giftGetCoupon.getCanreceiveList().size() > 0) {
            for (int i = 0; i < giftGetCoupon.getCanreceiveList().size(); i++) {
                // Later matches overwrite earlier ones, so the last claimable entry's action id
                // wins. Entries are cast to GiftGetCouponInfo.
                if (TextUtils.equals(((GiftGetCouponInfo) giftGetCoupon.getCanreceiveList().get(i)).getSubType(), "000001")) {
                    isShowGetCoupon = true;
                    couponActionId = ((GiftGetCouponInfo) giftGetCoupon.getCanreceiveList().get(i)).getActionId();
                }
            }
        }
        //可用的优惠券
        if (giftGetCoupon != null && giftGetCoupon.getCouponList() != null && giftGetCoupon.getCouponList().size() > 0) {
            for (int i = 0; i < giftGetCoupon.getCouponList().size(); i++) {
                if (TextUtils.equals(((GiftGetCouponInfo) giftGetCoupon.getCouponList().get(i)).getSubType(), "000001")) {
                    int count = Integer.parseInt(((GiftGetCouponInfo) giftGetCoupon.getCouponList().get(i)).getCount());
                    // The value is set, not added up. For example, denomination "5" and count "3"
                    // give 15. With no match, userCouponCount keeps its previous value.
                    userCouponCount = Integer.parseInt(((GiftGetCouponInfo) giftGetCoupon.getCouponList().get(i)).getDenomination()) * count;
                }
            }
        }
        // Redraws the coupon view whether or not either list matched.
        showDaojuCoupon();
    }

    /**
     * count 0 hides the continuous-send button, and a positive count shows it and posts count and
     * danmuSend. Any non-zero count, negative included, deducts giftCoin through
     * showMiguCoinCounts.
     */
    @Override
    public void showGiftAnim(int count, int giftCoin, DanmuSend danmuSend) {
        if (count == 0) {
            continuousSendGiftBtn.showInWindow(false);
        } else if (count > 0) {
            continuousSendGiftBtn.showInWindow(true);
            RxBus.getInstance().post(5011L, count);
            RxBus.getInstance().post(5016L, danmuSend);
        }
        if (count != 0) {
            showMiguCoinCounts(giftCoin);
        }
    }

    /**
     * Handles the prop-value reply: it clears the refresh flag, stores any coupon id, and
     * recomputes payment for a selected prop. If the reply code matches any entry in
     * BizzConstant.PAY_FAIL_CODE, it clears the flow cache, logs an event, logs out, starts login
     * and returns.
     */
    @Override
    public void showPropInfo(GiftDialogMiGuCoin giftDialogMiGuCoin) {
        isNeedRefresh = false;
        if (!TextUtils.isEmpty(giftDialogMiGuCoin.getCouponId())) {
            couponSendId = giftDialogMiGuCoin.getCouponId();
            UserServiceManager.setCouponId(giftDialogMiGuCoin.getCouponId());
        }
        // The recompute runs before the code check, so it also happens on a failing reply.
        if (propItem != null) {
            showPropInfo();
        }
        if (!TextUtils.isEmpty(giftDialogMiGuCoin.getCode())) {
            for (String s : BizzConstant.PAY_FAIL_CODE) {
                if (TextUtils.equals(giftDialogMiGuCoin.getCode(), s)) {
                    FlowManager.getInstance().clearCache();
                    AmberServiceManager.onEvent(BaseApplication.getApplication().getApplicationContext(), "user_switch", "0");
                    RxBus.getInstance().post(1610612738L, true);
                    UserServiceManager.logOut();
                    UserServiceManager.startLogin();
                    MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.please_login_again);
                    return;
                }
            }
        }
    }

    /**
     * Decides how a send of propItem is paid. It fills couponSendId and couponSendNum for
     * addSendGift and sets isNeedAddMore, which sendGift checks before sending.
     */
    private void showPropInfo() {
        if (propItem != null) {
            // An empty price counts as 0, as sendGift takes it for a free prop; any other must parse
            // as an int. propValue is also the amount later handed to showAddMoreCoinDialog.
            propValue = TextUtils.isEmpty(propItem.getPrice()) ? 0 : Integer.valueOf(propItem.getPrice());
            // Any non-zero coupon value, including a negative one, takes this branch. For example,
            // coupons 10, balance 20, price 8 gives couponSendNum "8". Price 25 gives 20 + 10 - 25
            // = 5 ≥ 0, so couponSendNum is "10". Price 40 gives -10, which needs a top-up.
            if (userCouponCount != 0) {
                if (UserServiceManager.isLoginSuccess() && !TextUtils.isEmpty(UserServiceManager.getCouponId())) {
                    couponSendId = UserServiceManager.getCouponId();
                }
                if (userCouponCount - propValue >= 0) {
                    couponSendNum = propItem.getPrice();
                    isNeedAddMore = false;
                } else if (userCouponCount - propValue < 0 && userBalanceCoin + userCouponCount - propValue >= 0) {
                    // Uses all the coupon value, and the balance covers the rest.
                    couponSendNum = String.valueOf(userCouponCount);
                    isNeedAddMore = false;
                } else if (userCouponCount - propValue < 0 && userBalanceCoin + userCouponCount - propValue < 0) {
                    // In this case couponSendId and couponSendNum keep their earlier values.
                    isNeedAddMore = true;
                }
            } else if (userCouponCount == 0 && userBalanceCoin != 0) {
                // With no coupons, only the balance is compared. For example, balance 20 against
                // price 25 needs a top-up.
                if (userBalanceCoin - propValue >= 0) {
                    isNeedAddMore = false;
                } else {
                    isNeedAddMore = true;
                }
                // No coupon is spent, so the send carries an empty coupon id and amount.
                couponSendId = "";
                couponSendNum = "";
            } else if (userCouponCount == 0 && userBalanceCoin == 0) {
                // With neither coupons nor balance, only a price of exactly "0" avoids the top-up.
                // An empty price is not equal to "0" here.
                if (TextUtils.equals("0", propItem.getPrice())) {
                    isNeedAddMore = false;
                } else {
                    isNeedAddMore = true;
                }
                couponSendId = "";
                couponSendNum = "";
            }
            // Redraws the coupon view with the recomputed state.
            showDaojuCoupon();
        }
    }

    /**
     * Keeps the local figures in step after a send without waiting for the server.
     */
    @Override
    public void showMiguCoinCounts(int giftCoin) {
        //先减优惠券，如果优惠券数量不够减，那么在减余额
        if (giftCoin <= userCouponCount) {
            // For example, coupons 10 and giftCoin 8 leave 2 coupons and the balance untouched.
            userCouponCount = userCouponCount - giftCoin;
            showDaojuCoupon();
        } else {
            // For example, coupons 10, balance 50 and giftCoin 25 take 15 from the balance,
            // leaving 35 and 0 coupons. Only this branch updates the balance text.
            userBalanceCoin = userBalanceCoin - (giftCoin - userCouponCount);
            userCouponCount = 0;
            balanceCoin.setText(String.valueOf(userBalanceCoin));
            showDaojuCoupon();
        }
    }

    /**
     * Leaving the screen ends continuous-send mode.
     */
    @Override
    public void onPause() {
        continuousSendGiftBtn.showInWindow(false);
    }

    /**
     * Writes the static showId, which changes the preference keys every GridAdapter reads for
     * free-prop cooldowns.
     */
    @Override
    public void setConcertId(String concertId) {
        showId = concertId;
    }

    /**
     * 礼物 GridView 的 Adapter
     */
    public static class GridAdapter extends ArrayAdapter {
        private Context mContext;
        private LayoutInflater inflater;
        private int resId;
        public List<PropItem> currentGifts;
        private Animation animation;
        private final int giftItemWidth;
        private final int giftItemHeight;

        /**
         * Binds one page's props to grid cells and handles taps on them. The superclass gets no
         * list, so getCount and getView work off currentGifts. Each adapter registers on the bus
         * in its constructor, and ItemPageFragment.onDestroyView unregisters it.
         */
        public GridAdapter(Context context, int layoutResourceId, List<PropItem> datas) {
            super(context, layoutResourceId);
            mContext = context;
            inflater = LayoutInflater.from(context);
            resId = layoutResourceId;
            currentGifts = datas;
            //拿到动画
            animation = AnimationUtils.loadAnimation(context, R.anim.scale_gift);
            // Reassigns the shared static preference file to the current user's, which getView
            // reads for free-prop cooldowns.
            sp = mContext.getSharedPreferences("freeProp" + UserServiceManager.getUserUid(), Context.MODE_PRIVATE);
            // Cell width is a quarter of the screen width and cell height a fixed 101 dp, applied
            // in getView.
            giftItemWidth = DisplayUtil.getScreenWidth(mContext.getResources()) / HORIZONTAL_GIFT_NUMBER;
            giftItemHeight = DisplayUtil.dip2px(101.0F);
            // Subscribes changeStatusToFalse and itemFagmentAdapterChange.
            RxBus.getInstance().init(this);
        }

        /**
         * Reads the list the page fragment owns, so its changes are counted without re-creating
         * the adapter.
         */
        @Override
        public int getCount() {
            return currentGifts.size();
        }


        /**
         * Reuses the holder when a view is recycled, draws the icon, name and price, shows the
         * selection and plays the pick animation, applies any 60-second free-prop cooldown, and
         * sets a click handler for the cell.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only new views get the fixed cell size and a holder; recycled ones keep what they
            // were given.
            if (convertView == null) {
                convertView = inflater.inflate(resId, null);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.interact_item_gift_icon);
                holder.name = convertView.findViewById(R.id.interact_item_gift_name);
                holder.itemPrice = convertView.findViewById(R.id.item_gift_price);
                holder.timerTextView = convertView.findViewById(R.id.interact_item_gift_price);
                holder.clock = convertView.findViewById(R.id.interact_gift_gif_block);
                holder.side = convertView.findViewById(R.id.interact_item_gift_side);
                convertView.setLayoutParams(new AbsListView.LayoutParams(giftItemWidth, giftItemHeight));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            GifImageLoader.loadGif(mContext, currentGifts.get(position).getPropPicUrl(), R.color.color_f3f3f3, holder.icon);
            holder.name.setText(currentGifts.get(position).getPropName());

            // The animation plays once per pick. For positions other than 0 it plays on the first
            // bind where index matches. For position 0 the first bind only sets animationPending,
            // and the next bind of position 0 plays it and resets index to -1.
            if (currentGifts.get(position).isGiftSelectedStatus()) {
                holder.side.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_bg_interact_gift_2height_selected, "skin_bg_interact_gift_2height_selected"));
                //需要实现动画效果
                if ((index == position && index != 0) || (index == 0 && position == 0 && animationPending)) {
                    index = -1;
                    animationPending = false;
                    holder.icon.startAnimation(animation);
                }
                if (position == 0 && index == 0 && !animationPending) {
                    animationPending = true;
                }
            } else {
                holder.side.setBackgroundResource(R.drawable.bg_interact_gift_1height);
            }
            //设置用户已经领取过免费道具
            if (TextUtils.equals(currentGifts.get(position).getPrice(), "0")) {
                // A free prop counts as claimed only when a user is logged in, the stored "userId"
                // equals that user's id, and the stored concert and prop ids match this concert
                // and prop. If so, the block flag is set with the stored claim time.
                String concertId = sp.getString("concertId" + showId, showId);
                String propId = sp.getString("propId" + showId + currentGifts.get(position).getPropId(), "");
                String userId = sp.getString("userId", "");
                long time = sp.getLong("propTime" + showId + currentGifts.get(position).getPropId(), 0L);
                if (UserServiceManager.isLoginSuccess() && TextUtils.equals(userId, UserServiceManager.getUserUid())
                        && TextUtils.equals(concertId, showId) && TextUtils.equals(currentGifts.get(position).getPropId(), propId)) {
                    currentGifts.get(position).setBlockStatus(true);
                    currentGifts.get(position).setLongTime(time);
                }
            }
            // A blocked prop shows a countdown for 60 s from its claim time. For example, a claim
            // 45,000 ms ago gives usedSeconds 45, the clock starts at 45 of 60, and the label
            // reads "15s".
            if (currentGifts.get(position).isBlockStatus()) {
                holder.timerTextView.setVisibility(View.VISIBLE);
                long nowTime = System.currentTimeMillis();
                long longTime = currentGifts.get(position).getLongTime();
                if (nowTime - longTime < 60000) {
                    int usedSeconds = (int) ((nowTime - longTime) / 1000);
                    holder.clock.setUsedSeconds(usedSeconds);
                    holder.clock.setTotalSeconds(60.0F);
                    holder.clock.startAni();
                    holder.clock.setVisibility(View.VISIBLE);
                    holder.timerTextView.setText(String.valueOf(60 - usedSeconds) + "s");
                    holder.timerTextView.beginTimer(usedSeconds);
                    holder.timerTextView.setPrice(" ");
                } else {
                    // After 60 s the block is lifted and the countdown hidden, so the prop can be
                    // picked again.
                    currentGifts.get(position).setBlockStatus(false);
                    holder.clock.setVisibility(View.GONE);
                    holder.timerTextView.setText("");
                }
            } else {
                holder.timerTextView.setVisibility(View.GONE);
                holder.clock.setVisibility(View.GONE);
            }
            // A price of "0" shows the free label; any other price is shown as it is.
            if (TextUtils.equals("0", currentGifts.get(position).getPrice())) {
                holder.itemPrice.setText(mContext.getString(R.string.gift_dialog_bot_free));
            } else {
                holder.itemPrice.setText(currentGifts.get(position).getPrice());
            }

            // Every tap first posts 5018L to end continuous sending. Blocked props, and props
            // whose stored time is less than 60 s old, ignore the tap.
            holder.side.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    RxBus.getInstance().post(5018L, true);
                    if (!currentGifts.get(position).isBlockStatus() &&
                            System.currentTimeMillis() - currentGifts.get(position).getLongTime() >= 60000) {
                        String propId = currentGifts.get(position).getPropId();
                        // Toggles every entry with the tapped prop id and deselects the rest, so
                        // at most one prop on this page stays selected. Other pages are cleared
                        // later by setNewState.
                        for (int i = 0; i < currentGifts.size(); i++) {
                            if (TextUtils.equals(propId, currentGifts.get(i).getPropId())) {
                                // A second tap on the selected prop clears the selection and
                                // disables the send button.
                                if (currentGifts.get(i).isGiftSelectedStatus()) {
                                    currentGifts.get(i).setGiftSelectedStatus(false);
                                    isSelectorProp = false;
                                    RxBus.getInstance().post(1342177281L, false);
                                } else {
                                    // A free prop never needs a top-up, so the flag is cleared
                                    // before payment is recomputed.
                                    if (TextUtils.equals("0", currentGifts.get(i).getPrice())) {
                                        isNeedAddMore = false;
                                    }
                                    propItem = currentGifts.get(i);
                                    currentGifts.get(i).setGiftSelectedStatus(true);
                                    isSelectorProp = true;
                                    // Sets index so getView plays the pick animation on the cell.
                                    index = i;
                                    // Posts 1342177282L, which makes the delegate recompute
                                    // payment for the new propItem, then 1342177281L to enable the
                                    // send button.
                                    RxBus.getInstance().post(1342177282L, new HashMap<String, String>());
                                    RxBus.getInstance().post(1342177281L, true);
                                }
                            } else {
                                currentGifts.get(i).setGiftSelectedStatus(false);
                            }
                        }
                        // Redraws the page so the new selection and animation show.
                        notifyDataSetChanged();
                    }
                }
            });

            return convertView;
        }

        /**
         * Position of the last pick still waiting for its animation; -1 means none.
         */
        private int index = -1;
        /**
         * Lets position 0 play its animation on a later bind instead of the first one.
         */
        private boolean animationPending;

        /**
         * Code 1 only redraws. Code -2 lifts every cooldown block on this page. Any other code
         * clears all selections on this page, resets isSelectorProp and disables the send button.
         * The redraw waits 100 ms.
         */
        @Subscribe(code = 1610612737L, thread = EventThread.MAIN_THREAD)
        public void changeStatusToFalse(Integer code) {
            if (code != 1) {
                if (code == -2) {
                    for (PropItem item : currentGifts) {
                        item.setBlockStatus(false);
                    }
                } else {
                    for (PropItem item : currentGifts) {
                        item.setGiftSelectedStatus(false);
                    }
                    isSelectorProp = false;
                    RxBus.getInstance().post(1342177281L, false);
                }
            }
            // The Handler is created on the main thread, where this subscription runs, so the
            // delayed redraw runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            }, 100);
        }

        /**
         * Posted by setNewState after selections on other pages are cleared.
         */
        @Subscribe(code = 1342177283L, thread = EventThread.MAIN_THREAD)
        public void itemFagmentAdapterChange(Boolean changed) {
            notifyDataSetChanged();
        }

        /**
         * Caches cell views. The clock and the timer text together show the free-prop countdown.
         */
        class ViewHolder {
            private GifImageView icon;
            private TextView itemPrice;
            private TextView name;
            private ViewClock clock;
            private TimerTextView timerTextView;
            private View side;
        }
    }

    /**
     * Posts 5011L with -1, then opens the top-up dialog.
     */
    @Override
    public void showCoinInsufficient() {
        RxBus.getInstance().post(5011L, -1);
        showAddMoreCoinDialog();
    }

    /**
     * Cost of propItem, set by showPropInfo() and passed to the top-up dialog; 0 until a prop has
     * been worked out.
     */
    private int propValue;

    /**
     * Uses the current token, passId and the last computed propValue.
     */
    private void showAddMoreCoinDialog() {
        mPresenter.showAddMoreCoinDialog(appToken, passId, propValue);
    }

    /**
     * Writes the static flag, so the value is seen by any instance.
     */
    @Override
    public void setIsNeedRefresh(boolean isRefresh) {
        GiftChooseDelegate.isNeedRefresh = isRefresh;
    }

    @BindView(R.style.Base_V28_Theme_AppCompat_Light)
    FrameLayout continuousLayout;
    @BindView(R.id.migu_coupon_layout)
    LinearLayout backLayout;
    /**
     * Send button. Its style and text come from changeSendState, and its visibility alternates
     * with the continuous-send button.
     */
    @BindView(R.id.prop_send)
    TextView propSend;
    @BindView(R.id.volume_deductible)
    TextView volumeDeductible;
    //生效中的优惠券
    @BindView(R.id.migu_vip_daoju_coupon)
    TextView vipDaoJuCoupon;
    @BindView(R.id.close_volume_deductible)
    ImageView closeVolumeDeductible;
    @BindView(R.id.gift_choose_volume_deductible)
    LinearLayout getCouponSuccessLayout;
    /**
     * Coupon tip, shown for 2000 ms after a tap on the coupon view when coupons are usable, and
     * hidden again by changeSendState and the back layout.
     */
    @BindView(R.id.get_daoju_coupon)
    TextView couponTips;
    private int userMusicCard;
    /**
     * Balance for the current pay type, set by setBalance and reduced locally by
     * showMiguCoinCounts.
     */
    private int userBalanceCoin;
    /**
     * Coupon value in coins. It is set from the cached total, setBalance, showGetCoupon
     * (denomination × count) or getCouponSuccess, and spent first by showMiguCoinCounts.
     */
    private int userCouponCount;
    /**
     * Coupon id sent with addSendGift; cleared by showPropInfo() when no coupon value is left.
     */
    private String couponSendId = "";
    /**
     * Coupon amount to spend on the send. It is the full price when coupons cover it, else all the
     * coupon value, and empty without coupons.
     */
    private String couponSendNum = "";
    /**
     * Set by any pager scroll-state change and cleared by setNewState.
     */
    private boolean isPageChange = false;
    private int pageSelectorPosition;
    /**
     * True while a claimable "000001" coupon exists. A tap on the coupon view then claims it, and
     * showDaojuCoupon shows the claim look.
     */
    private boolean isShowGetCoupon = false;
    /**
     * Public and static, so setIsNeedRefresh and any other writer share one flag across instances.
     */
    public static boolean isNeedRefresh = false;
    //可以领取的优惠券的activeId
    private String couponActionId = "";
    /**
     * Set only by showDaojuCoupon, and only when coupons can be spent. It controls whether a tap
     * on the coupon view shows the tip.
     */
    private boolean isCanShowCouponTips = false;

    /**
     * Replaces the coupon value, stores a non-empty coupon id, and picks the balance by
     * defaultType. For example, type "1", musicCoin 30 and coin 100 give userBalanceCoin 30. The
     * pay-type switch works only with a positive music-card balance.
     */
    @Override
    public void setBalance(int musicCoin, int coin, int couponCount, String couponId) {
        this.userCouponCount = couponCount;
        if (!TextUtils.isEmpty(couponId)) {
            couponSendId = couponId;
            UserServiceManager.setCouponId(couponId);
        }
        // defaultType must already be set through setPayDefaultType, or the coin balance is used
        // by default.
        if (TextUtils.equals("1", defaultType)) {
            //音乐卡
            this.userBalanceCoin = musicCoin;
            balanceCoin.setText(String.valueOf(musicCoin));
        } else {
            //咪咕币
            this.userBalanceCoin = coin;
            balanceCoin.setText(String.valueOf(coin));
        }
        if (musicCoin <= 0) {
            ivGiftChoosePayTypeLogo.setVisibility(View.GONE);
            rlGiftChoosePayType.setClickable(false);
        } else {
            ivGiftChoosePayTypeLogo.setVisibility(View.VISIBLE);
            rlGiftChoosePayType.setClickable(true);
        }
    }

    /**
     * Changes the icon and the shown balance text, and hides top-up for the music card. It does
     * not change userBalanceCoin, so payment math keeps the old figure until setBalance runs
     * again.
     */
    @Override
    public void setPayDefaultType(String type) {
        this.defaultType = type;
        if (TextUtils.equals("1", type)) {
            ivGiftChoosePayType.setImageResource(R.drawable.icon_musicard_gold);
            balanceCoin.setText(UserServiceManager.getMusicCardCount());
            addMoreMoney.setVisibility(View.GONE);
        } else {
            ivGiftChoosePayType.setImageResource(R.drawable.icon_migucoin_gold);
            balanceCoin.setText(UserServiceManager.getMiguTotalCount());
            addMoreMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the static flag that sendGift checks.
     */
    @Override
    public void setIsNeedAddMore(boolean isNeedAddMore) {
        GiftChooseDelegate.isNeedAddMore = isNeedAddMore;
    }

    /**
     * Returns first followed by second, with second colored in the skin's theme color. For
     * example, "余额 " and "30" color only "30".
     */
    private SpannableStringBuilder setPropCoinOrCoupon(String first, String second) {
        SpannableStringBuilder text = new SpannableStringBuilder(first);
        SpannableStringBuilder highlighted = new SpannableStringBuilder(second);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(SkinManager.getInstance().getResourceManager().getColor(R.color.skin_color_app_theme, "skin_color_app_theme"));
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted right at the start of second takes the
        // color, and text added after it does not.
        highlighted.setSpan(blueSpan, 0, second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(highlighted);
        return text;
    }

    /**
     * Serves a fixed list of page fragments. setNewState reads the list through getFragments to
     * clear selections on pages that are not showing.
     */
    private class ItemFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private ItemFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public List<Fragment> getFragments() {
            return fragments;
        }
    }
}
