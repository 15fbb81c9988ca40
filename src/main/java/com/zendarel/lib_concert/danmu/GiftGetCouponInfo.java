/*
 * Holds one coupon entry as parsed from the answer. Every field stays a string, count and
 * denomination included, so callers must parse the numbers themselves and cope with null.
 */
package com.zendarel.lib_concert.danmu;

/** One kind of coupon: count coupons worth denomination coins each, claimed through actionId. */
public class GiftGetCouponInfo {
    private String subType;
    private String actionId;
    private String count;
    private String denomination;

    public String getSubType() {
        return subType;
    }

    public String getActionId() {
        return actionId;
    }

    public String getCount() {
        return count;
    }

    public String getDenomination() {
        return denomination;
    }
}
