/*
 * Reads the server's coupon answer. Both lists sit in a nested data object, and each getter
 * returns null instead of failing when that object is absent.
 */
package com.zendarel.lib_concert.danmu;

import com.zendarel.android.entity.NetResult;

import java.util.List;

/** The gift coupons of the user: those held and those that may be claimed. */
public class GiftGetCoupon extends NetResult {
    private Data data;

    public List getCanreceiveList() {
        return data == null ? null : data.canreceiveList;
    }

    public List getCouponList() {
        return data == null ? null : data.couponList;
    }

    private static class Data {
        List<GiftGetCouponInfo> canreceiveList;
        List<GiftGetCouponInfo> couponList;
    }
}
