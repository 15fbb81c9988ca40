/*
 * sendRequest rebuilds the content from AdManager.loadAd using the activity from setmFragment,
 * which therefore must be set first; setHeight sizes the view from another area.
 */
package com.zendarel.lib_concert.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zendarel.ad.AdManager;

/**
 * The marketing image of a concert in the interaction tab, from the ad service; hidden while
 * there is none. It is at most a third of the height of the area it is placed in.
 */
public class LiveImgAdsView extends RelativeLayout {
    private Activity mActivity;

    public LiveImgAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmFragment(Activity activity) {
        mActivity = activity;
    }

    public void setHeight(ViewGroup area) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Integer division on the area's current height: 1000 px gives 333, and before that area
        // is laid out the result is 0. The view must already have layout params.
        params.height = area.getHeight() / 3;
        setLayoutParams(params);
    }

    public void sendRequest(String concertId) {
        // Clears the previous ad so repeated requests never stack them.
        removeAllViews();
        View ad = AdManager.loadAd(mActivity, "YOUR_MARKETING_AD_ID", concertId);
        if (ad != null) {
            addView(ad);
        }
        setVisibility(ad == null ? GONE : VISIBLE);
    }
}
