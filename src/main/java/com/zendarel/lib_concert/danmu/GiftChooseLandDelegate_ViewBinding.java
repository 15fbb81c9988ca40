/*
 * Finds each view of the landscape gift panel by its id in the inflated layout and puts it in the
 * panel's matching field. unbind clears every field again. Construct the binding after inflation
 * and before the panel reads a field. Call unbind once, as the views go away.
 */
package com.zendarel.lib_concert.danmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.view.ContinuousSendGiftButton;
import com.zendarel.android.widget.ExpandableGridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;

/**
 * Binds the landscape gift panel's views by their ids (its @BindView numbers are not these ids); the panel sets its own click listeners.
 */
public class GiftChooseLandDelegate_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private GiftChooseLandDelegate target;

  @UiThread
  public GiftChooseLandDelegate_ViewBinding(GiftChooseLandDelegate target, View source) {
    this.target = target;

    // One grid takes the place of the portrait pager and indicator; the other fourteen bindings
    // use the same ids as the portrait panel, so a change to those ids affects both.
    target.mExpandableGridView = Utils.findRequiredViewAsType(source, R.id.gift_choose_gridView, "field 'mExpandableGridView'", ExpandableGridView.class);
    // Each lookup throws when the id is absent or the view's type differs, so layout and field
    // types must match.
    target.addMoreMoney = Utils.findRequiredViewAsType(source, R.id.add_more_money, "field 'addMoreMoney'", TextView.class);
    target.balanceCoin = Utils.findRequiredViewAsType(source, R.id.balance_coin, "field 'balanceCoin'", TextView.class);
    target.continuousSendGiftBtn = Utils.findRequiredViewAsType(source, R.id.continuous_send_gift_btn, "field 'continuousSendGiftBtn'", ContinuousSendGiftButton.class);
    target.rlGiftChoosePayType = Utils.findRequiredViewAsType(source, R.id.gift_choose_pay_type, "field 'rlGiftChoosePayType'", RelativeLayout.class);
    target.ivGiftChoosePayType = Utils.findRequiredViewAsType(source, R.id.gift_choose_pay_type_img, "field 'ivGiftChoosePayType'", ImageView.class);
    // The arrow icon id fills ivGiftChoosePayTypeLogo; the names differ here and in backLayout,
    // getCouponSuccessLayout and couponTips.
    target.ivGiftChoosePayTypeLogo = Utils.findRequiredViewAsType(source, R.id.gift_choose_arrow_icon, "field 'ivGiftChoosePayTypeLogo'", ImageView.class);
    target.continuousLayout = Utils.findRequiredViewAsType(source, R.id.continuous_layout, "field 'continuousLayout'", FrameLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.migu_coupon_layout, "field 'backLayout'", LinearLayout.class);
    target.propSend = Utils.findRequiredViewAsType(source, R.id.prop_send, "field 'propSend'", TextView.class);
    target.volumeDeductible = Utils.findRequiredViewAsType(source, R.id.volume_deductible, "field 'volumeDeductible'", TextView.class);
    target.vipDaoJuCoupon = Utils.findRequiredViewAsType(source, R.id.migu_vip_daoju_coupon, "field 'vipDaoJuCoupon'", TextView.class);
    target.closeVolumeDeductible = Utils.findRequiredViewAsType(source, R.id.close_volume_deductible, "field 'closeVolumeDeductible'", ImageView.class);
    target.getCouponSuccessLayout = Utils.findRequiredViewAsType(source, R.id.gift_choose_volume_deductible, "field 'getCouponSuccessLayout'", LinearLayout.class);
    target.couponTips = Utils.findRequiredViewAsType(source, R.id.get_daoju_coupon, "field 'couponTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftChooseLandDelegate target = this.target;
    if (target == null) {
      // Guards against unbinding twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Once this runs, the views can be collected while the panel object lives on, and any late
    // access to them throws.
    target.mExpandableGridView = null;
    target.addMoreMoney = null;
    target.balanceCoin = null;
    target.continuousSendGiftBtn = null;
    target.rlGiftChoosePayType = null;
    target.ivGiftChoosePayType = null;
    target.ivGiftChoosePayTypeLogo = null;
    target.continuousLayout = null;
    target.backLayout = null;
    target.propSend = null;
    target.volumeDeductible = null;
    target.vipDaoJuCoupon = null;
    target.closeVolumeDeductible = null;
    target.getCouponSuccessLayout = null;
    target.couponTips = null;
  }
}
