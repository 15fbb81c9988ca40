/*
 * Feeds the base ad player's hooks from one list of pre-roll ads fetched when the fragment is
 * created. The hooks supply the ads' URLs in order, the total and current ad length, and the
 * countdown marks for reporting and switching. Every hook reads that list, so none may run before
 * onCreate.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;

import com.zendarel.ad.AdManager;
import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;
import java.util.List;

/**
 * 演唱会的前贴片广告：广告位（"adId"）在内容（"contentId"）前的视频广告，由广告服务给出，
 * 总时长在 "minDuration" 与 "maxDuration" 秒之间；全部一条接一条地放，倒计时走完整组时长。
 */
public class ConcertAdVideoPlayerFragment extends AdVideoPlayerFragment {
    private List<AdManager.VideoAd> mAds;

    /** bundle: the title and picture of the concert that follows the ad */
    public static ConcertAdVideoPlayerFragment newInstance(Bundle bundle, String adId, String contentId,
            int minDuration, int maxDuration) {
        // Copies the caller's bundle so that adding the ad keys leaves the original untouched.
        Bundle args = new Bundle(bundle);
        args.putString("adId", adId);
        args.putString("contentId", contentId);
        args.putInt("minDuration", minDuration);
        args.putInt("maxDuration", maxDuration);
        ConcertAdVideoPlayerFragment fragment = new ConcertAdVideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // All other overrides index into mAds, so they rely on this load having completed in
        // onCreate.
        mAds = AdManager.loadVideoAds(getContext(), args.getString("adId"), args.getString("contentId"),
                args.getInt("minDuration"), args.getInt("maxDuration"));
    }

    /**
     * The countdown shows the seconds left of the whole sequence: ad i runs from the time left when
     * the ads before it are over, is half way at half its length less, and is replaced by the next
     * at its length less.
     */
    @Override
    protected void setCounter() {
        // The marks are computed with integer division. For ads of 15 and 10 seconds, left starts
        // at 25. Ad 0 is halfway at 25-7=18 and replaced at 10; ad 1 is halfway at 10-5=5 and
        // replaced at 0.
        reportMiddlePoints = new int[mAds.size()];
        replacePoints = new int[mAds.size()];
        int left = (int) getCanClosePeriods();
        for (int i = 0; i < mAds.size(); i++) {
            reportMiddlePoints[i] = left - mAds.get(i).duration / 2;
            left -= mAds.get(i).duration;
            replacePoints[i] = left;
        }
    }

    @Override
    protected long getCanClosePeriods() {
        // Sum of all ad durations; 0 when the list is empty.
        long periods = 0;
        for (AdManager.VideoAd ad : mAds) {
            periods += ad.duration;
        }
        return periods;
    }

    @Override
    protected long getNowADPeriods() {
        // An empty list returns 0 instead of indexing. Otherwise it returns the length of the ad
        // at the base class's current play position.
        return mAds.isEmpty() ? 0 : mAds.get(getPlayPosition()).duration;
    }

    @Override
    protected void getPlayUrlList(List<String> playList) {
        // URLs are appended in list order, so play position i always matches mAds index i in the
        // other overrides.
        for (AdManager.VideoAd ad : mAds) {
            playList.add(ad.url);
        }
    }

    @Override
    void reportAD(int position) {
        // The ad slot and content come from the arguments, and the URL from the ad at the reported
        // position.
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_id", getArguments().getString("adId"));
        map.put("content_id", getArguments().getString("contentId"));
        map.put("ad_url", mAds.get(position).url);
        AmberServiceManager.reportEvent(getContext(), "concert_pre_ad_show", map);
    }
}
