/*
 * Shows the ConcertPayFragment with a copy of the bundle and this state to call back.
 * changePlayVideoState hands the flow on through moveOn. changeErrorPlayVideoState replaces the
 * pay page with a notice built from the bundle's "pic" and "title".
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertPayFragment;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The ticket wall of a paid concert: the pay page with the ticket's prices ("uiLiveShowAngleData")
 * in the player area, and nothing plays. Once the server says the ticket is the user's, the flow
 * moves on to the state the wall guards (the concert's video when none was set).
 */
public class ConcertPayState extends BaseState {
    public ConcertPayState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        ConcertPayFragment fragment = new ConcertPayFragment();
        fragment.setArguments(new Bundle(mBundle));
        fragment.setpayState(this);
        mView.showInPlayer(fragment, getClass().getSimpleName());
    }

    public void changePlayVideoState() {
        // If the flow has already left this state, nothing happens, so a late pay result can't
        // replace a newer state.
        moveOn(concertVideo());
    }

    /** The wall has no ticket to sell: the notice says so, and nothing plays. */
    public void changeErrorPlayVideoState() {
        // Only the page changes; this state stays current, so a later changePlayVideoState still
        // moves on.
        showNotice(mBundle.getString("pic"), mBundle.getString("title"), R.string.payconcert_error_info);
    }
}
