/*
 * Every request goes through call, which adds its subscription to one CompositeDisposable, so
 * destroy cancels all answers still to come. Each answer's code is checked against SUCCESS before
 * any state changes. The presenter keeps the last good wallet, to refresh the balance after the
 * user picks a pay type. It also keeps the combo gift and its count, which send answers raise and
 * sendGift resets.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.UserServiceManager;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The gift panel's requests and dialogs: the gifts of the concert, the user's wallet and coupons,
 * and sending a gift. Gifts sent one after another while the combo button shows count up; a free
 * gift, once sent, is kept in the "freeProp" settings of the user so the panel blocks it for a
 * minute.
 */
public class GiftChoosePresenter implements GiftChooseConstruct.Presenter {
    /**
     * Only this code caches the wallet or counts a gift as sent.
     */
    private static final String SUCCESS = "000000";
    /**
     * This code asks the view to offer a top-up instead of showing the answer's message.
     */
    private static final String INSUFFICIENT = "1201";
    private final GiftChooseConstruct.View mView;
    private final Activity mActivity;
    private final String mConcertId;
    /**
     * Once destroy has disposed it, any subscription added later is disposed at once, so late
     * calls have no effect.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();
    /**
     * Null until a wallet answer succeeds; while it is null, choosing a pay type leaves the
     * balance as it is.
     */
    private GiftDialogMiGuCoin mWallet;
    /**
     * The gift of the running combo; null after sendGift.
     */
    private String mComboPropId;
    private int mComboCount;

    public GiftChoosePresenter(GiftChooseConstruct.View view, Activity activity, String concertId) {
        mView = view;
        mActivity = activity;
        mConcertId = concertId;
        view.setPresenter(this);
    }

    /** Loads the gifts and, for a logged-in user, the wallet. */
    public void start() {
        mView.setConcertId(mConcertId);
        // The panel starts on pay type "2" before any wallet has arrived.
        mView.setPayDefaultType("2");
        // Not routed through call: on failure the view gets a null list and no toast is shown.
        mRequests.add(ConcertHttp.getProps(mConcertId).subscribe(mView::showView, e -> mView.showView(null)));
        // Guests get no wallet request, so mWallet stays null for them.
        if (UserServiceManager.isLoginSuccess()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("passId", UserServiceManager.getPassId());
            loadPropValue(params, UserServiceManager.getGlobalToken());
        }
    }

    public void destroy() {
        mRequests.dispose();
    }

    @Override
    public String getConcertId() {
        return mConcertId;
    }

    @Override
    public void loadPropValue(HashMap<String, String> params, String token) {
        // Only "passId" is read from params; other entries are ignored.
        call(ConcertHttp.getWallet(mConcertId, params.get("passId"), token), wallet -> {
            if (SUCCESS.equals(wallet.getCode())) {
                mWallet = wallet;
                UserServiceManager.setWallet(wallet.getMusicCard(), wallet.getMiguCoin(), wallet.getCouponCount());
                mView.setBalance(wallet.getMusicCard(), wallet.getMiguCoin(), wallet.getCouponCount(), wallet.getCouponId());
            }
            // Runs for every wallet answer, including failed ones; only the cache and the balance
            // wait for success.
            mView.showPropInfo(wallet);
        });
    }

    @Override
    public void loadHaveCoupon(String passId) {
        call(ConcertHttp.getCoupons(mConcertId, passId, UserServiceManager.getGlobalToken()), mView::showGetCoupon);
    }

    @Override
    public void getCoupon(String actionId, String passId) {
        call(ConcertHttp.getCoupon(mConcertId, actionId, passId, UserServiceManager.getGlobalToken()), mView::getCouponSuccess);
    }

    @Override
    public void addSendGift(final String propId, String buyType, final String propName, final String propPicUrl,
            String passId, String couponId, String couponNum, final String price) {
        call(ConcertHttp.sendProp("concertId", mConcertId, "propId", propId, "buyType", buyType, "passId", passId,
                "token", UserServiceManager.getGlobalToken(), "couponId", couponId, "couponNum", couponNum, "price", price,
                "uid", UserServiceManager.getUid(), "uName", UserServiceManager.getNickName()), answer -> {
            if (SUCCESS.equals(answer.getCode())) {
                // Compared as text, so only exactly "0" counts as free; "0.0" does not.
                if ("0".equals(price)) {
                    keepFreeProp(propId);
                }
                // Sending A, A, then B gives counts 1, 2, 1; after sendGift, sending A again gives
                // 1.
                mComboCount = propId.equals(mComboPropId) ? mComboCount + 1 : 1;
                mComboPropId = propId;
                mView.showGiftAnim(mComboCount, answer.getCost(), new DanmuSend(propId, "送出" + propName, null, propPicUrl, null));
                // Posts event 1610612741L with 0 after each successful send.
                RxBus.getInstance().post(1610612741L, 0);
            } else if (INSUFFICIENT.equals(answer.getCode())) {
                // Flags the top-up before the view shows the insufficient notice.
                mView.setIsNeedAddMore(true);
                mView.showCoinInsufficient();
            } else {
                // Other failures still show the answer, then toast its info.
                mView.showPropInfo(answer);
                MiguToast.showNomalNotice(mActivity, answer.getInfo());
            }
        });
    }

    /** The combo ends: the next gift counts from one again. */
    @Override
    public void sendGift() {
        mComboPropId = null;
        mComboCount = 0;
    }

    @Override
    public void showAddMoreCoinDialog(String token, String passId, int propValue) {
        // propValue fills the message; the positive button opens the coin screen and cancel only
        // closes the dialog.
        new AlertDialog.Builder(mActivity).setTitle(R.string.gift_coin_insufficient)
                .setMessage(mActivity.getString(R.string.gift_coin_insufficient_content, propValue))
                .setPositiveButton(R.string.gift_add_coin, (d, w) -> UserServiceManager.showSomeCoinActivity(mActivity))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Music card ("1") or MiGu coins ("2"): the balance shown and spent follows the choice. */
    @Override
    public void showGiftPayDefaultTypeDialog(Activity activity) {
        // Item 0 maps to "1" and any other item to "2", so the order of the array decides the
        // mapping.
        new AlertDialog.Builder(activity).setItems(R.array.gift_pay_types, (d, which) -> {
            mView.setPayDefaultType(which == 0 ? "1" : "2");
            if (mWallet != null) {
                mView.setBalance(mWallet.getMusicCard(), mWallet.getMiguCoin(), mWallet.getCouponCount(), mWallet.getCouponId());
            }
        }).show();
    }

    private void keepFreeProp(String propId) {
        String uid = UserServiceManager.getUserUid();
        // One settings file per user; each key carries the concert and gift ids, so every free
        // gift of every concert keeps its own send time in milliseconds, written with apply in the
        // background.
        mActivity.getSharedPreferences("freeProp" + uid, Context.MODE_PRIVATE).edit()
                .putString("concertId" + mConcertId, mConcertId)
                .putString("propId" + mConcertId + propId, propId)
                .putString("userId", uid)
                .putLong("propTime" + mConcertId + propId, System.currentTimeMillis()).apply();
        // Posts event 1610612737L with 1 once the write is queued.
        RxBus.getInstance().post(1610612737L, 1);
    }

    private <T> void call(Observable<T> request, Consumer<T> onAnswer) {
        mRequests.add(request.subscribe(onAnswer, e -> {
            // Errors with no message are dropped without notice, and the answer consumer never
            // runs for them.
            if (!TextUtils.isEmpty(e.getMessage())) {
                MiguToast.showNomalNotice(mActivity, e.getMessage());
            }
        }));
    }
}
