/*
 * Binds RePlayBtnView's play and back buttons to its fields and routes their debounced clicks
 * through UEMAgent to the view's onClick; unbind reverses this once.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;

public class RePlayBtnView_ViewBinding implements Unbinder {
  private RePlayBtnView target;

  private View playBtnClickView;

  private View backBtnClickView;

  @UiThread
  public RePlayBtnView_ViewBinding(RePlayBtnView target) {
    // Uses the view itself as the lookup root, which works after initView has inflated the layout
    // into it.
    this(target, target);
  }

  @UiThread
  public RePlayBtnView_ViewBinding(final RePlayBtnView target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout missing imgBtn_play makes binding throw, so the listener below can
    // be attached without a null check.
    view = Utils.findRequiredView(source, R.id.imgBtn_play, "field 'mPlayBtn' and method 'onClick'");
    target.mPlayBtn = Utils.castView(view, R.id.imgBtn_play, "field 'mPlayBtn'", ImageButton.class);
    playBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        UEMAgent.onClick(view);
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = Utils.castView(view, R.id.btn_back, "field 'mBackBtn'", ImageButton.class);
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        UEMAgent.onClick(view);
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RePlayBtnView target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayBtn = null;
    target.mBackBtn = null;

    // No null checks are needed, because the constructor either found both views or threw.
    playBtnClickView.setOnClickListener(null);
    playBtnClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
