package com.zendarel.lib_concert.danmu;

import android.support.v4.app.Fragment;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;

/**
 * The interaction tab of the concert content (content-tab type 1): the danmu list, gifts and
 * badge. It keeps the star board group across rebuilds of the content pages.
 */
public class InteractionFragment extends Fragment {
    private UIGroup mGroup;

    public UIGroup getGroup() {
        return mGroup;
    }

    public void setGroup(UIGroup group) {
        mGroup = group;
    }
}
