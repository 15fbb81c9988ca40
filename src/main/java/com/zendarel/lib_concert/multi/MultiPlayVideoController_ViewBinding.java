/*
 * Binds MultiPlayVideoController's views by id and sends clicks on its three buttons to its
 * onClick. unbind undoes this. Close, full screen and switch are required and get debouncing click
 * listeners that report to UEMAgent before calling onClick. The two sounding indicators are
 * optional and may stay null. The views that own listeners are kept so unbind can detach them.
 */
package com.zendarel.lib_concert.multi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;

import pl.droidsonroids.gif.GifImageView;

public class MultiPlayVideoController_ViewBinding implements Unbinder {
  private MultiPlayVideoController target;

  private View closeView;

  private View fullScreenView;

  private View switchView;

  /**
   * Uses the controller itself as the root for all lookups.
   */
  @UiThread
  public MultiPlayVideoController_ViewBinding(MultiPlayVideoController target) {
    this(target, target);
  }

  @UiThread
  public MultiPlayVideoController_ViewBinding(MultiPlayVideoController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message, so
    // a layout without this button fails here.
    view = Utils.findRequiredView(source, R.id.ib_mutli_close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.ib_mutli_close, "field 'mClose'", ImageButton.class);
    closeView = view;
    // The debouncing listener ignores clicks that follow too closely; because onClick also calls
    // UEMAgent.onClick, each accepted click is reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        UEMAgent.onClick(clicked);
        target.onClick(clicked);
      }
    });
    // Optional lookups return null instead of throwing when the id is absent.
    target.mSounding = Utils.findOptionalViewAsType(source, R.id.gf_sounding, "field 'mSounding'", GifImageView.class);
    target.mLeftSounding = Utils.findOptionalViewAsType(source, R.id.gf_leftsounding, "field 'mLeftSounding'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_multi_fullscreen, "method 'onClick'");
    target.mMultiFullScreen = Utils.castView(view, R.id.bt_multi_fullscreen, "field 'mMultiFullScreen'", ImageButton.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        UEMAgent.onClick(clicked);
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_multi_switch, "method 'onClick'");
    target.mMultiSwitch = Utils.castView(view, R.id.bt_multi_switch, "field 'mMultiSwitch'", ImageButton.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        UEMAgent.onClick(clicked);
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPlayVideoController target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mSounding = null;
    target.mLeftSounding = null;
    target.mMultiFullScreen = null;
    target.mMultiSwitch = null;

    // Detaching the listeners drops the anonymous classes' hold on the target.
    closeView.setOnClickListener(null);
    closeView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
