/*
 * Hosts the landscape gift panel the same way as the portrait one, with the same child fragment
 * manager; only the delegate differs.
 */
package com.zendarel.lib_concert.danmu;

import com.zendarel.lib_concert.BaseDelegate;

/**
 * The landscape gift panel, opened from the player's gift button with the danmu store
 * ("DanMuStore"), "concertId" and the worn badge ("badgeItem"): all the gifts in one grid.
 */
public class GiftChooseLandFragment extends GiftChooseFragment {
    @Override
    BaseDelegate createDelegate() {
        // Must still implement GiftChooseConstruct.View, because the parent casts it.
        GiftChooseLandDelegate delegate = new GiftChooseLandDelegate();
        delegate.setFragmentManager(getChildFragmentManager());
        return delegate;
    }
}
