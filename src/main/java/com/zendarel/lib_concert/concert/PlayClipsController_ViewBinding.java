/*
 * Wires the views of a play-clips controller layout to a PlayClipsController once the base video
 * controller bindings are in place, and undoes that wiring in unbind. The constructor looks up
 * each view in the source hierarchy and stores the ones the controller keeps as fields. It
 * attaches a debounced click listener to each clickable view that exists. Each click is reported
 * to UEMAgent and then passed to the controller's onClickOther. unbind may run only once: it
 * clears the controller's fields, detaches each listener it attached, and then lets the base
 * binding release its own.
 */
package com.zendarel.lib_concert.concert;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.BaseVideoController_ViewBinding;
import com.zendarel.lib_concert.view.ConcertContributionView;
import com.zendarel.uem.amberio.UEMAgent;

public class PlayClipsController_ViewBinding extends BaseVideoController_ViewBinding {
  /**
   * Controller being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PlayClipsController target;

  /**
   * Each *ClickView field keeps the view that received a listener so unbind can detach it; it
   * stays null when the layout lacks that view, and unbind then skips it.
   */
  private View ibtVideoSwitchClickView;

  private View ivMultiscreenClickView;

  private View liveStarView1ClickView;

  private View concertFeedbackClickView;

  private View liveStarView2ClickView;

  private View btFullscreenClickView;

  private View btnBackClickView;

  private View shareClickView;

  private View btSwitchDefinitionClickView;

  private View ibWimoPrintscreenClickView;

  private View vrImageClickView;

  private View commentClickView;

  private View hotwordClickView;

  private View ivScreenshotClickView;

  private View ibAudioLiveClickView;

