/*
 * Holds one ad view for the danmu area, replaces it on each setAdParams, and detaches it from its
 * parent when destroyed.
 */
package com.zendarel.lib_concert.concert;

import android.view.View;
import android.view.ViewGroup;

import com.zendarel.ad.AdManager;

import javax.inject.Inject;

/**
 * 弹幕区的广告
 */
public class DanMuAdController {
    private View mAd;

    @Inject
    public DanMuAdController() {
    }

    public void setAdParams(String adId, String liveId) {
        // The previous ad is detached before the new load, so only one is held at a time.
        destroyRollAndView();
        mAd = AdManager.loadAd(null, adId, liveId);
    }

    public void destroyRollAndView() {
        if (mAd != null && mAd.getParent() instanceof ViewGroup) {
            ((ViewGroup) mAd.getParent()).removeView(mAd);
        }
        mAd = null;
    }

    public void destroyRxBus() {
        destroyRollAndView();
    }
}
