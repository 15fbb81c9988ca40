/*
 * Stand-in for the maker's sign-in and membership service (com.zendarel.user.UserServiceManager):
 * a plain stand-in. It starts logged out; startLogin does what the login page would: it logs a
 * stand-in user in and sends the login event (RxBus 4353 with the caller's tag). Membership (super
 * member, hour package) stays off; only a test's own call (setSuperMember) turns it on.
 * getToken answers the logged-in user's token (empty when logged out) and getPassId the user's id.
 * The wallet figures are the ones the gift panel last read from the server for this user: logging
 * out, or in as another user, clears them. The coin top-up page
 * (billing) is not rebuilt: opening it is only logged.
 */
package com.zendarel.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;
import com.zendarel.rx.rxbus.RxBus;

public class UserServiceManager {
    public interface AvaliableCallback {
        void onResult(boolean isUsable);
    }

    private static String sUid;
    private static String sCouponId;
    private static String sMusicCard = "";
    private static String sMiguCoin = "";
    private static String sCoupons = "";
    private static boolean sSuperMember;

    public static boolean isLoginSuccess() {
        return sUid != null;
    }

    public static String getUid() {
        return sUid == null ? "" : sUid;
    }

    public static String getUserUid() {
        return getUid();
    }

    public static String getNickName() {
        return isLoginSuccess() ? "乐迷" + sUid.substring(sUid.length() - 4) : "";
    }

    public static String getPassId() {
        return getUid();
    }

    /** The login token of the user, as the router answers it: empty when nobody is logged in. */
    public static String getGlobalToken() {
        return sUid == null ? "" : "token-" + sUid;
    }

    public static void getToken(Context context, RouterCallback callback) {
        callback.callback(new RobotActionResult(null, getGlobalToken()));
    }

    /** Logged in; if not, the login page is opened and false returned. */
    public static boolean checkIsLogin() {
        return checkIsLogin(true);
    }

    public static boolean checkIsLogin(View view) {
        return checkIsLogin(true);
    }

    public static boolean checkIsLogin(boolean toLogin) {
        if (isLoginSuccess()) {
            return true;
        }
        if (toLogin) {
            startLogin();
        }
        return false;
    }

    public static void logOut() {
        sUid = null;
        sCouponId = null;
        sMusicCard = sMiguCoin = sCoupons = "";
    }

    public static String getCouponId() {
        return sCouponId;
    }

    public static void setCouponId(String couponId) {
        sCouponId = couponId;
    }

    public static String getMusicCardCount() {
        return sMusicCard;
    }

    public static String getMiguTotalCount() {
        return sMiguCoin;
    }

    public static String getCouponTotalCount() {
        return sCoupons;
    }

    /** Keeps the wallet figures the server last gave. */
    public static void setWallet(int musicCard, int miguCoin, int coupons) {
        sMusicCard = String.valueOf(musicCard);
        sMiguCoin = String.valueOf(miguCoin);
        sCoupons = String.valueOf(coupons);
    }

    /** The coin top-up page of the billing service; not rebuilt, only logged. */
    public static void showSomeCoinActivity(Activity activity) {
        Log.d("UserServiceManager", "coin top-up page asked for");
    }

    public static void startLogin() {
        startLogin("");
    }

    public static void startLogin(String from) {
        if (!"standin-user".equals(sUid)) {
            logOut();
        }
        sUid = "standin-user";
        RxBus.getInstance().post(4353L, from == null ? "" : from);
    }

    public static boolean isSuperMember() {
        return sSuperMember;
    }

    /** Tests only: the user is a super member (or no longer is). */
    public static void setSuperMember(boolean superMember) {
        sSuperMember = superMember;
    }

    public static boolean isFreeSuperMember() {
        return false;
    }

    public static boolean isHourPackageAfterUpdate() {
        return false;
    }

    public static void isHourPackageMember(RouterCallback callback) {
        callback.callback(new RobotActionResult(null, isHourPackageAfterUpdate()));
    }

    /** The stand-in user's login stays usable while logged in. */
    public static void isUserAvaliable(AvaliableCallback callback) {
        callback.onResult(isLoginSuccess());
    }

    /** Asks to open the super membership; the callback gets true for OK and false for cancel. */
    public static void showSuperMemberDialog(Activity activity, Object extra, String title, String content,
            RouterCallback callback) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, (d, w) -> callback.callback(new RobotActionResult(null, true)))
                .setNegativeButton(android.R.string.cancel, (d, w) -> callback.callback(new RobotActionResult(null, false)))
                .show();
    }
}
