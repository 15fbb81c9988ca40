/*
 * Stand-in for the maker's ad service (com.zendarel.ad.AdManager): a plain stand-in with no ad
 * to show. Every slot asked for answers "no ad" (null), so the module's ad places stay empty and
 * hidden; the request is logged.
 */
package com.zendarel.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdManager {
    private AdManager() {
    }

    /** The ad view for the slot adId shown with contentId, or null when there is no ad. */
    public static View loadAd(Context context, String adId, String contentId) {
        Log.d("AdManager", "no ad for slot " + adId + " content " + contentId);
        return null;
    }
}
