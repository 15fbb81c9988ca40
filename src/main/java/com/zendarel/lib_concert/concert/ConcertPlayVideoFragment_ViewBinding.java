/*
 * Looks up seven views of the inflated fragment layout by id and stores them in the fragment's
 * fields, then nulls the same fields on unbind. The constructor fills them all at once from the
 * given root view, and Utils fails if an id is missing or has the wrong type. unbind must come
 * after construction and only once, because the binding drops its target the first time.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.GiftsMoreNumberLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.view.RedPacketEntranceView;

/**
 * Binds the views of fragment_concert_playvideo that ConcertPlayVideoFragment keeps in fields.
 */
public class ConcertPlayVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards is what marks the bindings as
   * cleared.
   */
  private ConcertPlayVideoFragment target;

  @UiThread
  public ConcertPlayVideoFragment_ViewBinding(ConcertPlayVideoFragment target, View source) {
    this.target = target;

    target.mShowPts = Utils.findRequiredViewAsType(source, R.id.show_pts, "field 'mShowPts'", TextView.class);
    target.mNotStartTip = Utils.findRequiredViewAsType(source, R.id.not_start_tip_txt, "field 'mNotStartTip'", TextView.class);
    target.mRedPacketEntry = Utils.findRequiredViewAsType(source, R.id.red_packet_entry, "field 'mRedPacketEntry'", RedPacketEntranceView.class);
    target.mConcertGif = Utils.findRequiredViewAsType(source, R.id.concert_gift_layout, "field 'mConcertGif'", GiftsMoreNumberLayout.class);
    // Taken as a plain View, so no type check is made for the bottom line.
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLineView'");
    target.mRealTimeAd = Utils.findRequiredViewAsType(source, R.id.real_time_ad, "field 'mRealTimeAd'", FrameLayout.class);
    target.mPlaceHolderAd = Utils.findRequiredViewAsType(source, R.id.place_holder_ad, "field 'mPlaceHolderAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertPlayVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a second unbind throws instead of clearing them again.
    this.target = null;

    target.mShowPts = null;
    target.mNotStartTip = null;
    target.mRedPacketEntry = null;
    target.mConcertGif = null;
    target.mBottomLineView = null;
    target.mRealTimeAd = null;
    target.mPlaceHolderAd = null;
  }
}
