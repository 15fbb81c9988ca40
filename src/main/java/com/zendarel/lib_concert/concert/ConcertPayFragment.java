/*
 * Shows a purchase prompt for a multi-angle live show and keeps it in step with the payment
 * authorization state. onViewCreated reads the show data and the trial flag from the arguments and
 * renders the prices. onResume, and bus events for payment completion, membership change and
 * login, start an authorization check through ConcertPayUtil.checkAuthPay, and its result is
 * routed to freshPayView. That method either unlocks playback, through the bus and the
 * ConcertPayState given to setpayState, or rerenders the prices from the new data. Orientation
 * changes restyle the layout and pad it around a display cutout in landscape, and onDestroy
 * disposes pending checks and releases the bus subscriptions.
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
import com.zendarel.lib_concert.concert.state.ConcertPayState;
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

/*多视角直播购买*/
public class ConcertPayFragment extends BaseLifecycleFragment
{
    /**
     * Views bound by ButterKnife.bind in onViewCreated; clicks on the pay, vip, fullscreen, back,
     * single and original views all arrive in onClick.
     */
    @BindView(R2.id.vip)
    protected TextView mVip;

    /**
     * Full-price buy button, shown by freshView only when the authorization is not a discount.
     */
    @BindView(R2.id.pay)
    protected TextView mPay;

    /**
     * Holds the member-price and original-price buttons; shown for a discount unless isPayLevel is
     * true.
     */
    @BindView(R2.id.angle_pay_double)
    protected RelativeLayout mDouble;

    @BindView(R2.id.back)
    protected ImageButton mBack;

    /**
     * Hidden in landscape and shown in portrait by changeView; onClick uses it to toggle
     * orientation.
     */
    @BindView(R2.id.fullscreen)
    protected ImageButton mFullScreenBtn;

    /**
     * Single member-price button with the original price styled smaller, shown for a discount only
     * when isPayLevel is true.
     */
    @BindView(R2.id.angle_pay_single)
    protected TextView mSingle;

    @BindView(R2.id.original)
    protected TextView mOriginal;

    @BindView(R2.id.angle_pay_layout)
    protected RelativeLayout mAnglePayLayout;
    /**
     * Shown for a discount only when UserServiceManager.isFreeSuperMember is true; without a
     * discount its visibility is left as it was.
     */
    @BindView(R2.id.tip)
    protected TextView mTip;
    @BindView(R2.id.title)
    protected TextView mTitle;
    @BindView(R2.id.sub)
    protected TextView mSub;
    @BindView(R2.id.time)
    protected TextView mTime;

    /**
     * Show data being sold: read from the arguments, replaced by freshPayView when a priced result
     * arrives; while it is null no authorization check is ever started.
     */
    private UILiveShowAngleData mUiLiveShowAngleData;

    /**
     * Optional receiver of play or error outcomes, set through setpayState; every use checks it
     * for null.
     */
    private ConcertPayState mAnglePayState;

    private Handler mHandler;

    /**
     * Tag passed to startLogin by the VIP button; onLoginChangeStatus compares the event payload
     * with it to continue the VIP flow after login.
     */
    private String mLoginUnDo = "VipLogin";

