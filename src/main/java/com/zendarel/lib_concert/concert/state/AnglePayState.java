/*
 * Shows the AnglePayFragment and hands it this state, so the fragment can call
 * changePlayVideoState or changeErrorPlayVideoState back. Moving on goes through BaseState.moveOn,
 * with the angle's video as the fallback.
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.AnglePayFragment;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The pay wall of a camera angle: the angle's pay page in the player area, and the angle does not
 * play. Once the server says the angle is the user's, the flow moves on to the state the wall
 * guards (the angle's video when none was set).
 */
public class AnglePayState extends BaseState {
    public AnglePayState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        AnglePayFragment fragment = new AnglePayFragment();
        // The fragment gets a copy of the bundle, so what it changes in its arguments doesn't
        // reach this state or the one that follows.
        fragment.setArguments(new Bundle(mBundle));
        fragment.setpayState(this);
        mView.showInPlayer(fragment, getClass().getSimpleName());
    }

    public void changePlayVideoState() {
        // moveOn acts only while this state is still current, so a late callback from a replaced
        // fragment changes nothing.
        moveOn(angleVideo());
    }

    /** The wall has no angle to sell: the notice says so, and nothing plays. */
    public void changeErrorPlayVideoState() {
        showNotice(mBundle.getString("pic"), mBundle.getString("title"), R.string.payconcert_error_info);
    }
}
