package com.zendarel.lib_concert.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The contribution ranking shown beside the landscape player. Its rows come with the ranking
 * request of the interaction area.
 */
public class ConcertContributionView extends LinearLayout {
    public ConcertContributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
