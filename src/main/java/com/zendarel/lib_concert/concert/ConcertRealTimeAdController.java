/*
 * Keeps the anchor frame and the ad ids for the real-time ad slot, and fills or clears the frame
 * on request. setAnchor and enableRealTimeAd must both come before initCMSAd, which otherwise does
 * nothing. disableRealTimeAd drops the ad id, so later loads are skipped until the ad is enabled
 * again.
 */
package com.zendarel.lib_concert.concert;

import android.view.View;
import android.widget.FrameLayout;

import com.zendarel.ad.AdManager;

import javax.inject.Inject;

/**
 * 直播时左下角的实时广告位
 */
public class ConcertRealTimeAdController {
    private FrameLayout mAnchor;
    private String mAdId;
    private String mLiveId;

    @Inject
    public ConcertRealTimeAdController() {
    }

    public void setAnchor(FrameLayout anchor) {
        mAnchor = anchor;
    }

    public void enableRealTimeAd(String adId, String liveId) {
        mAdId = adId;
        mLiveId = liveId;
    }

    /**
     * 加载广告；没有广告时广告位隐藏
     */
    public void initCMSAd() {
        if (mAnchor == null || mAdId == null) {
            return;
        }
        // Old ad views are removed first, so a repeated load never stacks two ads.
        mAnchor.removeAllViews();
        View ad = AdManager.loadAd(mAnchor.getContext(), mAdId, mLiveId);
        if (ad != null) {
            mAnchor.addView(ad);
        }
        mAnchor.setVisibility(ad != null ? View.VISIBLE : View.GONE);
    }

    public void disableRealTimeAd() {
        mAdId = null;
        if (mAnchor != null) {
            mAnchor.removeAllViews();
            mAnchor.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        disableRealTimeAd();
        mAnchor = null;
    }
}
