/*
 * Shows the AngleVIPFragment with a copy of the bundle and this state as its callback target. The
 * fragment's call to changePlayVideoState moves the flow on through BaseState.moveOn.
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;

import com.zendarel.lib_concert.concert.AngleVIPFragment;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The members-only wall of a camera angle: the page that offers the membership in the player
 * area, and the angle does not play. Once the user is a member, the flow moves on to the state the
 * wall guards (the angle's video when none was set).
 */
public class AngleVIPState extends BaseState {
    public AngleVIPState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        AngleVIPFragment fragment = new AngleVIPFragment();
        fragment.setArguments(new Bundle(mBundle));
        fragment.setShowVIPConcertState(this);
        mView.showInPlayer(fragment, getClass().getSimpleName());
    }

    public void changePlayVideoState() {
        // The fallback comes from guardedVideo, so ShowVIPConcertState can reuse this whole state
        // and swap the angle's video for the concert's.
        moveOn(guardedVideo());
    }

    /** What plays when the wall was set up without a next state. */
    protected BaseState guardedVideo() {
        return angleVideo();
    }
}
