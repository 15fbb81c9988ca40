/*
 * Presents the purchase screen for a single viewing angle and reacts to the purchase results.
 * onViewCreated reads a UILiveShowAngleData from the arguments, and freshView fills in the texts
 * and chooses the buy controls from its PayAuth. The controls start a ConcertPayUtil.doAnglePay
 * tagged "anglepay_state", a login, or the membership page. Payment, member and login events
 * arrive through RxBus and lead to angleAuth, which fetches a fresh PayAuth. If no payment is
 * needed, angleAuth hands control to the AnglePayState; otherwise it redraws the screen.
 * changeView and setMargin4Notch restyle the layout when the orientation changes.
 */
package com.zendarel.lib_concert.concert;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.util.NotchUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.R2;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.state.AnglePayState;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.lib_concert.utils.ConcertPayUtil;
import com.zendarel.rx.lifecycle.BaseLifecycleFragment;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.event.PayFinishRxEvent;
import com.zendarel.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 视角付费
 */
public class AnglePayFragment extends BaseLifecycleFragment {

    @BindView(R2.id.back)
    protected ImageButton mBack;
    @BindView(R2.id.title)
    protected TextView mTitle;
    @BindView(R2.id.sub)
    protected TextView mSub;
    @BindView(R2.id.time)
    protected TextView mTime;


    /**
     * Plain buy button, shown when the PayAuth has no discount; a click on it needs pay info and a
     * logged-in user.
     */
    @BindView(R2.id.pay)
    protected TextView mPay;

    /**
     * Made visible only in the discount layout and only for free super members; the non-discount
     * branch of freshView does not touch it.
     */
    @BindView(R2.id.tip)
    protected TextView mTip;

    @BindView(R2.id.fullscreen)
    protected ImageButton mFullScreenBtn;

    @BindView(R2.id.angle_pay_layout)
    protected RelativeLayout mAnglePayLayout;

    /**
     * Read from the arguments under "uiLiveShowAngleData". angleAuth replaces its PayAuth in
     * place, and freshView dereferences it and its PayAuth, so both must be non-null before
     * freshView runs.
     */
    private UILiveShowAngleData mUiLiveShowAngleData;
    /**
     * Tag passed to startLogin by the vip button. onLoginChangeStatus compares the returned from
     * value with it to recognise that login.
     */
    private String mLoginUnDo = "VipLogin";

    // ------单押逻辑

    @BindView(R2.id.angle_pay_double)
    protected RelativeLayout mDouble;

    /**
     * Discounted single button, used when the PayAuth is a pay level; otherwise the mDouble group
     * is shown in its place.
     */
    @BindView(R2.id.angle_pay_single)
    protected TextView mSingle;

    /**
     * Pays the original price directly, without the login check that the pay button makes.
     */
    @BindView(R2.id.original)
    protected TextView mOriginal;

    /**
     * Leads to a login or to the membership page, not to a payment.
     */
    @BindView(R2.id.vip)
    protected TextView mVip;

    // ------单押逻辑


    private AnglePayState mAnglePayState;

    private Handler mHandler;

