/*
 * Builds, in code, a centred play button with a frame for the pause ad above it, sized 16:9 for
 * the orientation. The button posts the player's play action name on the bus, and the ad frame is
 * hidden when no ad loads. updatePauseAdViewSize must be called again after a rotation, because it
 * fixes the size at the time of the call.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.zendarel.ad.AdManager;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 暂停时播放器中间的播放按钮和暂停广告
 */
public class PlayBtnAndAd extends RelativeLayout {
    private final FrameLayout mAdView;

    public PlayBtnAndAd(Context context, final IVideoRxBusAction videoRxBusAction, String adId, String contentId) {
        super(context);
        ImageButton play = new ImageButton(context);
        // The id lets the ad frame be placed ABOVE the button in this relative layout.
        play.setId(R.id.pause_ad_play);
        play.setBackground(null);
        play.setImageResource(R.drawable.mv_player_btn_play);
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                RxBus.getInstance().post(1610612752L, videoRxBusAction.getPlayAction());
            }
        });
        LayoutParams playParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        playParams.addRule(CENTER_IN_PARENT);
        addView(play, playParams);

        mAdView = new FrameLayout(context);
        View ad = AdManager.loadAd(context, adId, contentId);
        if (ad != null) {
            mAdView.addView(ad);
        } else {
            mAdView.setVisibility(GONE);
        }
        // Starts at zero size; the updatePauseAdViewSize call below sets the real width and
        // height.
        LayoutParams adParams = new LayoutParams(0, 0);
        adParams.addRule(CENTER_HORIZONTAL);
        adParams.addRule(ABOVE, R.id.pause_ad_play);
        addView(mAdView, adParams);
        updatePauseAdViewSize(getResources().getConfiguration().orientation);
    }

    /**
     * 暂停广告的大小随横竖屏变化（16:9）
     */
    public void updatePauseAdViewSize(int orientation) {
        ViewGroup.LayoutParams params = mAdView.getLayoutParams();
        float density = getResources().getDisplayMetrics().density;
        // Width in dp converted to pixels: e.g. landscape at density 2 gives 640 px wide and
        // 640*9/16 = 360 px high; portrait gives 400 by 225.
        params.width = (int) ((orientation == Configuration.ORIENTATION_LANDSCAPE ? 320 : 200) * density);
        params.height = params.width * 9 / 16;
        mAdView.setLayoutParams(params);
    }
}
