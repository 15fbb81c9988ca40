/*
 * Runs the landscape gift picker: a grid of props, a send button, a combo-send button and a strip
 * that shows the coin balance and coupon state. The nested GridAdapter and the delegate share
 * static fields (propItem, isSelectorProp, isNeedAddMore, sp, showId) and talk through RxBus event
 * codes. Tapping a cell selects a prop and posts events that this delegate subscribes to; these
 * recompute affordability in showPropInfo() and restyle the button in changeSendState. The send
 * button runs sendGift, which either opens the add-coin dialog or passes the order to the
 * presenter. RxBus registration starts in initWidget and must be undone in onDestroy.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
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

import pl.droidsonroids.gif.GifImageView;

public class GiftChooseLandDelegate extends BaseDelegate implements GiftChooseConstruct.View {

    /**
     * Used by showView as the grid's column count.
     */
    public static final int HORIZONTAL_GIFT_NUMBER = 4;

    /**
     * Holds the props. Its adapter is the GridAdapter built in showView, and onDestroy removes
     * that adapter from the bus.
     */
    @BindView(R.style.Base_Widget_MaterialComponents_TextInputLayout)
    ExpandableGridView mExpandableGridView;
    FragmentManager mFragmentManager;

    /**
     * Its text and look are set by changeSendState. It is hidden while the combo button is shown,
     * and onLoginIn compares its text to decide whether to refresh.
     */
    @BindView(R.style.Base_Widget_MaterialComponents_TextInputEditText)
    TextView propSend;

    // 返回区域
    @BindView(R.style.Base_TextAppearance_AppCompat_Medium_Inverse)
    LinearLayout backLayout;

    // 赠送连击按钮
    @BindView(2131493039)
    ContinuousSendGiftButton continuousSendGiftBtn;
    // 道具购买框
    @BindView(R.style.Base_V28_Theme_AppCompat_Light)
    FrameLayout continuousLayout;
    // 音乐币,流量币
    @BindView(2131493146)
    TextView balanceCoin;
    // 系统定义充值框类型图标
    @BindView(R.style.TextAppearance_AppCompat_Widget_ActionMode_Subtitle)
    ImageView ivGiftChoosePayTypeLogo;
    // 充值图标
    @BindView(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse)
    ImageView ivGiftChoosePayType;
    // 充值框动作
    @BindView(2131493145)
    TextView addMoreMoney;
    // 充值框区域
    @BindView(2131493504)
    RelativeLayout rlGiftChoosePayType;
    // 抵扣券或开通会员
    @BindView(2131493148)
    TextView vipDaoJuCoupon;
    // 关闭
    @BindView(R.style.Base_Widget_AppCompat_ProgressBar)
    ImageView closeVolumeDeductible;
    // 领取的抵扣券数量
    @BindView(2131493820)
    TextView volumeDeductible;
    // 抵扣提示券
    @BindView(2131493045)
    TextView couponTips;

    @BindView(R.style.Base_Widget_AppCompat_PopupWindow)
    LinearLayout getCouponSuccessLayout;

    /**
     * Compared directly against prop prices in showPropInfo(). setBalance fills it from the
     * music-card or coin total, depending on defaultType, and showMiguCoinCounts lowers it after a
     * send.
     */
    private int userBalanceCoin;// 用户余额

    /**
     * Coupon value in the same units as a price. showGetCoupon sets it to denomination times
     * count, and showMiguCoinCounts spends it before the coin balance.
     */
    private int userCouponCount; // 用户可用抵扣券

    /**
     * Integer price of the selected prop, parsed in showPropInfo(). If no prop is selected it
     * keeps its last value, which the add-coin dialog receives.
     */
    private int propValue;

    private Dialog dialog;

    GiftChoosePresenter mPresenter;

    /**
     * When true, sendGift opens the add-coin dialog instead of ordering. showPropInfo(), the grid
     * click handler, setIsNeedAddMore and the coupon-claim tap all write it.
     */
    private static boolean isNeedAddMore = false;// 余额不足
    private static boolean isSelectorProp = false;// 道具是否选中
    /**
     * Static so the nested adapter can set it on selection. onDestroy clears it.
     */
    public static PropItem propItem; // 选中的礼物

    /**
     * Assigned by every GridAdapter constructor to a per-user preferences file. The adapter reads
     * it to restore the cooldown of free props.
     */
    private static SharedPreferences sp;
    /**
     * Seeded from the global token in initWidget and replaced by each mRouterCallback result.
     * sendGift and the top-up tap need it non-empty for paid actions.
     */
    private String appToken = ""; // appToken
    private String passId = ""; // passId
    private boolean isInit = false; // 是否初始化
    /**
     * couponSendId and couponSendNum go to addSendGift. showPropInfo() empties both when the user
     * has no coupon value.
     */
    private String couponSendId = "";// coupon 抵扣券id
    private String couponSendNum = "";// coupon 抵扣券数量
    private boolean isShowGetCoupon = false;// 是否显示领券
    /**
     * "1" makes setBalance track the music-card balance and setPayDefaultType hide the top-up
     * link. Any other value uses the coin total.
     */
    private String defaultType = "2"; // 默认充值类型（1-音乐卡，其他-流量币）

    private String couponActionId = ""; // 领抵扣券活动ID
    private boolean isCanShowCouponTips = false;// 优惠券抵扣提示

    /**
     * Set when the user taps the top-up link, so onStart and the token callback reload the prop
     * value on return. It is cleared once showPropInfo(GiftDialogMiGuCoin) handles a response.
     */
    public static boolean isNeedRefresh = false;// 是否重新获取token
    /**
     * Static because GridAdapter uses it to build its preference keys.
     */
    private static String showId = "";
    /**
     * Receives the token requested through UserServiceManager.getToken and ignores results that
     * are not Strings. The first call after initWidget records the concert id and loads coupons.
     * When a refresh is pending and the user is logged in with a passId, it reloads the prop value
     * for subType "000001", the same subType that showGetCoupon filters on.
     */
    private RouterCallback mRouterCallback = new RouterCallback() {
        @Override
        public void callback(RobotActionResult robotActionResult) {
            if (robotActionResult.getResult() instanceof String) {
                String token = (String) (robotActionResult.getResult());
                appToken = token;
                // The token is stored even without a presenter. isInit then stays true, so the
                // initial coupon load waits for a later callback.
                if (mPresenter == null) {
                    return;
                }
                if (isInit) { // 初始化获取优惠券
                    showId = mPresenter.getConcertId();
                    isInit = false;
                    mPresenter.loadHaveCoupon(passId);
                }
                if (isNeedRefresh && !TextUtils.isEmpty(token) && UserServiceManager.isLoginSuccess()
                        && !TextUtils.isEmpty(UserServiceManager.getPassId())) {
                    passId = UserServiceManager.getPassId();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("passId", passId);
                    params.put("subType", "000001");
                    mPresenter.loadPropValue(params, token);
                }
            }

        }
    };

    @Override
    public void initWidget() {
        super.initWidget();
        // Registers this object's @Subscribe methods. onDestroy undoes it with RxBus destroy.
        RxBus.getInstance().init(this);
        // Consumed by the first token callback, which then loads coupons.
        isInit = true;
        appToken = UserServiceManager.getGlobalToken();
        SkinManager.getInstance().applySkin(addMoreMoney, true);
        addMoreMoney.setVisibility(View.VISIBLE);
        propSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Drops rapid repeat taps, so one tap cannot place two orders.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                sendGift();
            }
        });
        // The top-up tap marks a refresh as pending whether or not the coin screen opens, so the
        // balance is reloaded through onStart when the user comes back.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if (NetUtil.networkAvailable()) {
                    isNeedRefresh = true;
                    if (UserServiceManager.checkIsLogin()) {
                        if (!TextUtils.isEmpty(appToken)) {
                            if (!TextUtils.isEmpty(passId)) {
                                UserServiceManager.showSomeCoinActivity(getActivity());
                            } else {
                                MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                            }
                        } else {
                            MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                        }
                    }
                    // Posted on every networked tap, including when the user is not logged in.
                    RxBus.getInstance().post(1610612738L, true);
                } else {
                    MiguToast.showFailNotice(getActivity(), R.string.network_error_content_no);
                }
            }
        };
        addMoreMoney.setOnClickListener(listener);

        rlGiftChoosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if (getActivity() != null) {
                    //监听充值类型点击
                    mPresenter.showGiftPayDefaultTypeDialog(getActivity());
                    continuousSendGiftBtn.showInWindow(false);
                }
            }
        });

        // Cached counts are parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException here. Empty values leave both fields at 0.
        if (UserServiceManager.isLoginSuccess()) {
            passId = UserServiceManager.getPassId();
            if (!TextUtils.isEmpty(UserServiceManager.getMiguTotalCount())) {
                userBalanceCoin = Integer.valueOf(UserServiceManager.getMiguTotalCount());
            }
            if (!TextUtils.isEmpty(UserServiceManager.getCouponTotalCount())) {
                userCouponCount = Integer.valueOf(UserServiceManager.getCouponTotalCount());
            }
            if (!TextUtils.isEmpty(passId) && mPresenter != null) {
                mPresenter.loadHaveCoupon(passId);
            }
            showDaojuCoupon();
        }
        continuousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
            }
        });
        vipDaoJuCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if (!NetUtil.networkAvailable()) {
                    MiguToast.showFailNotice(getActivity(), R.string.network_error_content_no);
                    return;
                }
                // Acts only when the tip is hidden or tips are disabled, so a tap while the tip is
                // showing does nothing. When enabled, the tip shows and hides itself after 2000
                // ms.
                if (!isCanShowCouponTips || couponTips.getVisibility() != View.VISIBLE) {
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
                    // Marking the balance short before the claim request means a send made before
                    // balances are recomputed opens the add-coin dialog instead of ordering.
                    if (isShowGetCoupon) { //  可以领抵扣券
                        isNeedAddMore = true;
                        mPresenter.getCoupon(couponActionId, passId);
                    } else {
                        if (!UserServiceManager.isSuperMember()) { // 不是会员
                            Util.openMember(getActivity());
                        }
                    }
                }
            }
        });
        continuousSendGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Without a network, the combo button is hidden instead of sending.
                if (!NetUtil.networkAvailable()) {
                    onContinusousStopEvent(true);
                    return;
                }
                sendGift();
            }
        });
        // Hiding the combo button restores the send button, posts 5012 with 500 and then calls
        // mPresenter.sendGift(). Without a network it shows a failure notice instead.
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
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                couponTips.setVisibility(View.INVISIBLE);
                RxBus.getInstance().post(5018L, true);
            }
        });
        closeVolumeDeductible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                RxBus.getInstance().post(1610612738L, true);
            }
        });
        // changeSendState is subscribed to this code, so the send button starts in its disabled
        // look.
        RxBus.getInstance().post(1342177281L, false);
    }

    /**
     * Does nothing unless a prop is selected. The checks run in order: login, network,
     * insufficient balance, then charge type. For example, price "5" gives orderType "3", while
     * "0" or an empty price gives "2".
     */
    private void sendGift() {
        if (isSelectorProp) {
            if (!UserServiceManager.checkIsLogin()) {
                RxBus.getInstance().post(1610612738L, true);
                return;
            }
            if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                MiguToast.showFailNotice("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38");
                return;
            }
            if (isNeedAddMore) {
                showAddMoreCoinDialog();
            } else {
                if (UserServiceManager.isLoginSuccess()) {
                    String orderType = "";
                    // 计费类型 (2：道具免费; 3：道具收费)
                    if (!TextUtils.isEmpty(propItem.getPrice()) && !TextUtils.equals("0", propItem.getPrice())) {
                        orderType = "3";
                    } else {
                        orderType = "2";
                    }
                    // Without a token or passId, a paid prop only gets a notice. A free prop is
                    // still ordered, with whatever passId is held.
                    if (!TextUtils.isEmpty(appToken) && !TextUtils.isEmpty(passId)) {
                        mPresenter.addSendGift(propItem.getPropId(), orderType, propItem.getPropName()
                                , propItem.getPropPicUrl(), passId, couponSendId, couponSendNum, propItem.getPrice());
                    } else {
                        if (propItem != null) {
                            if (!TextUtils.equals(propItem.getPrice(), "0")) {
                                MiguToast.showNomalNotice(BaseApplication.
                                        getApplication(), getActivity().getString(R.string.pay_prop_no_token_passid));
                            } else {
                                mPresenter.addSendGift(propItem.getPropId(), orderType, propItem.getPropName(),
                                        propItem.getPropPicUrl(), passId, couponSendId, couponSendNum, propItem.getPrice());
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
     * 绑定数据
     *
     * @param list 道具列表
     */
    @Override
    public void showView(ArrayList<PropItem> list) {
        // A null list counts as a load failure: it posts 1610612738 and shows a failure toast
        // instead of an empty grid.
        if (list == null) {
            RxBus.getInstance().post(1610612738L, true);
            MiguToast.showFailNotice("\u83b7\u53d6\u9053\u5177\u5931\u8d25");
        } else {
            // 给GridView设置默认的Selector，不然GridView背景会有默认的Selector
            GridAdapter adapter = new GridAdapter(getActivity(), R.layout.giftfragment_gridview_item
                    , list);
            mExpandableGridView.setAdapter(adapter);
            mExpandableGridView.setNumColumns(HORIZONTAL_GIFT_NUMBER); // 不设置setSelector也会带有默认的GridView背景
            mExpandableGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void setBadgeInfo(boolean isFromBadge, BadgeItem item, String targetId) {

    }

    /**
     * 显示加币框
     */
    private void showAddMoreCoinDialog() {
        // propValue comes from the most recent showPropInfo(), so this should follow a selection.
        mPresenter.showAddMoreCoinDialog(appToken, passId, propValue);
    }

    @Override
    public void setIsNeedRefresh(boolean isRefresh) {
        isNeedRefresh = isRefresh;
    }

    /**
     * Fetches a token only when a refresh is pending and a prop is selected. The token callback
     * does the reloading.
     */
    @Override
    public void onStart() {
        if (isNeedRefresh && propItem != null) {
            UserServiceManager.getToken(getActivity(), mRouterCallback);
        }
    }

    //    登录注册
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String msg) {
        // Runs when the send button shows one fixed text or a refresh is already pending.
        // Re-enabling the button happens only when a prop is selected.
        if (TextUtils.equals(propSend.getText().toString(), "\u767b\u5f55\u540e\u8d60\u9001") || isNeedRefresh) {
            isNeedRefresh = true;
            UserServiceManager.getToken(getActivity(), mRouterCallback);
            if (propItem != null) {
                RxBus.getInstance().post(1342177281L, true);
            }
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.gift_choose_fragment_land;
    }

    @Override
    public void setPresenter(GiftChooseConstruct.Presenter presenter) {
        mPresenter = (GiftChoosePresenter) presenter;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }


    /**
     * The argument is ignored: every delivery hides the combo button.
     */
    @Subscribe(code = 5018L, thread = EventThread.MAIN_THREAD)
    public void onContinusousStopEvent(Boolean isStop) {
        continuousSendGiftBtn.showInWindow(false);
    }

    @Subscribe(code = 1610612748L, thread = EventThread.MAIN_THREAD)
    public void onNetWorkChange(Boolean isConnected) {
        // Only a loss of connection acts; a reconnect changes nothing.
        if (!isConnected) {
            onContinusousStopEvent(true);
        }
    }

    @Subscribe(code = 1342177281L, thread = EventThread.MAIN_THREAD)
    public void changeSendState(Boolean canSend) {
        couponTips.setVisibility(View.INVISIBLE);// 刷新重置提示语
        if (canSend) { // 可以点击赠送
            propSend.setBackground(SkinManager.getInstance().getResourceManager().getDrawable(R.drawable.skin_gift_dialog_bot_send_bg, "skin_gift_dialog_bot_send_bg"));
            propSend.setTextColor(getActivity().getResources().getColor(R.color.color_ffffff));
            propSend.setText(getActivity().getResources().getString(R.string.pay_prop_presenter));
            propSend.setAlpha(1);
            //用户未登录
            if (!UserServiceManager.isLoginSuccess()) {
                propSend.setText(getActivity().getString(R.string.pay_prop_login_send));
            }
        } else {
            propSend.setBackgroundResource(R.drawable.gift_dialog_bot_send_bg_normal);
            propSend.setText(getActivity().getResources().getString(R.string.pay_prop_presenter));
            propSend.setTextColor(getActivity().getResources().getColor(R.color.color_FF7E7E7E));
            propSend.setAlpha(0.8f);
            showDaojuCoupon();
        }
    }

    // 显示道具或抵扣券
    private void showDaojuCoupon() {
        isCanShowCouponTips = false;
        vipDaoJuCoupon.setVisibility(UserServiceManager.isLoginSuccess() ? View.VISIBLE : View.GONE);
        if (isShowGetCoupon) { // 可以领抵扣券
            vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interactive_daoju_coupon, 0, 0, 0);
            vipDaoJuCoupon.setText(R.string.vip_to_get_coupon);
        } else { // 不能领抵扣券
            if (!UserServiceManager.isSuperMember() && userCouponCount <= 0) { // 不是会员且没有抵扣券
                vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interact_open_vip, 0, 0, 0);
                vipDaoJuCoupon.setText(R.string.open_vip_to_get_coupon);
            } else { // 有抵扣券显示抵扣券
                isCanShowCouponTips = true;
                vipDaoJuCoupon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_interactive_daoju_coupon, 0, 0, 0);
                vipDaoJuCoupon.setText(String.valueOf(userCouponCount));
            }
        }
        couponTips.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Centres the tip near the coupon label. Example: addMoreMoney left 200 and width
                // 60, label width 80, tip width 90 give 200+60+40-30 = 270. A label height of 40
                // gives a bottom margin of 30.
                int marginLeft = addMoreMoney.getLeft() + addMoreMoney.getWidth() + vipDaoJuCoupon.getWidth() / 2 - couponTips.getWidth() / 3;
                int marginBottom = vipDaoJuCoupon.getHeight() * 3 / 4;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) couponTips.getLayoutParams();
                layoutParams.leftMargin = marginLeft;
                layoutParams.bottomMargin = marginBottom;
                couponTips.setLayoutParams(layoutParams);
            }
        }, 100);
    }

    /**
     * Posted by a grid selection. The map is ignored; affordability is recomputed from the stored
     * fields.
     */
    @Subscribe(code = 1342177282L, thread = EventThread.MAIN_THREAD)
    private void getPayPropValue(HashMap<String, String> params) {
        showPropInfo();
    }

    @Subscribe(code = 1610612741L, thread = EventThread.MAIN_THREAD)
    private void propAfterState(Integer state) {
        // State 1201 opens the add-coin dialog. Any other state posts 1342177285 with 12013. Both
        // paths then reload coupons and fetch a fresh token.
        if (state == 1201) {
            isNeedAddMore = true;
            showAddMoreCoinDialog();
        } else {
            RxBus.getInstance().post(1342177285L, 12013);
        }
        mPresenter.loadHaveCoupon(passId);
        UserServiceManager.getToken(getActivity(), mRouterCallback);
    }

    @Override
    public void onDestroy() {
        // propItem, isSelectorProp and isNeedAddMore are static, so they are reset here to keep the
        // next instance from inheriting a selection. The grid's adapter leaves the bus with it.
        RxBus.getInstance().post(5012L, 500);
        isNeedAddMore = false;
        isSelectorProp = false;
        propItem = null;
        RxBus.getInstance().destroy(mExpandableGridView.getAdapter());
        RxBus.getInstance().destroy(this);
    }

    /**
     * 显示礼物显示
     *
     * @param propMiGuCoin 余额与抵扣券信息
     */
    @Override
    public void showPropInfo(GiftDialogMiGuCoin propMiGuCoin) {
        isNeedRefresh = false;
        if (!TextUtils.isEmpty(propMiGuCoin.getCouponTotalCount())) { // 返回优惠券余额
            userCouponCount = Integer.valueOf(propMiGuCoin.getCouponTotalCount());
            showDaojuCoupon();
        }
        if (!TextUtils.isEmpty(propMiGuCoin.getCouponId())) {
            couponSendId = propMiGuCoin.getCouponId();
            UserServiceManager.setCouponId(propMiGuCoin.getCouponId());
        }
        if (propItem != null) {
            showPropInfo();
        }

        String errorCode = propMiGuCoin.getCode();
        if (!TextUtils.isEmpty(errorCode)) {
            for (String failCode : BizzConstant.PAY_FAIL_CODE) {
                if (TextUtils.equals(errorCode, failCode)) {
                    FlowManager.getInstance().clearCache();
                    AmberServiceManager.onEvent(BaseApplication.getApplication().getApplicationContext(), "user_switch", "0");
                    RxBus.getInstance().post(1610612738L, true);
                    UserServiceManager.logOut();
                    UserServiceManager.startLogin();
                    MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.please_login_again);
                    break;
                }
            }
        }
    }

    /**
     * Decides whether the selected prop can be paid, using coupons first and then coins. Example:
     * coupons 3, coins 10, price 5 gives 3-5<0 and 10+3-5=8≥0, so couponSendNum is "3" and no
     * top-up is needed. With coupons 0, coins 4 and price 5, a top-up is needed.
     */
    private void showPropInfo() {
        if (propItem != null && !TextUtils.isEmpty(propItem.getPrice())) {
            propValue = Integer.valueOf(propItem.getPrice());
        }
        if (userCouponCount != 0) { // 优惠券有数量
            if (UserServiceManager.isLoginSuccess() && !TextUtils.isEmpty(UserServiceManager.getCouponId())) { // 优惠券ID
                couponSendId = UserServiceManager.getCouponId();
            }
            // When coupons cover the price in full, the coupon amount sent is the prop price
            // string itself.
            if (userCouponCount - propValue >= 0) { // 优惠券大于等于道具数量
                couponSendNum = propItem.getPrice();
                isNeedAddMore = false;
            } else if (userCouponCount - propValue < 0 && userBalanceCoin + userCouponCount - propValue >= 0) { // 优惠券小于道具数量且优惠券加流量币大于等于道具数量
                couponSendNum = String.valueOf(userCouponCount);
                isNeedAddMore = false;
            } else if (userCouponCount - propValue < 0 && userBalanceCoin + userCouponCount - propValue < 0) { // 优惠券小于道具数量且优惠券加流量币小于道具数量
                isNeedAddMore = true;
            }
        } else { // 优惠券没有数量
            // With no coupon value, couponSendId and couponSendNum are emptied, so no coupon goes
            // with the order.
            if (userCouponCount == 0 && userBalanceCoin != 0) { // 优惠券为零且流量币不为零
                if (userBalanceCoin - propValue >= 0) { // 流量币大于等于道具数量
                    isNeedAddMore = false;
                } else {
                    isNeedAddMore = true;
                }
                couponSendId = "";
                couponSendNum = "";
            } else if (userCouponCount == 0 && userBalanceCoin == 0) { // 优惠券零且流量币零
                if (propItem != null && TextUtils.equals("0", propItem.getPrice())) { // 选择的道具是免费的道具时
                    isNeedAddMore = false;
                } else {
                    isNeedAddMore = true;
                }
                couponSendId = "";
                couponSendNum = "";
            }
        }
        showDaojuCoupon();
    }

    /**
     * 是否可以领取抵扣券
     *
     * @param coupon 抵扣券信息
     */
    @Override
    public void showGetCoupon(GiftGetCoupon coupon) {
        // Sets the claim flag and action id from entries of subType "000001"; a later match
        // overwrites an earlier one. The flag is never cleared here, only in getCouponSuccess.
        if (coupon != null && coupon.getCanreceiveList() != null && coupon.getCanreceiveList().size() > 0) { // 可领取的抵扣券列表
            for (int i = 0; i < coupon.getCanreceiveList().size(); i++) {
                if (TextUtils.equals(((GiftGetCouponInfo) coupon.getCanreceiveList().get(i)).getSubType(), "000001")) { // 是否可以领取抵扣券
                    isShowGetCoupon = true;
                    couponActionId = ((GiftGetCouponInfo) coupon.getCanreceiveList().get(i)).getActionId();// 领抵扣券活动ID
                }
            }
        }
        // Each matching entry sets the value to denomination times count, e.g. 10 × 2 = 20. A
        // later entry replaces the earlier value instead of adding to it. Non-numeric fields throw
        // NumberFormatException.
        if (coupon != null && coupon.getCouponList() != null && coupon.getCouponList().size() > 0) { // 已领取的抵扣券列表
            for (int i = 0; i < coupon.getCouponList().size(); i++) {
                if (TextUtils.equals(((GiftGetCouponInfo) coupon.getCouponList().get(i)).getSubType(), "000001")) { // 已经有抵扣券数量
                    int couponNum = Integer.parseInt(((GiftGetCouponInfo) coupon.getCouponList().get(i)).getCount());
                    int couponValue = Integer.parseInt(((GiftGetCouponInfo) coupon.getCouponList().get(i)).getDenomination());
                    userCouponCount = couponValue * couponNum;// 抵扣券数量
                }
            }
        }
        showDaojuCoupon();
    }

    /**
     * 显示连击效果
     */
    @Override
    public void showGiftAnim(int count, int price, DanmuSend danmuSend) {
        if (count == 0) {
            continuousSendGiftBtn.showInWindow(false);
        } else if (count > 0) {
            continuousSendGiftBtn.showInWindow(true);
            RxBus.getInstance().post(5011L, count);
            RxBus.getInstance().post(5016L, danmuSend);
        }
        if (count != 0) {
            showMiguCoinCounts(price);//发送礼物后刷新礼物金额
        }
    }

    /**
     * 余额不足
     */
    @Override
    public void showCoinInsufficient() {
        //不足音乐币
        RxBus.getInstance().post(5011L, -1);
        showAddMoreCoinDialog();
    }

    /**
     * 领取赠券成功
     *
     * @param count 抵扣券数量
     */
    @Override
    public void getCouponSuccess(String count) {
        isShowGetCoupon = false;
        getCouponSuccessLayout.setVisibility(View.VISIBLE);

        userCouponCount = Integer.parseInt(count);
        volumeDeductible.setText(String.valueOf(userCouponCount));
        showDaojuCoupon();
    }

    /**
     * 显示用户的优惠券余额，流量币余额
     *
     * @param price 本次消费金额
     */
    @Override
    public void showMiguCoinCounts(int price) {
        if (price <= userCouponCount) {
            userCouponCount = userCouponCount - price;
            showDaojuCoupon();
        } else {
            userBalanceCoin = userBalanceCoin - (price - userCouponCount);
            userCouponCount = 0;
            balanceCoin.setText(String.valueOf(userBalanceCoin));
            showDaojuCoupon();
        }
    }

    @Override
    public void onPause() {
        // Hides the combo button whenever the host pauses.
        continuousSendGiftBtn.showInWindow(false);
    }

    @Override
    public void setConcertId(String id) {
        showId = id;
    }

    /**
     * Only second gets the theme colour. With INCLUSIVE_EXCLUSIVE, text inserted at its start takes
     * the colour and text at its end does not.
     */
    private SpannableStringBuilder setPropCoinOrCoupon(String first, String second) {
        SpannableStringBuilder text = new SpannableStringBuilder(first);
        SpannableStringBuilder highlighted = new SpannableStringBuilder(second);
        highlighted.setSpan(new ForegroundColorSpan(SkinManager.getInstance().getResourceManager().getColor(R.color.skin_color_app_theme, "skin_color_app_theme")),
                0, second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append(highlighted);
        return text;
    }

    /**
     * h5领取赠券成功之刷新抵扣券
     */
    @Subscribe(code = 1342177284L, thread = EventThread.MAIN_THREAD)
    public void h5GetCoupon(Integer type) {
        if (type == 1109) {
            if (UserServiceManager.isLoginSuccess() && UserServiceManager.getPassId() != null) {
                // 获取优惠券列表
                if (mPresenter != null) {
                    passId = UserServiceManager.getPassId();
                    mPresenter.loadHaveCoupon(passId);
                }
                return;
            }
        }
    }

    /**
     * userBalanceCoin follows the current payment type. The card logo depends only on the music
     * balance, whatever type is chosen.
     */
    @Override
    public void setBalance(int musicBalance, int migucoinTotalCount,
                           int couponTotalCount, String couponId) {
        userCouponCount = couponTotalCount;
        if (!TextUtils.isEmpty(couponId)) {
            couponSendId = couponId;
            UserServiceManager.setCouponId(couponId);
        }
        if (TextUtils.equals("1", defaultType)) {
            userBalanceCoin = musicBalance;
            balanceCoin.setText(String.valueOf(musicBalance));
        } else {
            userBalanceCoin = migucoinTotalCount;
            balanceCoin.setText(String.valueOf(migucoinTotalCount));
        }
        if (musicBalance <= 0) {
            ivGiftChoosePayTypeLogo.setVisibility(View.GONE);
        } else {
            ivGiftChoosePayTypeLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPayDefaultType(String type) {
        defaultType = type;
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

    @Override
    public void setIsNeedAddMore(boolean needAddMore) {
        isNeedAddMore = needAddMore;
    }

    /**
     * Static nested adapter that reaches the delegate only through the shared static fields and
     * bus posts. It registers itself on RxBus when built. Counts come from currentGifts, because
     * the super constructor receives no list.
     */
    public static class GridAdapter extends ArrayAdapter {
        public List<PropItem> currentGifts;

        private Context mContext;

        private LayoutInflater inflater;

        private int resId;

        private Animation animation;

        /**
         * Every cell gets a fixed 88×100 dp size on first inflation.
         */
        private final int giftItemWidth;

        private final int giftItemHeight;

        /**
         * index is the position waiting for the scale animation, -1 when none. animationStep
         * delays position 0.
         */
        private int index = -1;

        private int animationStep = 0;

        public GridAdapter(Context context, int layoutResourceId, List<PropItem> list) {
            super(context, layoutResourceId);
            mContext = context;
            inflater = LayoutInflater.from(context);
            resId = layoutResourceId;
            currentGifts = list;
            animation = AnimationUtils.loadAnimation(context, R.anim.scale_gift);
            // The file name includes the user uid, so cooldowns are stored per user. It also
            // replaces the outer static sp.
            sp = mContext.getSharedPreferences("freeProp" + UserServiceManager.getUserUid(), Context.MODE_PRIVATE);
            giftItemWidth = DisplayUtil.dip2px(88.0F);
            giftItemHeight = DisplayUtil.dip2px(100.0F);

            RxBus.getInstance().init(this);
        }

        @Override
        public int getCount() {
            return currentGifts.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the holder stored in the view's tag; a new holder is built only when a view
            // is first inflated.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = inflater.inflate(resId, null);
                viewHolder = new ViewHolder();
                viewHolder.icon = convertView.findViewById(R.id.interact_item_gift_icon);
                viewHolder.name = convertView.findViewById(R.id.interact_item_gift_name);
                viewHolder.itemPrice = convertView.findViewById(R.id.item_gift_price);
                viewHolder.timerTextView = convertView.findViewById(R.id.interact_item_gift_price);
                viewHolder.clock = convertView.findViewById(R.id.interact_gift_gif_block);
                viewHolder.side = convertView.findViewById(R.id.interact_item_gift_side);
                convertView.setLayoutParams(new AbsListView.LayoutParams(giftItemWidth, giftItemHeight));
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GifImageLoader.loadGif(mContext, currentGifts.get(position).getPropPicUrl(), R.color.color_f3f3f3
                    , viewHolder.icon);
            viewHolder.name.setText(currentGifts.get(position).getPropName());
            // 如果礼物是选中状态，相应控件显示不同背景
            if (currentGifts.get(position).isGiftSelectedStatus()) {
                viewHolder.side.setBackground(SkinManager.getInstance().getResourceManager()
                        .getDrawable(R.drawable.skin_bg_interact_gift_2height_selected, "skin_bg_interact_gift_2height_selected"));
                // Trace for position 0: the first bind raises animationStep to 1 and the second to
                // 2. The third bind runs the animation and resets both fields. Other positions
                // animate on their first selected bind.
                if ((index == position && index != 0)
                        || (index == 0 && position == 0 && (animationStep == 2))) {
                    index = -1;
                    animationStep = 0;
                    viewHolder.icon.startAnimation(animation);
                }
                if (position == 0 && index == 0) {
                    if (animationStep != 2) {
                        animationStep++;
                    }
                }
            } else {
                viewHolder.side.setBackgroundResource(R.drawable.bg_interact_gift_1height);
            }
            // 处理获取免费次数的道具的计时逻辑
            if (TextUtils.equals(currentGifts.get(position).getPrice(), "0")   // 免费的道具才有计时
                    && TextUtils.equals(sp.getString("concertId" + showId, showId), showId)
                    ) {
                String userId = sp.getString("userId", "");   // 必须是同一个用户
                String propId = sp.getString("propId" + showId + currentGifts.get(position).getPropId(), "");
                long propLongTime = sp.getLong("propTime" + showId + currentGifts.get(position).getPropId(), 0);
                if (UserServiceManager.isLoginSuccess()
                        && TextUtils.equals(userId, UserServiceManager.getUserUid()
                )
                        && TextUtils.equals(currentGifts.get(position).getPropId(), propId)) {
                    currentGifts.get(position).setBlockStatus(true);
                    currentGifts.get(position).setLongTime(propLongTime);
                }
            }
            // Cooldown is 60 s from longTime. Example: started 15000 ms ago gives time 15, text
            // "45s" and the clock at 15 of 60. At 60 s or more the block is cleared.
            if (currentGifts.get(position).isBlockStatus()) {//如果计时状态为true，则开始计时
                viewHolder.timerTextView.setVisibility(View.VISIBLE);
                long blockTime = System.currentTimeMillis() - currentGifts.get(position).getLongTime();
                if (blockTime < 60 * 1000) {
                    int time = (int) (blockTime / 1000);
                    viewHolder.clock.setUsedSeconds(time);
                    viewHolder.clock.setTotalSeconds(60);
                    viewHolder.clock.startAni();
                    viewHolder.clock.setVisibility(View.VISIBLE);
                    viewHolder.timerTextView.setText(String.valueOf(60 - time) + "s");
                    viewHolder.timerTextView.beginTimer(time);
                    viewHolder.timerTextView.setPrice(" ");
                } else {
                    currentGifts.get(position).setBlockStatus(false);
                    viewHolder.clock.setVisibility(View.GONE);
                    viewHolder.timerTextView.setText("");
                }
            } else {
                viewHolder.timerTextView.setVisibility(View.GONE);
                viewHolder.clock.setVisibility(View.GONE);
            }
            if (TextUtils.equals("0", currentGifts.get(position).getPrice())) {// 显示价格
                viewHolder.itemPrice.setText(mContext.getString(R.string.gift_dialog_bot_free));
            } else {
                viewHolder.itemPrice.setText(currentGifts.get(position).getPrice());
            }
            // Every tap posts 5018, which hides the combo button. Selection changes only when the
            // prop is unblocked and 60 s have passed since longTime; an unset time of 0 passes.
            // Items are matched by propId, so every item with the clicked id toggles and the rest
            // are deselected.
            viewHolder.side.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UEMAgent.onClick(v);
                    RxBus.getInstance().post(5018L, true);
                    // 倒计时中控制礼物的可点击性
                    if (!currentGifts.get(position).isBlockStatus() && System.currentTimeMillis() - currentGifts.get(position).getLongTime() >= 60 * 1000) {
                        String currentPropId = currentGifts.get(position).getPropId();
                        for (int i = 0; i < currentGifts.size(); i++) {
                            if (TextUtils.equals(currentPropId, currentGifts.get(i).getPropId())) {// 找到选中的那个道具
                                if (currentGifts.get(i).isGiftSelectedStatus()) {// 如果道具已选中，则取消选中
                                    currentGifts.get(i).setGiftSelectedStatus(false);
                                    isSelectorProp = false;
                                    RxBus.getInstance().post(1342177281L, false);
                                } else {// 选中道具，刷新时执行动画
                                    // Free props clear the top-up flag at once. The recompute
                                    // triggered by 1342177282 then sets the final value.
                                    if (TextUtils.equals("0", currentGifts.get(i).getPrice())) {
                                        // 免费道具无需加币
                                        isNeedAddMore = false;
                                    }
                                    propItem = currentGifts.get(i);// 选中的道具
                                    currentGifts.get(i).setGiftSelectedStatus(true);
                                    isSelectorProp = true;
                                    index = i;
                                    // The recompute is posted before the enable, so affordability
                                    // is updated before the button turns active.
                                    RxBus.getInstance().post(1342177282L, new HashMap<String, String>());
                                    RxBus.getInstance().post(1342177281L, true);
                                }
                            } else {
                                currentGifts.get(i).setGiftSelectedStatus(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            private GifImageView icon;

            private TextView name;

            // 获取道具免费次数显示的计时样式
            private TimerTextView timerTextView;

            // 获取道具免费次数显示的计时样式
            private ViewClock clock;

            // 价格控件
            private TextView itemPrice;

            /**
             * item背景
             */
            private View side;
        }

        public List<PropItem> getAdapterData() {
            return currentGifts;
        }

        /**
         * 1 only refreshes the list. -2 stops all timers but keeps the selection. Any other value
         * deselects everything and disables sending. The refresh waits 100 ms on a Handler bound
         * to the calling thread's looper.
         */
        @Subscribe(code = 1610612737L, thread = EventThread.MAIN_THREAD)
        public void changeStatusToFalse(Integer dialogStatus) {
            if (dialogStatus != 1) {
                if (dialogStatus == -2) {
                    for (PropItem item : currentGifts) {           // 停止计时
                        item.setBlockStatus(false);
                    }
                } else {
                    for (PropItem item : currentGifts) {           // 取消选中
                        item.setGiftSelectedStatus(false);
                    }
                    isSelectorProp = false;
                    RxBus.getInstance().post(1342177281L, false);
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            }, 100);            // 延迟刷新列表
        }

        /**
         * Redraws the cells from the current prop states.
         */
        @Subscribe(code = 1342177283L, thread = EventThread.MAIN_THREAD)
        public void itemFagmentAdapterChange(Boolean changed) {
            notifyDataSetChanged();

        }

    }
}
