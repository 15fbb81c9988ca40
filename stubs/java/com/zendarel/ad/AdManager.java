/*
 * Stand-in for the maker's ad service (com.zendarel.ad.AdManager): a plain stand-in with no ad
 * to show. Every slot asked for answers "no ad" (null, or no pre-roll video), so the module's ad
 * places stay empty and hidden and a pre-roll ends at once; the request is logged.
 */
package com.zendarel.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class AdManager {
    private AdManager() {
    }

    /** The ad view for the slot adId shown with contentId, or null when there is no ad. */
    public static View loadAd(Context context, String adId, String contentId) {
        Log.d("AdManager", "no ad for slot " + adId + " content " + contentId);
        return null;
    }

    /** A pre-roll video ad: its address and its length in seconds. */
    public static class VideoAd {
        public String url;
        public int duration;
    }

    /**
     * The pre-roll video ads of the slot adId shown before contentId, together lasting from
     * minDuration to maxDuration seconds; empty when there is no ad.
     */
    public static List<VideoAd> loadVideoAds(Context context, String adId, String contentId, int minDuration,
            int maxDuration) {
        Log.d("AdManager", "no pre-roll for slot " + adId + " content " + contentId);
        return Collections.emptyList();
    }
}
