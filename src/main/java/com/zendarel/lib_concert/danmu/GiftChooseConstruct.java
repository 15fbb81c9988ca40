/*
 * Pairs the gift panel's view with its presenter. The presenter hands itself over through
 * setPresenter. The view then calls it to load coupons, send gifts and choose how to pay, and the
 * presenter pushes results back through the view's set and show methods. The hosting fragment
 * forwards onStart, onPause and onDestroy to the view.
 */
package com.zendarel.lib_concert.danmu;

import android.app.Activity;

import com.zendarel.lib_concert.entity.BadgeItem;

import java.util.ArrayList;
import java.util.HashMap;

/** The gift panel (portrait and landscape): the gifts, the wallet, coupons and sending. */
public interface GiftChooseConstruct {
    interface View {
        void setPresenter(Presenter presenter);

        void showView(ArrayList<PropItem> arrayList);

        void setBadgeInfo(boolean isFromBadge, BadgeItem item, String targetId);

        void showCoinInsufficient();

        void setIsNeedRefresh(boolean isRefresh);

        /**
         * Gets the raw amounts; the presenter calls it after a successful wallet load and again
         * after a pay type is chosen.
         */
        void setBalance(int musicCoin, int coin, int couponCount, String couponId);

        /**
         * The presenter passes "1" or "2", starting with "2".
         */
        void setPayDefaultType(String type);

        void setIsNeedAddMore(boolean isNeedAddMore);

        void getCouponSuccess(String count);

        void showGetCoupon(GiftGetCoupon giftGetCoupon);

        /**
         * count is the combo count, 1 for a new gift and one more for each success in a row of the
         * same gift; giftCoin is the cost the send answer carries.
         */
        void showGiftAnim(int count, int giftCoin, DanmuSend danmuSend);

        /**
         * Called with every wallet answer and with failed send answers, not only successful ones.
         */
        void showPropInfo(GiftDialogMiGuCoin giftDialogMiGuCoin);

        void showMiguCoinCounts(int giftCoin);

        void setConcertId(String concertId);

        void onStart();

        void onPause();

        void onDestroy();
    }

    interface Presenter {
        void showGiftPayDefaultTypeDialog(Activity activity);

        void loadHaveCoupon(String passId);

        void getCoupon(String actionId, String passId);

        void sendGift();

        /**
         * Every value goes to the request as a string; a price of exactly "0" marks the gift as
         * free.
         */
        void addSendGift(String propId, String buyType, String propName, String propPicUrl, String passId,
                String couponId, String couponNum, String price);

        void showAddMoreCoinDialog(String token, String passId, int propValue);

        String getConcertId();

        void loadPropValue(HashMap<String, String> params, String token);
    }
}
