/*
 * Everything but the fallback comes from AngleVIPState, including the fragment and the moveOn
 * check.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The members-only wall of a VIP concert (or of its session clip): the same members' page as an
 * angle's, and nothing plays. Once the user is a member, the flow moves on to the state the wall
 * guards (the concert's video when none was set).
 */
public class ShowVIPConcertState extends AngleVIPState {
    public ShowVIPConcertState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    protected BaseState guardedVideo() {
        // Used only when no next state was set; the concert's video gets this state's bundle.
        return concertVideo();
    }
}
