/*
 * Runs a dialog that lists the concert's unopened lucky bags, opens them one at a time against the
 * server and animates each result. initData fills count, list and openedCount; a tap on open asks
 * for a user token, and the token callback calls openRedPacket, which sends the head of list. The
 * requested flag links the network calls to the looping flip animation: the flip keeps repeating
 * until a request clears the flag, then it either plays the prize sequence (shrink, award, grow
 * back) or returns to the idle state through onBack. Outside taps, configuration changes and bus
 * events can dismiss the dialog.
 */
package com.zendarel.lib_concert.redpackets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertContentFragmentDelegate;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.entity.RedPackGiftBean;
import com.zendarel.lib_concert.entity.RedPacketBean;
import com.zendarel.lib_concert.utils.ConcertAmberUploadLog;
import com.zendarel.lib_concert.utils.FlipCardAnimation;
import com.zendarel.lib_concert.view.ConfigurationRelativeLayout;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

/**
 * Every field here is read and written only on the main thread: the network observers are switched
 * to it, and the token callback is posted onto the open view. The dialog subscribes to bus events
 * between attach and detach.
 */
public class OpenRedPacketDialog extends Dialog implements View.OnClickListener {
    private ConfigurationRelativeLayout rootView;
    private ImageView back;
    private ImageView back_left;
    private TextView tips;
    private TextView title;
    private ImageView background;
    private ImageView image;
    private ImageView open;
    private ImageView bling;
    private ImageView light;
    private RelativeLayout openGroup;
    private TextView mine;
    private RelativeLayout imageGroup;
    private ImageView close;
    private RelativeLayout giftGroup;
    private ImageView singer;
    private TextView content;
    private TextView sub;
    private TextView share;
    private TextView award;
    private RelativeLayout awardGroup;
    private ImageView header;

