/*
 * Starts angle and ticket payments and shows the angle price dialog. showPayDialog chooses between
 * paying at once and showing the dialog, and every pay button ends in doAnglePay. That sends the
 * pay-info JSON, tagged with the caller's from, to the pay page, and isPayFrom later matches the
 * pay-finish event to that from. checkAuthPay asks the server, after a delay, what the user has
 * paid for. mDialog is shared static state, so the dialog built last is the one the next call
 * dismisses.
 */
package com.zendarel.lib_concert.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zendarel.design.dialog.EventHelper;
import com.zendarel.design.dialog.IEvent;
import com.zendarel.design.dialog.MiguDialogBuilder;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.event.PayFinishRxEvent;
import com.robot.core.RobotSdk;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ConcertPayUtil {

  public static final String ANGLEPAY_STATE = "anglepay_state";
  public static final String ANGLEPAY_TOAST = "anglepay_toast";
  public static final String ANGLEPLAY_PAY = "angleplay_pay";
  public static final String ANGLEPAY_VIPLOGIN = "anglepay_viplogin";//vip登录
  public static final String ANGLELIST_PAY = "anglelist_pay";//列表
  /**
   * Holds the same text as ANGLEPAY_STATE, so isPayFrom cannot tell these two apart.
   */
  public static final String ANGLEPAY_MULTI = "anglepay_state";
  public static final String ANGLELOGIN = "anglelogin";//登录
  public static final String ANGLE_PLAYERLOGIN = "angle_playerlogin";
  /**
   * pay type
   */
  public static final String ANGLE_PAYTYPE = "38";

  /**
   * Holds the dialog last built by showPayDialog, which dismisses it before showing a new one.
   */
  public static Dialog mDialog;

  /**
   * The bus event is posted before the login check, so it fires even when the call only opens
   * login. Empty payInfo or invalid JSON starts no payment.
   */
  public static void doAnglePay(Activity context, String payInfo, String from) {

    // RxBus event code posted before starting the payment
    RxBus.getInstance().post(1342177313L, true);
    // Without a login, only the login page opens; this method does not resume the payment
    // afterward.
    if (!UserServiceManager.isLoginSuccess()) {
      UserServiceManager.startLogin();
    } else {
      if (!TextUtils.isEmpty(payInfo)) {
        try {
          // payInfo must be a JSON object; a JSON array or any other text throws JSONException,
          // and nothing is sent.
          JSONObject jsonObject = new JSONObject(payInfo);
          // Overwrites any existing "from" key so isPayFrom can match the finish event to its
          // caller.
          jsonObject.put("from", from);

          Bundle bundle = new Bundle();
          bundle.putString("param_json", jsonObject.toString());
          // The pay page gets the tagged JSON as the "param_json" string in the bundle.
          RobotSdk.getInstance().post(context,
            "migu://com.zendarel.lib_pay:pay/pay/pay?type=pay/cashiser-desk/product", bundle);

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * False when the event data is not a String, is invalid JSON, or carries a different "from". An
   * absent "from" reads as "", so it matches only an empty from.
   */
  public static boolean isPayFrom(PayFinishRxEvent payFinishRxEvent, String from) {
    try {
      if (payFinishRxEvent.getData() instanceof String) {
        JSONObject jsonObject = new JSONObject((String) payFinishRxEvent.getData());
        // A null from never matches, because optString returns "" rather than null.
        return TextUtils.equals(jsonObject.optString("from"), from);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return false;
  }

  public static Dialog showPayDialog(final Activity context, final UILiveShowAngleData data,
                                     final String from) {

    final boolean isPayLevel;

    // The earlier dialog is dismissed even when this call returns null below.
    if (mDialog != null) {
      if (mDialog.isShowing()) {
        mDialog.dismiss();
      }
    }

    // Login is checked before data and context, so a logged-out user is sent to login, with from,
    // even for a null angle.
    if (!UserServiceManager.isLoginSuccess()) {
      UserServiceManager.startLogin(from);
      return null;
    }

    if (data == null || context == null) {
      return null;
    }

    // Exact float comparison. When the two prices are equal, no dialog is shown and payment starts
    // at once.
    if (data.getAngleOriginalPrice() == data.getAngleVipPrice()) {
      // Prices of 6.0 and 6.0 pay at once with no dialog; 6.0 and 3.0 show the dialog.
      doAnglePay(context, data.getPayInfo(), from);
      return null;
    }

    // True shows the single-price row, false shows the double-price row.
    isPayLevel = data.isPayLevel();

    // Built and stored before show, so the next call can dismiss it.
    mDialog = (new MiguDialogBuilder(context))
      .setContentView(R.layout.angle_pay_dialog).setListener(new IEvent() {
        @Override
        public void Event(final Dialog dialog, EventHelper helper) {

          // The title is "购买" followed by the angle title, and a missing invalid time shows as
          // empty text. The single row shows the original price followed by ")" and the VIP price
          // with "¥"; the double row shows both with "¥", so 6.0 reads "¥6". The offer label is
          // "会员特惠支付" only for a super member who is not a free super member.
          helper.setText(dialog, R.id.title, "购买" + data.getTitle())
            .setText(dialog, R.id.time,
              TextUtils.isEmpty(data.getInvalidTime()) ? "" : data.getInvalidTime())
            .setText(dialog, R.id.double_original,
              "¥" + floatToString(data.getAngleOriginalPrice()))
            .setText(dialog, R.id.single_original,
              floatToString(data.getAngleOriginalPrice()) + ")")
            .setText(dialog, R.id.double_vip, "¥" + floatToString(data.getAngleVipPrice()))
            .setText(dialog, R.id.single_vip, "¥" + floatToString(data.getAngleVipPrice()))
            .setText(dialog, R.id.text, UserServiceManager.isSuperMember()
              && !UserServiceManager.isFreeSuperMember() ? "会员特惠支付" : "付费会员特惠支付")

            .setVisible(dialog, R.id.ll_single, isPayLevel)
            .setVisible(dialog, R.id.ll_double, !isPayLevel)

            .setOnCilckListener(dialog, R.id.back, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UEMAgent.onClick(v);
                // back and cancel only close the dialog.
                dialog.dismiss();
              }
            })

            .setOnCilckListener(dialog, R.id.cancel, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UEMAgent.onClick(v);
                dialog.dismiss();
              }
            }).setOnCilckListener(dialog, R.id.pay, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UEMAgent.onClick(v);
                // pay and pay_original start the same payment with the same pay info; only the
                // button differs.
                doAnglePay(context, data.getPayInfo(), from);
                dialog.dismiss();
              }
            }).setOnCilckListener(dialog, R.id.open, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UEMAgent.onClick(v);
                // open leads to membership instead of paying, then closes the dialog.
                Util.openMember(context);
                dialog.dismiss();
              }
            })

            .setOnCilckListener(dialog, R.id.pay_original, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UEMAgent.onClick(v);
                doAnglePay(context, data.getPayInfo(), from);
                dialog.dismiss();
              }
            });
        }
      }).create();

    mDialog.show();

    return mDialog;

  }

  /**
   * The answer of a pay-auth check, on the main thread. Callers take onNext (and onSubscribe); a
   * failed check only logs.
   */
  public abstract static class AuthListener implements Observer<PayAuth> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
      Util.printException(e);
    }

    @Override
    public void onComplete() {
    }
  }

  /**
   * Asks the server, after delayMs, whether the user has paid for the resource (a concert ticket
   * "2022" or an angle) and what it costs.
   */
  public static void checkAuthPay(final String viewId, final String concertId,
                                  final String resourceType, long delayMs,
                                  AuthListener listener) {
    // Even with delayMs 0 the answer arrives asynchronously, on the main thread.
    // listener.onSubscribe receives the Disposable that cancels both the wait and the query.
    Observable.timer(delayMs, TimeUnit.MILLISECONDS)
      .flatMap(t -> ConcertHttp.queryPayAuth(viewId, concertId, resourceType))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(listener);
  }

  public static String formatPrice(float price) {
    // Gives the same text as floatToString.
    return floatToString(price);
  }

  /**
   * Uses the default locale's format, up to three fraction digits with grouping. In an English
   * locale, 3.0f gives "3" and 1234.5f gives "1,234.5".
   */
  public static String floatToString(float f) {
    // The default-locale format is fetched on each call, so a locale change shows on the next
    // call.
    return NumberFormat.getInstance().format(f);
  }

}