    /** The pending authorization checks, disposed in onDestroy. */
    private final CompositeDisposable mAuths = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
        // Registers the @Subscribe methods below with the bus; onDestroy must undo this with
        // destroy so events stop reaching a destroyed fragment.
        RxBus.getInstance().init(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_concert_angle_pay, null);
    }

    @Override
    public void onDestroy()
    {
        // Teardown mirrors onCreate: unsubscribe from the bus, drop queued handler callbacks and
        // dispose checks still waiting in checkAuthPay, so none of them calls back into a
        // destroyed fragment.
        RxBus.getInstance().destroy(this);
        mHandler.removeCallbacksAndMessages(null);
        mAuths.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because freshView and changeView touch the bound views.
        ButterKnife.bind(this, view);

        //渲染视图
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // Missing data ends setup here: the state, if already set, is told about the error,
            // and changeView is skipped for this first layout.
            mUiLiveShowAngleData = (UILiveShowAngleData) bundle.getSerializable("uiLiveShowAngleData");
            if (mUiLiveShowAngleData == null)
            {
                if (mAnglePayState != null)
                {
                    mAnglePayState.changeErrorPlayVideoState();
                }
                return;
            }
            String titleString;
            //true试看结束，false直接支付
            boolean fromTryWatchEnd = bundle.getBoolean("FROM_TRY_WATCH_END");
            // An absent FROM_TRY_WATCH_END key reads as false, so the plain purchase heading is
            // shown.
            titleString = fromTryWatchEnd ? "试看结束，观看完整直播请购买支持" : "观看完整直播请购买支持";
            mTitle.setText(titleString);
            freshView();
        }

        // Applies orientation styling for the configuration at creation time, since
        // onConfigurationChanged only covers later changes.
        if(getActivity()!=null){
            Configuration configuration = getActivity().getResources().getConfiguration();
            changeView(configuration);
        }
    }

    /**
     * Renders mUiLiveShowAngleData into the buttons; it must be non-null and carry a PayAuth,
     * because every price is read from that PayAuth.
     */
    private void freshView()
    {
        String title = mUiLiveShowAngleData.getTitle();
        String subTitle = mUiLiveShowAngleData.getInvalidTime();
        String payPriceString = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getPrice());
        String originalPrice = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getOriginalPrice());
        String priceVip = ConcertPayUtil.formatPrice(mUiLiveShowAngleData.getPayAuth().getVipPrice());

        // A discount chooses between the two-button and single-button layouts; otherwise only the
        // full-price button shows.
        if(mUiLiveShowAngleData.getPayAuth().isDiscount()) {
            boolean onlySingle = mUiLiveShowAngleData.getPayAuth().isPayLevel();
            mPay.setVisibility(View.GONE);
            mDouble.setVisibility(!onlySingle ? View.VISIBLE:View.GONE);
            mSingle.setVisibility(onlySingle ? View.VISIBLE : View.GONE);
            mTip.setVisibility(UserServiceManager.isFreeSuperMember()?View.VISIBLE:View.GONE);
        }else{
            mPay.setVisibility(View.VISIBLE);
            mDouble.setVisibility(View.GONE);
            mSingle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title))
        {
            mSub.setText(title);
        }else{
            mSub.setVisibility(View.INVISIBLE);
        }
        mSub.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(subTitle))
        {
            mTime.setText(subTitle);
        }else{
            mTime.setVisibility(View.INVISIBLE);
        }
        mTime.setVisibility(View.GONE);

        mPay.setText(String.format("¥ %s 购买支持", payPriceString));
        mOriginal.setText(String.format("¥ %s 购买支持", originalPrice));

        mVip.setText(String.format("¥ %s 开通会员优惠购买", priceVip));

        // The span start 8+priceVip.length() skips the leading ¥ (1 character), the price and the
        // 7 characters of the space and the member label, landing on '('; with a 3-character price
        // it starts at index 11 and runs to the end, so only the bracketed original price gets the
        // colour and the 12dip size.
        String singleText = "¥"+priceVip+" 会员特惠购买(原价 ¥"+originalPrice+")";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(singleText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFEDCE"));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);
        stringBuilder.setSpan(foregroundColorSpan, 8+priceVip.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(absoluteSizeSpan, 8+priceVip.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSingle.setText(stringBuilder);

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Every resume starts a fresh check with delay 100; it does nothing until
        // mUiLiveShowAngleData is set.
        angleAuth(mUiLiveShowAngleData, 100);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Restyle for the new orientation, then redo the cutout padding, which is only recomputed
        // on configuration changes.
        changeView(newConfig);
        setMargin4Notch();
    }

    /**
     * Landscape and portrait each set the background, the content padding (70dp or 10dp on three
     * sides, none at the bottom) and the price text size; any other orientation value changes
     * nothing. The fullscreen button is toggled even when getView returns null.
     */
    private void changeView(Configuration newConfig){
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            mFullScreenBtn.setVisibility(View.INVISIBLE);
            if(getView()!=null) {
                getView().setBackgroundResource(R.drawable.video_vip_bg_cross);
                getView().findViewById(R.id.content).setPadding(DisplayUtil.dip2px(70), DisplayUtil.dip2px(70), DisplayUtil.dip2px(70), 0);
                mVip.setTextSize(15);
                mOriginal.setTextSize(15);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            mFullScreenBtn.setVisibility(View.VISIBLE);
            if(getView()!=null) {
                getView().setBackgroundResource(R.drawable.video_vip_bg_vertical);
                getView().findViewById(R.id.content).setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), DisplayUtil.dip2px(10), 0);
                mVip.setTextSize(14);
                mOriginal.setTextSize(14);
            }
        }
    }

    /**
     * Portrait clears the padding. Landscape pads left and right by the status bar height when
     * NotchUtils reports a notch, or from API 28 when the root window insets report at least one
     * cutout rectangle; with neither, the existing padding is kept.
     */
    public void setMargin4Notch() {
        if (null != mAnglePayLayout) {
            Configuration configuration = this.getResources().getConfiguration(); //获取设置的配置信息
            int orientation = configuration.orientation; //获取屏幕方向
            if (orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
                mAnglePayLayout.setPadding(0, 0, 0, 0);
            } else {
                int statusHeight = ScreenUtil.getStatusHeight(getContext());
                if (NotchUtils.hasNotch(getContext())) {
                    mAnglePayLayout.setPadding(statusHeight, 0, statusHeight, 0);
                }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    View view = getView();
                    if(view != null && view.getRootWindowInsets()!= null) {
                        DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null) {
                            if (displayCutout.getBoundingRects().size() > 0) {
                                mAnglePayLayout.setPadding(statusHeight, 0, statusHeight, 0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only requests the orientation, and needs an attached activity.
     */
    public void switchFullScreen(){
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void switchPortrait(){
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Should be called before the view is created, so that a missing-data error in onViewCreated
     * reaches the state.
     */
    public void setpayState(ConcertPayState payState)
    {
        mAnglePayState = payState;
    }

    /**
     * Dispatches on view id. Every payment call is tagged "anglepay_state", and onPayRXFinish uses
     * isPayFrom with that tag, so it only reacts to payments started here.
     */
    @OnClick({R2.id.pay, R2.id.vip, R2.id.fullscreen,
            R2.id.back, R2.id.angle_pay_single, R2.id.original})
    protected void onClick(View view)
    {
        UEMAgent.onClick(view);
        LogUtils.e("view.getId()", view.getId()+"");
        if(view.getId()== R.id.fullscreen){
            if (getResources().getConfiguration().orientation ==Configuration.ORIENTATION_LANDSCAPE)
            {
                switchPortrait();
            }
            else
            {
                switchFullScreen();
            }
        }else if(view.getId()== R.id.back){
            try{
                // getActivity can be null after detach; the resulting exception is logged instead
                // of crashing.
                getActivity().onBackPressed();
            }catch (Exception e){
                Util.printException(e);
            }
        }else if(view.getId() == R.id.pay){
            //加购
            if (mUiLiveShowAngleData != null && !TextUtils.isEmpty(mUiLiveShowAngleData.getPayInfo()))
            {
                // Without login only login is started; a later login event triggers a new
                // authorization check through onLoginChangeStatus, not the purchase.
                boolean login = UserServiceManager.isLoginSuccess();
                if (login)
                {
                    //支付
                    ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
                }
                else
                {
                    UserServiceManager.startLogin();
                }
            }else{
                MiguToast.showFailNotice(getActivity().getString(R.string.data_play_error));
            }
        }else if(view.getId() == R.id.original) {
            //加购
            ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData == null ? null : mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
        }else if(view.getId() == R.id.vip){
            //vip
            boolean login = UserServiceManager.isLoginSuccess();
            // Login is tagged with mLoginUnDo so onLoginChangeStatus can open the member page
            // after it succeeds.
            if(!login){
                UserServiceManager.startLogin(mLoginUnDo);
            }else{
                Util.openMember(getContext());
            }
        }else if(view.getId() == R.id.angle_pay_single){
            ConcertPayUtil.doAnglePay(getActivity(), mUiLiveShowAngleData == null ? null : mUiLiveShowAngleData.getPayInfo(), "anglepay_state");
        }
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Returns true when it consumed the back press by switching from landscape to portrait;
     * returns false in portrait, without a host, or after a logged exception.
     */
    public boolean onBackPress() {
        try {
            if (getHost() != null) {
                Configuration configuration = getResources().getConfiguration();
                int orientation = configuration.orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return true;
                }
            }
        }catch (Exception e){
            Util.printException(e);
        }
        return false;
    }

    /**
     * Only payments tagged anglepay_state are handled, and only codes 000000 and 0000 count as
     * success; anything else returns without action. On success the authorization is rechecked
     * with delay 500 to pick up the paid state.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPayRXFinish(PayFinishRxEvent payFinishRxEvent)
    {
        if (payFinishRxEvent == null || !ConcertPayUtil.isPayFrom(payFinishRxEvent, "anglepay_state"))
        {
            return;
        }
        String resultCode = payFinishRxEvent.getCode();
        if (!TextUtils.equals("000000", resultCode)
                && !TextUtils.equals("0000", resultCode))
        {
            if (TextUtils.equals("S001", resultCode))
            {
            }
            return;
        }
        angleAuth(mUiLiveShowAngleData, 500);
    }

    /**
     * Any event on bus code 4355 rechecks the authorization; the payload is not read.
     */
    @Subscribe(code = 4355L, thread = EventThread.MAIN_THREAD)
    public void onMemberChangeStatus(String object)
    {
        angleAuth(mUiLiveShowAngleData, 500);
    }

    /**
     * If the login came from the VIP button (payload equals mLoginUnDo) and the user has neither
     * super membership nor the hour package, the member page opens to continue that flow; every
     * other case rechecks the authorization.
     */
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginChangeStatus(String from)
    {
        if (!TextUtils.isEmpty(from) && TextUtils.equals(mLoginUnDo, from))
        {
            if (!UserServiceManager.isSuperMember() && !UserServiceManager.isHourPackageAfterUpdate()){
                Util.openMember(getContext());
            }else{
                angleAuth(mUiLiveShowAngleData, 500);
            }
        }else{
            angleAuth(mUiLiveShowAngleData, 500);
        }
    }

    /**
     * Handles show data posted on bus code 1342177333. Null is ignored, and the data is applied
     * with canRxBus false, so it is not posted again on code 1342177330.
     */
    @Subscribe(code = 1342177333L, thread = EventThread.MAIN_THREAD)
    public void freshPayView(UILiveShowAngleData uiLiveShowAngleData)
    {
        if (null == uiLiveShowAngleData)
        {
            return;
        }
        freshPayView(uiLiveShowAngleData.getPayAuth(), uiLiveShowAngleData, false);
    }

    /**
     * The concert id comes from mUiLiveShowAngleData, the same object passed as angleData at every
     * call site. The subscription joins mAuths so onDestroy can dispose it, and each emitted
     * PayAuth goes to freshPayView with posting allowed.
     */
    private void angleAuth(UILiveShowAngleData angleData, long delay)
    {
        // no angle data was passed in; nothing to authorize
        if (angleData == null)
        {
            return;
        }
        final UILiveShowAngleData result = angleData;
        ConcertPayUtil.checkAuthPay(result.getViewId(), mUiLiveShowAngleData.getConcertId(), result.getResourceType(), delay, new ConcertPayUtil.AuthListener()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
                mAuths.add(d);
            }

            @Override
            public void onNext(PayAuth payAuth) {
                freshPayView(payAuth, result, true);
            }
        });
    }

    /**
     * A null PayAuth or null data shows a failure toast, and a code other than 000000 shows the
     * server info or a default message. With 000000 and a price of 0 or less, playback is
     * unlocked: try-play is cleared, the data is posted on 1342177330 if canRxBus, and the state
     * is told to play. A positive price needs pay info, and then this data becomes the rendered
     * one.
     */
    private void freshPayView(PayAuth payAuth, UILiveShowAngleData result, boolean canRxBus)
    {
        result.setPayAuth(payAuth);

        if (payAuth == null || result == null || payAuth.data == null)
        {
            MiguToast.showFailNotice(getActivity().getString(R.string.payconcert_error_info));
            return;
        }
        LogUtils.i("bean----" + payAuth.toString());
        if (TextUtils.equals(payAuth.getCode(), "000000"))
        {
            result.setPayAuth(payAuth);
            if (result.getPayAuth().getPrice() <= 0)
            {
                //不需要支付
                result.setCurrentTryPlay(false);
                if(canRxBus) {
                    RxBus.getInstance().post(1342177330L, result);
                }
                if (mAnglePayState != null)
                {
                    mAnglePayState.changePlayVideoState();
                }
            }
            else
            {
                //需要支付
                if (TextUtils.isEmpty(result.getPayInfo()))
                {
                    //定价信息不能为空
                    MiguToast.showFailNotice(getActivity().getString(R.string.payconcert_error_info));
                    return;
                }
                // freshView renders mUiLiveShowAngleData, so the data received becomes it.
                mUiLiveShowAngleData = result;
                freshView();
                if(canRxBus) {
                    RxBus.getInstance().post(1342177330L, result);
                }
            }
        }
        else
        {
            MiguToast.showFailNotice(TextUtils.isEmpty(payAuth.getInfo()) ? getActivity().getString(R.string.payconcert_error_info) : payAuth.getInfo());
        }
    }
}