    /** The pending auth re-checks, disposed in onDestroy. */
    private final CompositeDisposable mAuths = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        RxBus.getInstance().init(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_concert_angle_pay, null);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus, drops Handler messages, and clears mAuths, which disposes
        // every pending auth re-check collected through onSubscribe.
        RxBus.getInstance().destroy(this);
        mHandler.removeCallbacksAndMessages(null);
        mAuths.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because freshView and changeView dereference the bound view
        // fields.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Without arguments nothing is filled in, but the orientation styling is still applied
        // below.
        if (bundle != null) {
            mUiLiveShowAngleData = (UILiveShowAngleData) bundle.getSerializable("uiLiveShowAngleData");
            // Missing angle data reports an error through the state, if one is set. The method
            // then returns before changeView, so no orientation styling is applied.
            if (mUiLiveShowAngleData == null) {
                if (mAnglePayState != null) {
                    mAnglePayState.changeErrorPlayVideoState();
                }
                return;
            }
            // Bundle.getBoolean returns false for an absent key, which picks the shorter title.
            mTitle.setText(bundle.getBoolean("FROM_TRY_WATCH_END") ? "试看结束，该视角需购买观看" : "该视角需购买观看");
            freshView();
        }
        if (getActivity() != null) {
            // Applies the current orientation once, because onConfigurationChanged only runs on
            // later changes.
            changeView(getActivity().getResources().getConfiguration());
        }
    }

    /**
     * Called at view creation, and again by angleAuth after a re-check that still finds a positive
     * price. It needs the bound views and a non-null mUiLiveShowAngleData with a non-null PayAuth.
     */
    private void freshView() {
        String title = mUiLiveShowAngleData.getTitle();
        String time = mUiLiveShowAngleData.getInvalidTime();
        // All three prices are formatted and set on every call, whichever layout is visible, so a
        // later switch of layout still shows current texts.
        String price = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getPrice());

        String original = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getOriginalPrice());
        String vip = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getVipPrice());


        // ------单押逻辑
        if (mUiLiveShowAngleData.getPayAuth().isDiscount()) {
            // 折扣

            boolean isPayLevel = mUiLiveShowAngleData.getPayAuth().isPayLevel();

            mPay.setVisibility(View.GONE);
            // Discount case: when isPayLevel is true the single combined button is shown, when it
            // is false the two-button group is shown; the plain pay button is hidden in both
            // cases.
            mDouble.setVisibility(isPayLevel ? View.GONE : View.VISIBLE);
            mSingle.setVisibility(isPayLevel ? View.VISIBLE : View.GONE);
            mTip.setVisibility(UserServiceManager.isFreeSuperMember() ? View.VISIBLE : View.GONE);

            // 折扣
        } else {
            // 不打折
            mPay.setVisibility(View.VISIBLE);
            mDouble.setVisibility(View.GONE);
            mSingle.setVisibility(View.GONE);
        }
        // ------单押逻辑


        if (!TextUtils.isEmpty(title)) {
            mSub.setText(title);
        } else {
            // INVISIBLE keeps the line's space in the layout instead of collapsing it.
            mSub.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(time)) {
            mTime.setText(time);
        } else {
            mTime.setVisibility(View.INVISIBLE);
        }
        mPay.setText(String.format("¥ %s 购买支持", price));

        // ------单押逻辑
        mOriginal.setText(String.format("¥ %s 购买支持", original));
        mVip.setText(String.format("¥ %s 开通会员优惠购买", vip));
        // The span start vip.length() + 8 is the index of "(": 1 for "¥", then the vip text, then
        // 7 for " 会员特惠购买". With vip "9.9" the start is 1 + 3 + 7 = 11. So "(原价 ¥…)" through the
        // end gets the color and 12dp size, and "¥9.9 会员特惠购买" keeps the view's own style.
        SpannableStringBuilder builder = new SpannableStringBuilder("¥" + vip + " 会员特惠购买(原价 ¥" + original + ")");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFEDCE"));
        // 浅色文字

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        // 小号文字

        builder.setSpan(colorSpan, vip.length() + 8, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan, vip.length() + 8, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSingle.setText(builder);
        // ------单押逻辑
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restyles for newConfig first. setMargin4Notch then reads the orientation from
        // getResources() instead of from newConfig.
        changeView(newConfig);
        setMargin4Notch();
    }

    /**
     * Landscape hides the fullscreen button, uses 70dp content padding with no bottom padding, and
     * 15sp price texts; portrait uses 10dp and 14sp. Any other orientation value changes nothing.
     * The button visibility is set even when getView() is null.
     */
    private void changeView(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            mFullScreenBtn.setVisibility(View.INVISIBLE);
            if (getView() != null) {
                getView().setBackgroundResource(R.drawable.video_vip_bg_cross);
                getView().findViewById(R.id.content).setPadding(DisplayUtil.dip2px(70.f), DisplayUtil.dip2px(70.f), DisplayUtil.dip2px(70.f), 0);
                // setTextSize(float) takes the size in sp.
                mVip.setTextSize(15.f);
                mOriginal.setTextSize(15.f);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            mFullScreenBtn.setVisibility(View.VISIBLE);
            if (getView() != null) {
                getView().setBackgroundResource(R.drawable.video_vip_bg_vertical);
                getView().findViewById(R.id.content).setPadding(DisplayUtil.dip2px(10.f), DisplayUtil.dip2px(10.f), DisplayUtil.dip2px(10.f), 0);
                mVip.setTextSize(14.f);
                mOriginal.setTextSize(14.f);
            }
        }
    }

    /**
     * In portrait the padding is cleared. In landscape the layout is padded left and right by the
     * status bar height when NotchUtils reports a notch, or, on API 28 and up, when the window
     * insets report at least one cutout rectangle. If neither holds, the landscape padding is left
     * unchanged. Nothing happens before the layout is bound.
     */
    public void setMargin4Notch() {
        if (mAnglePayLayout != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mAnglePayLayout.setPadding(0, 0, 0, 0);
            } else {
                int statusHeight = ScreenUtil.getStatusHeight(getContext());
                if (NotchUtils.hasNotch(getContext())) {
                    mAnglePayLayout.setPadding(statusHeight, 0, statusHeight, 0);
                } else {
                    // getRootWindowInsets is null while the view is not attached to a window,
                    // hence the checks before reading the cutout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getView() != null && getView().getRootWindowInsets() != null) {
                        DisplayCutout displayCutout = getView().getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null && displayCutout.getBoundingRects().size() > 0) {
                            mAnglePayLayout.setPadding(statusHeight, 0, statusHeight, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 全屏切换
     */
    public void switchFullScreen() {
        // Only requests the orientation; the restyling happens in onConfigurationChanged, not
        // here.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 竖屏切换
     */
    public void switchPortrait() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Holds the state that is told to play or to show an error; while it is null those calls are
     * skipped.
     */
    public void setpayState(AnglePayState state) {
        mAnglePayState = state;
    }

    /**
     * Each of the pay, original and single buttons starts a payment tagged "anglepay_state", the
     * same tag onPayRXFinish filters on.
     */
    @OnClick({R2.id.fullscreen, R2.id.back, R2.id.pay, R2.id.original, R2.id.vip, R2.id.angle_pay_single})
    protected void onClick(View view) {
        UEMAgent.onClick(view);
        LogUtils.e("view.getId()", view.getId() + "");
        if (view.getId() == R.id.fullscreen) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                switchPortrait();
            } else {
                switchFullScreen();
            }
        } else if (view.getId() == R.id.back) {
            // Exceptions, such as the null pointer from a detached fragment whose getActivity() is
            // null, are logged instead of thrown.
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                Util.printException(e);
            }
        } else if (view.getId() == R.id.pay) {
            //去支付
            if (mUiLiveShowAngleData == null || TextUtils.isEmpty(mUiLiveShowAngleData.getPayInfo())) {
                MiguToast.showFailNotice(getActivity().getString(R.string.data_play_error));
                return;
            }

            if (UserServiceManager.isLoginSuccess()) {
                ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
            } else {
                // This method does not resume the payment after the login; the button has to be
                // clicked again.
                UserServiceManager.startLogin();
            }
        }

        // The original and single buttons skip the login check, and they pass a null pay info when
        // the angle data is missing.
        if (view.getId() == R.id.original) {
            ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData == null ? null : mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
        }
        if (view.getId() == R.id.vip) {
            if (!UserServiceManager.isLoginSuccess()) {
                // The VipLogin tag lets onLoginChangeStatus open the membership page after the
                // login if the user is still not a member.
                UserServiceManager.startLogin(mLoginUnDo);
            } else {
                Util.openMember(getContext());
            }
        }
        if (view.getId() == R.id.angle_pay_single) {
            ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData == null ? null : mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns true when the press was used to leave landscape by requesting portrait. It returns
     * false in portrait, when there is no host, or on any exception, so the caller handles the
     * press itself.
     */
    public boolean onBackPress() {
        try {
            if (getHost() != null) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            Util.printException(e);
            return false;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPayRXFinish(PayFinishRxEvent event) {
        if (null == event) {
            return;
        }
        // Payments started elsewhere are ignored; only the "anglepay_state" tag given to
        // doAnglePay passes.
        if (!ConcertPayUtil.isPayFrom(event, "anglepay_state")) {
            //不是视角的支付
            return;
        }
        String resultCode = event.getCode();
        // Only the two success codes lead to angleAuth; the cancel code and every other code leave
        // the screen as it is.
        if (TextUtils.equals("000000", resultCode) || TextUtils.equals("0000", resultCode)) {
            //支付完成
            angleAuth(mUiLiveShowAngleData);

        } else if (TextUtils.equals("S001", resultCode)) {
            //取消
        } else {
            //失败
        }
    }

    @Subscribe(code = 4355L, thread = EventThread.MAIN_THREAD)
    public void onMemberChangeStatus(String event) {
        // Re-checks the auth whatever the event string holds.
        angleAuth(mUiLiveShowAngleData);
    }

    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginChangeStatus(String from) {
        // A from equal to VipLogin marks the vip button's login: super members and hour-package
        // users get an auth re-check, and anyone else is sent to the membership page. Any other
        // from, including an empty one, just re-checks the auth.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(mLoginUnDo, from)) {
            if (UserServiceManager.isSuperMember() || UserServiceManager.isHourPackageAfterUpdate()) {
                angleAuth(mUiLiveShowAngleData);
            } else {
                Util.openMember(getContext());
            }
        } else {
            angleAuth(mUiLiveShowAngleData);
        }
    }

    /**
     * Fetches PayAuth again for this angle and stores it on the passed data, which every caller
     * gives as mUiLiveShowAngleData. Without data there is no angle to check.
     */
    private void angleAuth(UILiveShowAngleData result) {
        if (result == null) {
            return;
        }

        //进行鉴权检查
        ConcertPayUtil.checkAuthPay(result.getViewId(), mUiLiveShowAngleData.getConcertId(), result.getResourceType(), 500L, new ConcertPayUtil.AuthListener() {
            @Override
            public void onNext(PayAuth payAuth) {
                // The new PayAuth replaces the old one on the shared data object, so freshView and
                // later clicks use the new values.
                result.setPayAuth(payAuth);
                double price = result.getPayAuth().getPrice();

                // A price of 0 or less means nothing needs to be paid: try-play is switched off
                // and the state is asked to start playback. A positive price keeps this screen and
                // redraws it.
                if (price <= 0) {
                    result.setCurrentTryPlay(false);
                    if (mAnglePayState != null)
                        mAnglePayState.changePlayVideoState();
                } else {

                    // A positive price without pay info leaves nothing to buy, so an error toast
                    // is shown and the view is not redrawn.
                    if (TextUtils.isEmpty(result.getPayInfo())) {
                        MiguToast.showFailNotice(getActivity().getString(R.string.payconcert_error_info));
                        return;
                    }

                    freshView();

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Collected so that onDestroy can dispose the check.
                mAuths.add(d);
            }
        });
    }
}
