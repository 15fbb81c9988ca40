/*
 * Finds the content delegate's views in the inflated layout by id and assigns them to its fields,
 * then clears those fields on unbind. The constructor has to run after inflation and before the
 * delegate uses any of the fields. unbind may run only once per binding.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.android.widget.ViewPager;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.view.RedPacketEntranceView;

import pelmezo.mobilemusic.widget.tablayout.FixedLengthIndicatorTabLayout;

/**
 * Binds the content area's pager, its two tab bars, the empty view and the other views of
 * activity_concert_play_common; the delegate sets their listeners itself.
 */
public class ConcertContentFragmentDelegate_ViewBinding implements Unbinder {
  private ConcertContentFragmentDelegate target;

  @UiThread
  public ConcertContentFragmentDelegate_ViewBinding(ConcertContentFragmentDelegate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type. A broken layout edit therefore shows up at bind time instead of
    // as a null later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayoutBlack = Utils.findRequiredViewAsType(source, R.id.tabLayoutBlack, "field 'tabLayoutBlack'", FixedLengthIndicatorTabLayout.class);
    target.tabLayoutWhite = Utils.findRequiredViewAsType(source, R.id.tabLayoutWhite, "field 'tabLayoutWhite'", FixedLengthIndicatorTabLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // Bound as a plain View, so no type check is made for this field or transparent_view.
    target.line_up = Utils.findRequiredView(source, R.id.line_up, "field 'line_up'");
    target.line_down = Utils.findRequiredViewAsType(source, R.id.line_down, "field 'line_down'", ImageView.class);
    target.fl_controller = Utils.findRequiredViewAsType(source, R.id.fl_controller, "field 'fl_controller'", FrameLayout.class);
    target.mRedPacketEntry = Utils.findRequiredViewAsType(source, R.id.mRedPacketEntry, "field 'mRedPacketEntry'", RedPacketEntranceView.class);
    target.tv_interact_num = Utils.findRequiredViewAsType(source, R.id.tv_interact_num, "field 'tv_interact_num'", TextView.class);
    target.transparent_view = Utils.findRequiredView(source, R.id.transparent_view, "field 'transparent_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertContentFragmentDelegate target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the delegate even if later steps fail.
    this.target = null;

    // Dropping the references lets the views be collected with their hierarchy while the delegate
    // object itself lives on.
    target.viewPager = null;
    target.tabLayoutBlack = null;
    target.tabLayoutWhite = null;
    target.mEmptyView = null;
    target.rootView = null;
    target.line_up = null;
    target.line_down = null;
    target.fl_controller = null;
    target.mRedPacketEntry = null;
    target.tv_interact_num = null;
    target.transparent_view = null;
  }
}