    private RelativeLayout emptyGroup;
    private EmptyLayout empty;
    /**
     * Taken from the controller's current info in initView. It stays null if that info or its data
     * is missing, and every list request then carries null.
     */
    private String concertId;
    /**
     * Number of unopened bags, taken from the first list request's total. A successful open
     * decrements it, and setCount draws the empty state when it is 0.
     */
    private int count;
    /**
     * 0 shows the tips text and the right-hand back button; 1 shows the left-hand back button. Any
     * other value shows neither back button.
     */
    private int type;
    /**
     * Number of opened bags, taken from the second list request's total and raised by one on each
     * successful open. The "mine" entry is hidden while it is 0.
     */
    private int openedCount;
    /**
     * Pending packets as returned by the server, with the head used for the next open. It stays
     * null until the first successful list response.
     */
    private List<RedPacketBean.DataBean.ListBean> list;
    /**
     * True while an open or fetch request is in flight. The flip animation checks it at each half
     * turn and stops only once it is false.
     */
    private boolean requested;
    /**
     * Set by addData when it fetches more packets and starts the flip itself. The next
     * openRedPacket subscription then skips starting the flip again.
     */
    private boolean addMore;
    /**
     * The prize from the last successful open, or null. A non-null value at the end of the flip
     * selects the prize sequence, and the share button needs it.
     */
    private RedPackGiftBean.DataBean gift;
    /**
     * Never changed here, so every list request asks for page 1.
     */
    private int page = 1;
    private Dialog outTimeDialog;
    /**
     * Subscription of the current open request; it is disposed on detach so the observer does not
     * touch views after the dialog is gone.
     */
    private Disposable disposable;
    /**
     * Receives the token lookup result. Only a String result is handled; an empty token is logged
     * and nothing is opened.
     */
    private RouterCallback mRouterCallback = new RouterCallback() {
        @Override
        public void callback(RobotActionResult robotActionResult) {
            if (robotActionResult.getResult() instanceof String) {
                final String token = (String) robotActionResult.getResult();
                LogUtils.i("拆福袋token===" + (TextUtils.isEmpty(token) ? "empty" : "***"));
                // The callback can arrive on another thread, so the open is posted onto the open
                // view's queue to run on the main thread.
                open.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(token)) {
                            openRedPacket(token);
                        } else {
                            LogUtils.e("OpenRedPacketDialog", "拆福袋Token过期");
                        }
                    }
                });
            }
        }
    };

    /**
     * The dialog style is fixed; type only chooses which back button and tips are shown.
     */
    public OpenRedPacketDialog(@NonNull Context context, int type) {
        super(context, R.style.starRankDialogNoAnim);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Inflated without a parent, so the layout's root parameters are not applied; the window
        // size is set afterwards by showDialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.open_red_packet_dialog, null);
        rootView = view.findViewById(R.id.root_view);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.content);
        sub = view.findViewById(R.id.sub);
        tips = view.findViewById(R.id.tips);
        tips.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        back = view.findViewById(R.id.back);
        back_left = view.findViewById(R.id.back_left);
        back.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        back_left.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        close = view.findViewById(R.id.close);
        background = view.findViewById(R.id.background);
        image = view.findViewById(R.id.image);
        open = view.findViewById(R.id.open);
        bling = view.findViewById(R.id.bling);
        light = view.findViewById(R.id.light);
        share = view.findViewById(R.id.share);
        mine = view.findViewById(R.id.mine);
        header = view.findViewById(R.id.header);
        award = view.findViewById(R.id.award);
        awardGroup = view.findViewById(R.id.rl_award);
        openGroup = view.findViewById(R.id.rl_open);
        emptyGroup = view.findViewById(R.id.rl_empty);
        giftGroup = view.findViewById(R.id.rl_gift);
        imageGroup = view.findViewById(R.id.rl_image);
        singer = view.findViewById(R.id.singer);
        empty = view.findViewById(R.id.empty);
        empty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                initData();
            }
        });
        // The height uses the same rule as the window height in showDialog, so the empty view
        // fills the dialog in either orientation.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ConcertContentFragmentDelegate.getParentHeight() : DisplayUtil.getScreenWidth(getContext().getResources()));
        empty.setLayoutParams(params);
        back.setOnClickListener(this);
        open.setOnClickListener(this);
        mine.setOnClickListener(this);
        close.setOnClickListener(this);
        share.setOnClickListener(this);
        back_left.setOnClickListener(this);
        // Any configuration change, such as rotation, dismisses the dialog instead of relaying it
        // out, because its size was fixed for the orientation it was shown in.
        rootView.setListener(new ConfigurationRelativeLayout.Listener() {
            @Override
            public void onConfigurationChanged(Configuration config) {
                dismiss();
            }
        });
        if (RedPacketController.getInstance() != null && RedPacketController.getInstance().getRedPacketInfo() != null && RedPacketController.getInstance().getRedPacketInfo().getData() != null) {
            concertId = RedPacketController.getInstance().getRedPacketInfo().getData().getmConcertId();
        }
        // setCount runs while count is still 0, so the empty state shows until initData's first
        // response calls onBack and redraws it.
        setMargins();
        setCount();
        setContentView(view);
        setCancelable(true);
    }

    private void setMargins() {
        // Posted so that it runs after layout, when the decor height and tips.getBottom() are real
        // values.
        tips.post(new Runnable() {
            @Override
            public void run() {
                // If the tips text reaches or passes the bottom of the window, tips and mine are
                // moved to fixed top margins of 380dp and 337dp so they stay visible.
                if (getWindow().getDecorView().getHeight() <= tips.getBottom()) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tips.getLayoutParams();
                    params.topMargin = DisplayUtil.dip2px(380);
                    tips.setLayoutParams(params);
                    params = (RelativeLayout.LayoutParams) mine.getLayoutParams();
                    params.topMargin = DisplayUtil.dip2px(337);
                    mine.setLayoutParams(params);
                }
            }
        });
    }

    private void setCount() {
        // Stops the rotating background and the pulse so no animation keeps running behind the
        // empty state.
        if (count == 0) {
            title.setText("福袋都拆完啦");
            emptyGroup.setVisibility(View.VISIBLE);
            openGroup.setVisibility(View.GONE);
            background.clearAnimation();
            open.clearAnimation();
        } else {
            // For count 12 the text is "您共有 12 个未拆开的福袋", 14 chars long. The span runs from 3 to 14
            // − 7 = 7, which is " 12 ", the number with its spaces. Because the suffix is always 7
            // chars, this works for any number of digits.
            SpannableStringBuilder ssb = new SpannableStringBuilder(String.format(Locale.CHINA, "您共有 %d 个未拆开的福袋", count));
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffae36")), 3, ssb.length() - 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(DisplayUtil.dip2px(25)), 3, ssb.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(ssb);
            emptyGroup.setVisibility(View.GONE);
            openGroup.setVisibility(View.VISIBLE);

            // The background turns once every 10 seconds about its centre, for as long as packets
            // remain.
            RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(10000);
            animation.setInterpolator(new LinearInterpolator());
            background.startAnimation(animation);

            // open pulses about its centre between 1.0 and 1.05, reversing every 320 ms.
            Animation scale = new ScaleAnimation(1, 1.05f, 1, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(Animation.INFINITE);
            scale.setInterpolator(new LinearInterpolator());
            scale.setDuration(320);
            open.setAnimation(scale);
        }
        // The "mine" label is refreshed on every redraw, so a successful open shows the new opened
        // count once onBack runs.
        mine.setText(String.format(Locale.CHINA, "已拆福袋 (%d)", openedCount));
        mine.setVisibility(openedCount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates and shows the dialog, then sizes and positions its window for the current
     * orientation.
     */
    public static void showDialog(Context context, int type) {
        int parentHeight = ConcertContentFragmentDelegate.getParentHeight();
        OpenRedPacketDialog dialog = new OpenRedPacketDialog(context, type);
        // show runs onCreate first; the window attributes are set after that, which is why they
        // follow the show call.
        dialog.show();
        int orientation = context.getResources().getConfiguration().orientation;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Landscape puts the dialog at the end edge and lays it out fullscreen; portrait puts it
        // at the bottom. Any other orientation keeps the default gravity.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            params.gravity = Gravity.END;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.gravity = Gravity.BOTTOM;
        }
        params.width = DisplayUtil.getScreenWidth(context.getResources());
        // Portrait uses the parent height from the content fragment delegate; any other
        // orientation uses the screen width as the height. The empty layout in initView follows
        // the same rule.
        params.height = orientation == Configuration.ORIENTATION_PORTRAIT ? parentHeight : DisplayUtil.getScreenWidth(context.getResources());
        window.setAttributes(params);

    }


    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        if (v.getId() == R.id.back) {
            dismiss();
        } else if (v.getId() == R.id.open) {
            // Fast repeated taps are ignored. The pulse is stopped before the token request so the
            // flip started later is not mixed with it.
            if (!Utils.isFastDoubleClick()) {
                open.clearAnimation();
                requestToken();
            }
        } else if (v.getId() == R.id.mine) {
            if (!Utils.isFastDoubleClick()) {
                MineRedPacketDialog.showDialog(getContext());
            }
        } else if (v.getId() == R.id.close) {
            showGift(false);
            gift = null;
        } else if (v.getId() == R.id.share) {
            // Share works only while a prize card is held; type-2 prizes keep gift until the card
            // is closed.
            if (gift != null)
                ConcertUtils.shareRedPacket(BaseApplication.getApplication().getTopActivity(),
                        RedPacketController.getInstance().getRedPacketInfo().getmShareData(),
                        null, gift);
        } else if (v.getId() == R.id.back_left) {
            dismiss();
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers this dialog's @Subscribe methods (finish and share) while it is attached.
        RxBus.getInstance().init(this);
    }

    @Override
    public void onDetachedFromWindow() {
        RxBus.getInstance().destroy(this);
        // Disposes an open request that is still running, so its callbacks do not run after the
        // dialog has left the window.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void openRedPacket(final String token) {
        //List数量不合法则进行数据请求
        if (list.size() == 0 && list.size() < count) {
            addData();
            return;
        }
        // Nothing is sent when list is still empty or its head is null.
        if (ListUtils.isEmpty(list) || list.get(0) == null) {
            return;
        }

        // The head of list is opened; it is removed only after a success response.
        ConcertHttp.openRedPacketInfo(list.get(0).getConcertId(), list.get(0).getPacketId(), token, UserServiceManager.getPassId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedPackGiftBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        open.setEnabled(false);
                        requested = true;
                        // When addData has just fetched more packets, it set addMore and already
                        // started the flip. Skipping startFlipAnimation here keeps the animation
                        // running instead of restarting it. addMore is always cleared so the next
                        // normal open restarts the flip.
                        if (!addMore) {
                            startFlipAnimation();
                        }
                        addMore = false;
                    }

                    @Override
                    public void onNext(RedPackGiftBean giftBean) {
                        // Result codes are matched as strings. "820001" shows the server's info or
                        // a fallback notice, and gift stays as it was, so the flip ends through
                        // onBack.
                        if (giftBean != null && "820001".equals(giftBean.getCode())) {
                            MiguToast.showFailNotice(TextUtils.isEmpty(giftBean.getInfo()) ? "当前服务器访问用户过多,建议您稍后再试" : giftBean.getInfo());
                            return;
                        } else if (giftBean != null && giftBean.getData() != null && "000000".equals(giftBean.getCode())) {
                            // A success stores the prize and updates the counts, then removes the
                            // head so the next open sends the following packet. The screen is not
                            // redrawn here; the flip's half-turn check does that.
                            gift = giftBean.getData();
                            openedCount += 1;
                            count -= 1;
                            list.remove(0);
                            // Posts the success code under bus code 1342177323L; initData posts
                            // the unopened count under the same code.
                            RxBus.getInstance().post(1342177323L, giftBean.getCode());
                            return;
                        } else if (giftBean != null && "3003001".equals(giftBean.getCode())) {
                            // Code "3003001" reloads the whole list and counts before showing the
                            // server's notice.
                            initData();
                            MiguToast.showFailNotice(giftBean.getInfo());
                            return;
                        } else if (giftBean != null && "3003002".equals(giftBean.getCode())) {
                            // Code "3003002" shows a one-button dialog. Its button opens the
                            // "mine" list, then closes both dialogs.
                            outTimeDialog = MiguDialogUtil.showDialogWithOneChoice(getContext(),
                                    "福袋已失效", "距离直播结束已超过24小时，您的福袋已失效",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View v) {
                                            UEMAgent.onClick(v);
                                            //点击"我的福袋"
                                            mine.callOnClick();
                                            OpenRedPacketDialog.this.dismiss();
                                            outTimeDialog.dismiss();
                                        }
                                    },
                                    "我知道了");
                            return;
                        }
                        // Any other code, or a null body, shows the server's info or "打开失败".
                        MiguToast.showFailNotice(giftBean == null ? "打开失败" : giftBean.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The notice depends on whether any network is available. Clearing
                        // requested lets the flip stop and return to idle through onBack.
                        if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                            MiguToast.showFailNotice(getContext().getString(R.string.net_error));
                        } else {
                            MiguToast.showFailNotice(getContext().getString(R.string.error_view_load_error_click_to_refresh));
                        }
                        requested = false;
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the flag here rather than in onNext lets the flip finish its
                        // current half turn before the prize sequence starts.
                        requested = false;
                    }
                });
    }


    private void requestToken() {
        // The result arrives asynchronously in mRouterCallback.
        UserServiceManager.getToken(getOwnerActivity(), mRouterCallback);
    }

    private void initData() {
        // Two list requests are sent in parallel. The one with status "1" supplies count and list
        // and drives the empty layout's loading and error states.
        ConcertHttp.requestRedPacketList(concertId, null, "1", String.valueOf(page), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        empty.setErrorType(EmptyLayout.NETWORK_LOADING);
                    }

                    @Override
                    public void onNext(RedPacketBean info) {
                        // On success the loading layout is hidden. count, list and the redraw are
                        // applied only when data is present.
                        if (info != null && "000000".equals(info.getCode())) {
                            empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            if (info.getData() != null) {
                                count = info.getData().getTotalCount();
                                list = info.getData().getList();
                                // Posts the new unopened count under bus code 1342177323L.
                                RxBus.getInstance().post(1342177323L, String.valueOf(count));
                                // onBack re-enables open and redraws the title, animations and
                                // "mine" label from the new values.
                                onBack();
                            }
                        } else {
                            empty.setErrorType(EmptyLayout.LOAD_ERROR);
                            MiguToast.showFailNotice(info == null ? "查询失败" : info.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                            empty.setErrorType(EmptyLayout.NETWORK_ERROR);
                        } else {
                            empty.setErrorType(EmptyLayout.LOAD_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The request with status "2,4" only supplies openedCount for the "mine" label; its
        // failures are ignored and leave the old value.
        ConcertHttp.requestRedPacketList(concertId, null, "2,4", String.valueOf(page), false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedPacketBean info) {
                        if (info != null && "000000".equals(info.getCode())) {
                            if (info.getData() != null) {
                                openedCount = info.getData().getTotalCount();
                                mine.setText(String.format(Locale.CHINA, "已拆福袋 (%d)", openedCount));
                                mine.setVisibility(openedCount == 0 ? View.GONE : View.VISIBLE);
                            }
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

    private void addData() {
        // Same request as the unopened list in initData, used when list has run out but count says
        // packets remain.
        ConcertHttp.requestRedPacketList(concertId, null, "1", String.valueOf(page), true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RedPacketBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The flip starts at once and addMore is set, so the open that follows
                        // does not restart it.
                        addMore = true;
                        requested = true;
                        startFlipAnimation();
                    }

                    @Override
                    public void onNext(RedPacketBean info) {
                        if (info != null && info.getData() != null && !ListUtils.isEmpty(info.getData().getList())) {
                            // New packets are appended to the existing list. A fresh token is then
                            // requested, which continues through mRouterCallback to openRedPacket.
                            list.addAll(info.getData().getList());
                            requestToken();
                        } else {
                            MiguToast.showFailNotice("数据异常");
                            // Both flags are cleared so the flip stops at its next half turn and
                            // returns to idle through onBack.
                            requested = false;
                            addMore = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requested = false;
                        addMore = false;
                        if (NetUtil.checkNetWork() == NetUtil.NO_NETWORK) {
                            MiguToast.showFailNotice(getContext().getString(R.string.net_error));
                        } else {
                            MiguToast.showFailNotice(getContext().getString(R.string.error_view_load_error_click_to_refresh));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns to idle: open accepts taps again, and setCount redraws everything from count and
     * openedCount.
     */
    private void onBack() {
        open.setEnabled(true);
        setCount();
    }

    private void startFlipAnimation() {
        // The pivot uses open's current size, so it must already be laid out; it is, since this
        // runs after a tap.
        int centerX = open.getWidth() / 2;
        int centerY = open.getHeight() / 2;
        FlipCardAnimation animation = new FlipCardAnimation(centerX, centerY);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(200);
        // One half turn takes 200 ms, and the animation repeats until halfChange sees requested
        // cleared.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setOnHalfChangeListener(new FlipCardAnimation.OnHalfChangeListener() {
            @Override
            public void halfChange() {
                // While a request is in flight nothing happens and the flip carries on; the check
                // repeats at every half turn.
                if (!requested) {
                    open.clearAnimation();
                    // With a prize, open is hidden and the shrink and the award display start
                    // together. Without one, the dialog goes straight back to idle.
                    if (gift != null) {
                        open.setVisibility(View.GONE);
                        startShrinkAnimation();
                        showAward();
                    } else {
                        onBack();
                    }
                }
            }
        });
        open.startAnimation(animation);
    }

    private void startShrinkAnimation() {
        // The shared interpolator applies to both children. The group shrinks to 0.8 over 400 ms
        // while it fades to 0.5 from 100 ms to 400 ms.
        AnimationSet set = new AnimationSet(true);
        Animation alpha = new AlphaAnimation(1f, 0.5f);
        Animation scale = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alpha.setStartOffset(100);
        alpha.setDuration(300);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The rotating background and the sparkle are hidden as the fade begins, so they
                // are not seen during the shrink.
                background.clearAnimation();
                background.setVisibility(View.INVISIBLE);
                bling.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.addAnimation(alpha);
        scale.setDuration(400);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the shrink the group is hidden, and it grows back 400 ms later, giving the
                // award display time to show.
                openGroup.setVisibility(View.GONE);
                openGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startGrowBackAnimation();
                    }
                }, 400);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.addAnimation(scale);
        openGroup.startAnimation(set);
    }


    private void startGrowBackAnimation() {
        // count has already been decremented by the successful open. With none left the state is
        // redrawn directly (the empty state). Otherwise the group grows back from 0.8 and onBack
        // runs when that finishes.
        if (count == 0) {
            onBack();
        } else {
            AnimationSet set = new AnimationSet(true);
            // The group returns from 0.8 to full scale over 400 ms, and the fade back to opaque
            // runs from 200 ms to 400 ms.
            Animation alpha = new AlphaAnimation(0.8f, 1f);
            Animation scale = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            alpha.setStartOffset(200);
            set.setInterpolator(new OvershootInterpolator());
            alpha.setDuration(200);
            scale.setDuration(400);
            scale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Everything hidden by the shrink is shown again as the grow begins.
                    openGroup.setVisibility(View.VISIBLE);
                    open.setVisibility(View.VISIBLE);
                    bling.setVisibility(View.VISIBLE);
                    background.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // onBack runs only when the grow finishes, so open stays disabled until the
                    // group is back in place.
                    onBack();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            set.addAnimation(alpha);
            set.addAnimation(scale);
            openGroup.startAnimation(set);
        }
    }

    private void showAward() {
        // Type 2 shows a full prize card with images, cue word and title, and keeps gift for
        // sharing until the card is closed. Every other type plays a short banner and clears gift
        // at once.
        if (gift.getType() == 2) {
            if (!TextUtils.isEmpty(gift.getPicUrl())) {
                // A missing picture or singer image clears the view, so an image from an earlier
                // prize is not left on screen.
                MiguImgLoader.with(BaseApplication.getApplication()).load(gift.getPicUrl()).into(image);
            } else {
                image.setImageDrawable(null);
            }
            content.setText(gift.getCueWord());
            sub.setText(gift.getTitle());
            autoMatchFont(sub);
            if (gift.getSingerInfo() != null && !TextUtils.isEmpty(gift.getSingerInfo().getImageUrl())) {
                MiguImgLoader.with(BaseApplication.getApplication()).load(gift.getSingerInfo().getImageUrl()).into(singer);
            } else {
                singer.setImageDrawable(null);
            }
            // The singer view is shown whenever singer info exists, even with an empty image URL,
            // in which case it is blank.
            singer.setVisibility(gift.getSingerInfo() == null ? View.GONE : View.VISIBLE);
            showGift(true);
        } else {
            header.setVisibility(gift.getSingerInfo() == null ? View.GONE : View.VISIBLE);
            if (gift.getSingerInfo() != null && !TextUtils.isEmpty(gift.getSingerInfo().getImageUrl())) {
                MiguImgLoader.with(BaseApplication.getApplication()).load(gift.getSingerInfo().getImageUrl()).into(header);
            } else {
                header.setImageDrawable(null);
            }
            // The banner starts hidden and is shown only while open_red_packet_in runs, then
            // removed.
            awardGroup.setVisibility(View.INVISIBLE);
            award.setText(gift.getContent());
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.open_red_packet_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    awardGroup.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    awardGroup.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            awardGroup.startAnimation(animation);
            // Clearing gift here means share does nothing for these prizes and the next open
            // starts clean.
            gift = null;
        }
    }

    private void showGift(boolean add) {
        if (add) {
            final AnimationSet set = new AnimationSet(true);
            // The image card waits 160 ms, then fades in and grows from 0.5 with overshoot over
            // 200 ms.
            set.setStartOffset(160);
            Animation alpha = new AlphaAnimation(0, 1);
            alpha.setDuration(200);
            Animation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(200);
            set.setInterpolator(new OvershootInterpolator());
            scale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    imageGroup.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The light starts turning only after the card has reached full size.
                    startLightAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            set.addAnimation(alpha);
            set.addAnimation(scale);

            // Both groups start hidden. giftGroup is revealed when its own fade starts, and that
            // fade starts the image card.
            giftGroup.setVisibility(View.INVISIBLE);
            imageGroup.setVisibility(View.INVISIBLE);

            Animation openAlpha = new AlphaAnimation(0, 1);
            openAlpha.setDuration(360);
            openAlpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    giftGroup.setVisibility(View.VISIBLE);
                    imageGroup.startAnimation(set);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            giftGroup.startAnimation(openAlpha);
        } else {
            // Reverse of the opening: the card fades and shrinks to 0.4 after an 80 ms delay. It
            // is started from the close button's fade.
            final AnimationSet set = new AnimationSet(true);
            Animation alpha = new AlphaAnimation(1, 0);
            set.setStartOffset(80);
            alpha.setDuration(200);
            Animation scale = new ScaleAnimation(1f, 0.4f, 1f, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(200);
            set.setInterpolator(new AnticipateOvershootInterpolator());
            scale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The light's endless rotation is stopped as the card begins to shrink.
                    light.clearAnimation();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The groups are removed only at the end of the shrink, so the animation stays
                    // visible.
                    giftGroup.setVisibility(View.GONE);
                    imageGroup.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            set.addAnimation(alpha);
            set.addAnimation(scale);

            Animation closeAnimation = new AlphaAnimation(1, 0);
            closeAnimation.setDuration(360);
            closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    imageGroup.startAnimation(set);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The same 360 ms fade runs on the close button and the gift group.
            close.startAnimation(closeAnimation);
            giftGroup.startAnimation(closeAnimation);
        }
        // The back button for this type is hidden while a prize card is shown, so the card's close
        // button is the only way back.
        if (type == 0) {
            back.setVisibility(add ? View.GONE : View.VISIBLE);
        } else {
            back_left.setVisibility(add ? View.GONE : View.VISIBLE);
        }
    }


    private void startLightAnimation() {
        // The light behind the prize card turns once every 10 seconds until showGift(false) clears
        // it.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(10000);
        animation.setInterpolator(new LinearInterpolator());
        light.startAnimation(animation);

    }

    /**
     * Bus code 1342177328L, which onTouchEvent also posts on an outside tap. The dialog closes
     * only when the controller's current info has type 1.
     */
    @Subscribe(code = 1342177328L, thread = EventThread.MAIN_THREAD)
        public void finish(String meta){
        if (RedPacketController.getInstance().getRedPacketInfo() != null && RedPacketController.getInstance().getRedPacketInfo().getData() != null && RedPacketController.getInstance().getRedPacketInfo().getData().getType() == 1) {
            dismiss();
        }
    }


    /**
     * When the bus reports result "1" for code 90002L, a share log is uploaded with the concert id
     * and the info's type. Any exception, such as from missing controller data, is caught and
     * printed.
     */
    @Subscribe(code = 90002L, thread = EventThread.MAIN_THREAD)
    public void share(String result) {
        if (TextUtils.equals(result, "1")) {
            try {
                ConcertAmberUploadLog.uploadAmber(RedPacketController.getInstance().getRedPacketInfo().getData().getmConcertId(), "3", "2",String.valueOf(RedPacketController.getInstance().getRedPacketInfo().getData().getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 匹配字体大小
     */
    protected void autoMatchFont(TextView subTitle) {
        // Text wider than 140dp is resized so that each character gets an equal share of that
        // width, in px.
        float limitWidth = DisplayUtil.dip2px(140);
        TextPaint paint = subTitle.getPaint();
        String text = subTitle.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float width = paint.measureText(text);
        if (width <= limitWidth) {
            return;
        }
        // For example, with a 420 px limit, 15 characters give 28 px and the size is applied. 30
        // characters would give 14 px, below the 20 px floor, so the size is left unchanged.
        float autoWidth = limitWidth / text.length();
        if (autoWidth < 20) {
            return;
        }
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, autoWidth);
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A touch-down outside the window posts the close event instead of cancelling the dialog
        // directly; finish decides whether to dismiss.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOutOfBounds(getContext(), event)) {
            RxBus.getInstance().post(1342177328L, "close");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        // The window touch slop widens the bounds, so a touch just past the edge still counts as
        // inside.
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // Coordinates are relative to the dialog window, so anything left of or above it is
        // negative.
        return x < -slop || y < -slop
                || x > (decorView.getWidth() + slop)
                || y > (decorView.getHeight() + slop);
    }
}
