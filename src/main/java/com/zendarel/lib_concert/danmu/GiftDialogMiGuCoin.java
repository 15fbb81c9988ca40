/*
 * Adds an optional wallet body and a send cost to NetResult. When data is absent, every accessor
 * falls back to 0 or null, so a failed answer reads as an empty wallet.
 */
package com.zendarel.lib_concert.danmu;

import com.zendarel.android.entity.NetResult;

/** The user's wallet at a concert (music card, MiGu coins, coupons) and, after a gift, its cost. */
public class GiftDialogMiGuCoin extends NetResult {
    private Wallet data;
    /**
     * Stays 0 unless the answer sets it.
     */
    private int cost;

    public String getCouponId() {
        return data == null ? null : data.couponId;
    }

    public String getCouponTotalCount() {
        // Null when data is absent, otherwise the count as text.
        return data == null ? null : String.valueOf(data.couponTotalCount);
    }

    int getMusicCard() {
        return data == null ? 0 : data.musicCard;
    }

    int getMiguCoin() {
        return data == null ? 0 : data.miguCoin;
    }

    int getCouponCount() {
        // The same count as getCouponTotalCount, but as an int and 0 when data is absent.
        return data == null ? 0 : data.couponTotalCount;
    }

    int getCost() {
        return cost;
    }

    private static class Wallet {
        int musicCard;
        int miguCoin;
        int couponTotalCount;
        String couponId;
    }
}
