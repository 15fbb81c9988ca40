/*
 * Builds its single TextView in code and fills it from ConcertHttp.getContribution. setmFragment
 * must come before sendRequest, since the activity set there decides the subscription's lifetime.
 * Every answer replaces the whole text, and a failed request clears it.
 */
package com.zendarel.lib_concert.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.danmu.DanmakuItem;
import com.zendarel.rx.lifecycle.ILifeCycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The contribution ranking: the users who gave the most in gifts at the concert, from the
 * ranking request, the first three in one line.
 */
public class ConcertContributionView extends LinearLayout {
    private final TextView mRanking;
    private Activity mActivity;

    public ConcertContributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRanking = new TextView(context);
        mRanking.setTextColor(0xFFFFD54F);
        mRanking.setPadding(24, 8, 24, 8);
        addView(mRanking);
    }

    public void setmFragment(Activity activity) {
        mActivity = activity;
    }

    public void setmOrientation(int orientation) {
        setOrientation(orientation);
    }

    /** The ranking takes one line at the top of the area. */
    public void setHeight(ViewGroup area) {
        mRanking.setMaxWidth(area.getWidth());
    }

    public void sendRequest(String concertId) {
        // An ILifeCycle activity ties the request to its lifecycle through bindLife; any other
        // activity, or none, gets the identity transformer, so the request runs until it ends.
        ConcertHttp.getContribution(concertId)
                .compose(mActivity instanceof ILifeCycle ? ((ILifeCycle) mActivity).<List<DanmakuItem>>bindLife() : o -> o)
                .subscribe(rows -> {
                    List<String> top = new ArrayList<>();
                    // Keeps at most three rows, in server order: five rows give three "name price"
                    // entries joined with " · ".
                    for (int i = 0; i < rows.size() && i < 3; i++) {
                        top.add(rows.get(i).getuName() + " " + rows.get(i).getPrice());
                    }
                    // An empty list sets null text, so the line shows nothing instead of the bare
                    // template.
                    mRanking.setText(top.isEmpty() ? null : getResources().getString(R.string.interact_contribution, TextUtils.join(" · ", top)));
                }, e -> mRanking.setText(null));
    }
}
