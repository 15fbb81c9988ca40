/*
 * Connects the views of the angle pay layout to the fields of AnglePayFragment and routes the
 * clicks of six of those views to its onClick. The constructor looks each view up by id in the
 * source view, casts it, and stores it on the target. The clickable views get a
 * DebouncingOnClickListener, which passes the view to UEMAgent.onClick and then to the fragment.
 * Those views are also kept in fields, so that unbind can later remove the listeners. unbind nulls
 * every bound field and may run only once.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;

public class AnglePayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AnglePayFragment target;

  /**
   * The click view fields exist only so that unbind can detach their listeners.
   */
  private View backClickView;

  private View anglePaySingleClickView;

  private View originalClickView;

  private View vipClickView;

  private View fullscreenClickView;

  private View payClickView;

  @UiThread
  public AnglePayFragment_ViewBinding(final AnglePayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description string becomes part of the
    // error.
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'mFullScreenBtn' and method 'onClick'");
    // castView throws if the found view is not an ImageButton.
    target.mFullScreenBtn = Utils.castView(view, R.id.fullscreen, "field 'mFullScreenBtn'", ImageButton.class);
    fullscreenClickView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap
    // leads to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    // mDouble is a plain container with no click handling; the original and vip views are bound
    // separately.
    target.mDouble = Utils.findRequiredViewAsType(source, R.id.angle_pay_double, "field 'mDouble'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.angle_pay_single, "field 'mSingle' and method 'onClick'");
    target.mSingle = Utils.castView(view, R.id.angle_pay_single, "field 'mSingle'", TextView.class);
    anglePaySingleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.original, "field 'mOriginal' and method 'onClick'");
    target.mOriginal = Utils.castView(view, R.id.original, "field 'mOriginal'", TextView.class);
    originalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip, "field 'mVip' and method 'onClick'");
    target.mVip = Utils.castView(view, R.id.vip, "field 'mVip'", TextView.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    // The remaining views have no click handling, so the lookup and the cast are done in a single
    // call.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'mSub'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mAnglePayLayout = Utils.findRequiredViewAsType(source, R.id.angle_pay_layout, "field 'mAnglePayLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnglePayFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment without references to the destroyed views.
    target.mFullScreenBtn = null;
    target.mBack = null;
    target.mPay = null;
    target.mDouble = null;
    target.mSingle = null;
    target.mOriginal = null;
    target.mVip = null;
    target.mTip = null;
    target.mTitle = null;
    target.mSub = null;
    target.mTime = null;
    target.mAnglePayLayout = null;

    // Removing the listeners stops the views from holding a path back to the fragment through the
    // anonymous listeners.
    fullscreenClickView.setOnClickListener(null);
    fullscreenClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    anglePaySingleClickView.setOnClickListener(null);
    anglePaySingleClickView = null;
    originalClickView.setOnClickListener(null);
    originalClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
  }
}
