/*
 * Fills the interaction tab's view fields from a root view and clears them again on unbind. Each
 * lookup uses Butterknife's required-view helper, so a layout that lacks one of these ids, or
 * holds a view of another type there, fails at bind time instead of leaving a null field. The
 * quoted field names only serve as text in those failure messages. The target is kept so that
 * unbind can reach it, and unbind may run only once.
 */
package com.zendarel.lib_concert.danmu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.lib_concert.GiftsMoreNumberLayout;
import com.zendarel.lib_concert.view.ConcertContributionView;
import com.zendarel.lib_concert.view.LiveImgAdsView;
import com.zendarel.lib_concert.view.StarLightBillboardContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;

/**
 * Binds the interaction tab's views by their ids; the tab sets its own click listeners.
 */
public class InteractionDelegate_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private InteractionDelegate target;

  @UiThread
  public InteractionDelegate_ViewBinding(InteractionDelegate target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing id throws, so the fields after it stay
    // unset.
    target.mSendHotWord = Utils.findRequiredViewAsType(source, R.id.interact_hotword, "field 'mSendHotWord'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.interact_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSendGift = Utils.findRequiredViewAsType(source, R.id.interact_sendmsg_gift, "field 'mSendGift'", ImageView.class);
    target.mSendContent = Utils.findRequiredViewAsType(source, R.id.interact_sendmsg_content, "field 'mSendContent'", TextView.class);
    target.mInteractLayout = Utils.findRequiredViewAsType(source, R.id.interact_layout, "field 'mInteractLayout'", ViewGroup.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.interact_parent, "field 'mParent'", ViewGroup.class);
    target.mGiftsLayout = Utils.findRequiredViewAsType(source, R.id.send_more_gift_layout, "field 'mGiftsLayout'", GiftsMoreNumberLayout.class);
    target.mGiftTipView = Utils.findRequiredViewAsType(source, R.id.gift_tip_layout, "field 'mGiftTipView'", LinearLayout.class);
    target.mNotifyLayout = Utils.findRequiredViewAsType(source, R.id.notify_layout, "field 'mNotifyLayout'", LinearLayout.class);
    target.mInteractTitle = Utils.findRequiredViewAsType(source, R.id.interact_title, "field 'mInteractTitle'", TextView.class);
    // The custom view types named here must match the classes placed in the layout, or the type
    // check throws.
    target.mMarqueeTextView = Utils.findRequiredViewAsType(source, R.id.marqueeTextView, "field 'mMarqueeTextView'", CustomMarqueeTextView.class);
    target.mImageActionUrl = Utils.findRequiredViewAsType(source, R.id.image_action_url, "field 'mImageActionUrl'", ImageView.class);
    target.mLiveImgAdsView = Utils.findRequiredViewAsType(source, R.id.live_ads, "field 'mLiveImgAdsView'", LiveImgAdsView.class);
    target.mainInteractionContainer = Utils.findRequiredViewAsType(source, R.id.main_interaction_container, "field 'mainInteractionContainer'", RelativeLayout.class);
    target.mConcertContributionView = Utils.findRequiredViewAsType(source, R.id.concerTContributeView, "field 'mConcertContributionView'", ConcertContributionView.class);
    target.badgeRl = Utils.findRequiredViewAsType(source, R.id.badge_rl, "field 'badgeRl'", RelativeLayout.class);
    target.badgeIv = Utils.findRequiredViewAsType(source, R.id.badge_iv, "field 'badgeIv'", ImageView.class);
    target.badgeNameTv = Utils.findRequiredViewAsType(source, R.id.badge_name_tv, "field 'badgeNameTv'", TextView.class);
    target.starBillboardLayout = Utils.findRequiredViewAsType(source, R.id.starBillboard_layout, "field 'starBillboardLayout'", RelativeLayout.class);
    target.starBillboardContainer = Utils.findRequiredViewAsType(source, R.id.starBillboard_container, "field 'starBillboardContainer'", StarLightBillboardContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method clear the field first and still reach the target whose
    // views it must release.
    InteractionDelegate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means a repeated call throws instead of clearing
    // the fields a second time.
    this.target = null;

    // After this, every view field of the target is null, so code in the target must not touch
    // them once unbind has run.
    target.mSendHotWord = null;
    target.mRecyclerView = null;
    target.mSendGift = null;
    target.mSendContent = null;
    target.mInteractLayout = null;
    target.mParent = null;
    target.mGiftsLayout = null;
    target.mGiftTipView = null;
    target.mNotifyLayout = null;
    target.mInteractTitle = null;
    target.mMarqueeTextView = null;
    target.mImageActionUrl = null;
    target.mLiveImgAdsView = null;
    target.mainInteractionContainer = null;
    target.mConcertContributionView = null;
    target.badgeRl = null;
    target.badgeIv = null;
    target.badgeNameTv = null;
    target.starBillboardLayout = null;
    target.starBillboardContainer = null;
  }
}
