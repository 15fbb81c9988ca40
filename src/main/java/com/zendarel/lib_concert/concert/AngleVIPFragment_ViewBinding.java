/*
 * Fills AngleVIPFragment's title, open, layout and optional fullscreen fields from source, and
 * sends clicks on fullscreen, open and vip_back to target.onClick; unbind clears the fields and
 * listeners. Required views throw when missing; only the fullscreen button may be absent.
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

/**
 * Binds AngleVIPFragment's views and click listeners (the fullscreen button may be missing from a
 * layout). Each clickable view is also kept in a field so that unbind can detach its listener.
 */
public class AngleVIPFragment_ViewBinding implements Unbinder {
  private AngleVIPFragment target;

  private View viewFullscreen;

  private View viewBack;

  private View viewOpen;

  @UiThread
  public AngleVIPFragment_ViewBinding(final AngleVIPFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.try_angle_viptitle, "field 'mTitle'", TextView.class);
    // Looked up with plain findViewById, so a layout without bt_fullscreen leaves mFullScreenBtn
    // null and gets no listener.
    view = source.findViewById(R.id.bt_fullscreen);
    target.mFullScreenBtn = Utils.castView(view, R.id.bt_fullscreen, "field 'mFullScreenBtn'", ImageButton.class);
    viewFullscreen = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          UEMAgent.onClick(v);
          target.onClick(v);
        }
      });
    }
    // One view serves both as the mOpen field and as a click source.
    view = Utils.findRequiredView(source, R.id.open, "field 'mOpen' and method 'onClick'");
    target.mOpen = Utils.castView(view, R.id.open, "field 'mOpen'", TextView.class);
    viewOpen = view;
    // All three listeners pass the clicked view to UEMAgent and then to the same target.onClick;
    // the debouncing listener drops clicks that come before its posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    target.mAngleVipLayout = Utils.findRequiredViewAsType(source, R.id.angle_vip_layout, "field 'mAngleVipLayout'", RelativeLayout.class);
    // vip_back is only a click source and has no field.
    view = Utils.findRequiredView(source, R.id.vip_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AngleVIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFullScreenBtn = null;
    target.mOpen = null;
    target.mAngleVipLayout = null;

    // Guarded like the lookup, since the fullscreen view may never have been found; open and back
    // were required, so they are cleared without a check.
    if (viewFullscreen != null) {
      viewFullscreen.setOnClickListener(null);
      viewFullscreen = null;
    }
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
