/*
 * Binds the ad player's layout to AdVideoPlayerFragment with ButterKnife. The constructor looks up
 * each required view, stores it in the target's field, and gives five views a debounced listener
 * that reports the click to UEMAgent and then forwards it to target.onClick. It keeps its own
 * references to those clickable views so that unbind can remove their listeners and clear every
 * field. unbind may run only once.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.android.widget.CountdownTextView;
import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.miguplayer.player.view.MGVideoView;

public class AdVideoPlayerFragment_ViewBinding implements Unbinder {
  private AdVideoPlayerFragment target;

  private View countAndSkipLinearLayoutClickView;

  private View adSwitchScreenClickView;

  private View adSwitchVolumeClickView;

  private View concertAdClickClickView;

  private View btnBackClickView;

  @UiThread
  public AdVideoPlayerFragment_ViewBinding(final AdVideoPlayerFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because the view is needed both for the field cast and for
    // the listener.
    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.countAndSkipLinearLayout, "field 'countAndSkipLinearLayout' and method 'onClick'");
    target.countAndSkipLinearLayout = Utils.castView(view, R.id.countAndSkipLinearLayout, "field 'countAndSkipLinearLayout'", LinearLayout.class);
    countAndSkipLinearLayoutClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.ad_countdown_view, "field 'countdownView'", CountdownTextView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.concert_ad_player, "field 'mPlayerView'", MGVideoView.class);
    view = Utils.findRequiredView(source, R.id.ad_switch_screen, "field 'mSwitchScreen' and method 'onClick'");
    target.mSwitchScreen = Utils.castView(view, R.id.ad_switch_screen, "field 'mSwitchScreen'", ImageView.class);
    adSwitchScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_switch_volume, "field 'mSwitchVolume' and method 'onClick'");
    target.mSwitchVolume = Utils.castView(view, R.id.ad_switch_volume, "field 'mSwitchVolume'", ImageView.class);
    adSwitchVolumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    target.mDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_detail, "field 'mDetailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.concert_ad_click, "field 'mADClickView' and method 'onClick'");
    target.mADClickView = Utils.castView(view, R.id.concert_ad_click, "field 'mADClickView'", FrameLayout.class);
    concertAdClickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onClick(v);
      }
    });
    // The back button has no field on the target, only a click listener, so unbind clears just its
    // listener reference.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackClickView = view;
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
    // The target is copied to a local and then nulled, so a second unbind throws instead of
    // clearing things twice.
    AdVideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countAndSkipLinearLayout = null;
    target.countdownView = null;
    target.mPlayerView = null;
    target.mSwitchScreen = null;
    target.mSwitchVolume = null;
    target.mDetailTextView = null;
    target.mADClickView = null;

    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    countAndSkipLinearLayoutClickView.setOnClickListener(null);
    countAndSkipLinearLayoutClickView = null;
    adSwitchScreenClickView.setOnClickListener(null);
    adSwitchScreenClickView = null;
    adSwitchVolumeClickView.setOnClickListener(null);
    adSwitchVolumeClickView = null;
    concertAdClickClickView.setOnClickListener(null);
    concertAdClickClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
