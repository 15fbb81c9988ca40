/*
 * Manages one ad in an anchor frame whose visibility depends on both an enable flag and whether an
 * ad is present. setAnchor and setAdParams come first. setAdEnable(true) starts a load only when
 * no ad is rolling. The roll flag turns false once an ad is placed and back to true when the ad is
 * destroyed.
 */
package com.zendarel.lib_concert.concert;

import android.view.View;
import android.widget.FrameLayout;

import com.zendarel.ad.AdManager;

import javax.inject.Inject;

/**
 * 横屏直播时右侧的原生广告位，轮播广告
 */
public class PlaceHolderAdController {
    private FrameLayout mAnchor;
    private String mAdId;
    private String mLiveId;
    private boolean mEnable;
    /** 没有在轮播（未开始或已停止） */
    private boolean mRollDispose = true;

    @Inject
    public PlaceHolderAdController() {
    }

    public void setAnchor(FrameLayout anchor) {
        mAnchor = anchor;
    }

    public void setAdParams(String adId, String liveId) {
        mAdId = adId;
        mLiveId = liveId;
    }

    public void setAdEnable(boolean enable) {
        mEnable = enable;
        // Enabling again while an ad is shown does not reload it; only a stopped or never-started
        // roll is started.
        if (enable && mRollDispose) {
            startNativeAdRoll();
        }
        setAdViewVisibility(enable);
    }

    public boolean isRollDispose() {
        return mRollDispose;
    }

    /**
     * 取一条广告放进广告位；没有广告时不轮播
     */
    public void startNativeAdRoll() {
        if (mAnchor == null || mAdId == null || !mEnable) {
            return;
        }
        mAnchor.removeAllViews();
        View ad = AdManager.loadAd(mAnchor.getContext(), mAdId, mLiveId);
        if (ad != null) {
            mAnchor.addView(ad);
            // Stays true when no ad comes back, so the next enable tries again.
            mRollDispose = false;
        }
        setAdViewVisibility(true);
    }

    public void setAdViewVisibility(boolean visible) {
        if (mAnchor != null) {
            // Shown only when visibility is requested and the anchor has a child; e.g. enabled
            // with no ad loaded stays gone.
            mAnchor.setVisibility(visible && mAnchor.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void destroyAdViewAndPauseAdRoll() {
        mRollDispose = true;
        if (mAnchor != null) {
            mAnchor.removeAllViews();
            mAnchor.setVisibility(View.GONE);
        }
    }

    public void onDestroy() {
        destroyAdViewAndPauseAdRoll();
        mAnchor = null;
    }
}