  @UiThread
  public PlayClipsController_ViewBinding(PlayClipsController target) {
    // Uses the controller itself as the lookup root, so the controller must already contain the
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public PlayClipsController_ViewBinding(final PlayClipsController target, View source) {
    // Base bindings run first, so the inherited fields are in place before this subclass adds its
    // own.
    super(target, source);

    this.target = target;

    // Optional lookup: if the layout has no tips view, the field becomes null and no error is
    // raised.
    target.mTipsSenseView = Utils.findOptionalViewAsType(source, R.id.tips_concert_sense, "field 'mTipsSenseView'", LinearLayout.class);
    // A plain findViewById, so a missing switch button is tolerated; the listener below is
    // attached only when the view exists.
    View view = source.findViewById(R.id.ibt_video_switch);
    target.mVideoSwitch = Utils.castView(view, R.id.ibt_video_switch, "field 'mVideoSwitch'", ImageButton.class);
    if (view != null) {
      ibtVideoSwitchClickView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
      // re-enable, so a quick double tap reaches the controller once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // The click is reported to UEMAgent before the controller handles it.
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.iv_multiscreen);
    target.mMultiScreen = Utils.castView(view, R.id.iv_multiscreen, "field 'mMultiScreen'", ImageView.class);
    if (view != null) {
      ivMultiscreenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    // Optional like the tips view; a layout without the contribution view leaves the field null.
    target.mConcertContributionView = Utils.findOptionalViewAsType(source, R.id.concert_contribution_view, "field 'mConcertContributionView'", ConcertContributionView.class);
    view = source.findViewById(R.id.live_star_view1);
    target.mLiveStarViewOne = Utils.castView(view, R.id.live_star_view1, "field 'mLiveStarViewOne'", ImageView.class);
    if (view != null) {
      liveStarView1ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.concert_feedback);
    target.mFeedback = Utils.castView(view, R.id.concert_feedback, "field 'mFeedback'", ImageView.class);
    if (view != null) {
      concertFeedbackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.live_star_view2);
    target.mLiveStarViewTwo = Utils.castView(view, R.id.live_star_view2, "field 'mLiveStarViewTwo'", ImageView.class);
    if (view != null) {
      liveStarView2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    // The only required lookup here: a layout without play_clips_controller_layout makes binding
    // throw instead of leaving the field null.
    target.mPlayClipsControllerLayout = Utils.findRequiredViewAsType(source, R.id.play_clips_controller_layout, "field 'mPlayClipsControllerLayout'", RelativeLayout.class);
    // From here on the views have no controller field; only the listener and the view reference
    // used to remove it are kept.
    view = source.findViewById(R.id.bt_fullscreen);
    if (view != null) {
      btFullscreenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      btnBackClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.share);
    if (view != null) {
      shareClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.bt_switch_definition);
    if (view != null) {
      btSwitchDefinitionClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.ib_wimo_printscreen);
    if (view != null) {
      ibWimoPrintscreenClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.vr_image);
    if (view != null) {
      vrImageClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.comment);
    if (view != null) {
      commentClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.hotword);
    if (view != null) {
      hotwordClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.iv_screenshot);
    if (view != null) {
      ivScreenshotClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
    view = source.findViewById(R.id.ib_audio_live);
    if (view != null) {
      ibAudioLiveClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          UEMAgent.onClick(view);
          target.onClickOther(view);
        }
      });
    }
  }

  @Override
  public void unbind() {
    PlayClipsController target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, which work through the local copy.
    this.target = null;

    // Dropping the view references lets the view hierarchy be collected while the controller
    // object lives on.
    target.mTipsSenseView = null;
    target.mVideoSwitch = null;
    target.mMultiScreen = null;
    target.mConcertContributionView = null;
    target.mLiveStarViewOne = null;
    target.mFeedback = null;
    target.mLiveStarViewTwo = null;
    target.mPlayClipsControllerLayout = null;

    // These null checks match the optional lookups: only views that were found received a listener
    // to remove.
    if (ibtVideoSwitchClickView != null) {
      ibtVideoSwitchClickView.setOnClickListener(null);
      ibtVideoSwitchClickView = null;
    }
    if (ivMultiscreenClickView != null) {
      ivMultiscreenClickView.setOnClickListener(null);
      ivMultiscreenClickView = null;
    }
    if (liveStarView1ClickView != null) {
      liveStarView1ClickView.setOnClickListener(null);
      liveStarView1ClickView = null;
    }
    if (concertFeedbackClickView != null) {
      concertFeedbackClickView.setOnClickListener(null);
      concertFeedbackClickView = null;
    }
    if (liveStarView2ClickView != null) {
      liveStarView2ClickView.setOnClickListener(null);
      liveStarView2ClickView = null;
    }
    if (btFullscreenClickView != null) {
      btFullscreenClickView.setOnClickListener(null);
      btFullscreenClickView = null;
    }
    if (btnBackClickView != null) {
      btnBackClickView.setOnClickListener(null);
      btnBackClickView = null;
    }
    if (shareClickView != null) {
      shareClickView.setOnClickListener(null);
      shareClickView = null;
    }
    if (btSwitchDefinitionClickView != null) {
      btSwitchDefinitionClickView.setOnClickListener(null);
      btSwitchDefinitionClickView = null;
    }
    if (ibWimoPrintscreenClickView != null) {
      ibWimoPrintscreenClickView.setOnClickListener(null);
      ibWimoPrintscreenClickView = null;
    }
    if (vrImageClickView != null) {
      vrImageClickView.setOnClickListener(null);
      vrImageClickView = null;
    }
    if (commentClickView != null) {
      commentClickView.setOnClickListener(null);
      commentClickView = null;
    }
    if (hotwordClickView != null) {
      hotwordClickView.setOnClickListener(null);
      hotwordClickView = null;
    }
    if (ivScreenshotClickView != null) {
      ivScreenshotClickView.setOnClickListener(null);
      ivScreenshotClickView = null;
    }
    if (ibAudioLiveClickView != null) {
      ibAudioLiveClickView.setOnClickListener(null);
      ibAudioLiveClickView = null;
    }

    // Base unbind runs last, after this subclass has released everything it added.
    super.unbind();
  }
}
