/*
 * Wires a BaseVideoController's fields to the views under source and routes the play/pause area's
 * clicks to it; unbind reverses both. A view found with findRequired* must exist or binding
 * throws, while findOptional* fields stay null when the layout lacks the view, so the controller
 * has to null-check those.
 */
package com.zendarel.lib_concert.baseplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.android.widget.StrokeButton;
import com.zendarel.lib_concert.R;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * Binds the controller views that every BaseVideoController has; the quality, record, full-screen
 * and audio-live buttons are optional. The play/pause area's click goes to target.onClick.
 */
public class BaseVideoController_ViewBinding implements Unbinder {
  private BaseVideoController target;

  private View viewPlayPause;

  @UiThread
  public BaseVideoController_ViewBinding(BaseVideoController target) {
    // Uses the controller as its own view root, which requires BaseVideoController to be a View.
    this(target, target);
  }

  @UiThread
  public BaseVideoController_ViewBinding(final BaseVideoController target, View source) {
    this.target = target;

    target.mPlayPause = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'mPlayPause'", ImageButton.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.play_seekbar, "field 'mProgress'", SeekBar.class);
    target.mQualityBtn = Utils.findOptionalViewAsType(source, R.id.mute_concert_submit, "field 'mQualityBtn'", StrokeButton.class);
    target.mConcertRecord = Utils.findOptionalViewAsType(source, R.id.player_record, "field 'mConcertRecord'", ImageView.class);
    target.mFullScreenBtn = Utils.findOptionalViewAsType(source, R.id.full_screen, "field 'mFullScreenBtn'", ImageButton.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.concert_live_title, "field 'mTitleTxt'", TextView.class);
    target.mAudioLive = Utils.findOptionalViewAsType(source, R.id.player_left_back, "field 'mAudioLive'", ImageButton.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.current_time_label, "field 'mCurrentTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTotalTime'", TextView.class);
    // The click listener sits on bt_play_pause, not on the play_pause button bound to mPlayPause.
    View view = Utils.findRequiredView(source, R.id.bt_play_pause, "method 'onClick'");
    viewPlayPause = view;
    // Butterknife's debouncing listener drops clicks that arrive before its posted re-enable runs;
    // each accepted click goes to UEMAgent first and then to target.onClick.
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
    BaseVideoController target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayPause = null;
    target.mProgress = null;
    target.mQualityBtn = null;
    target.mConcertRecord = null;
    target.mFullScreenBtn = null;
    target.mTitleTxt = null;
    target.mAudioLive = null;
    target.mCurrentTime = null;
    target.tvTotalTime = null;

    // The listener is removed as well, so the view no longer holds the controller through the
    // anonymous listener.
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
  }
}
