/*
 * Keeps PlayVideoState's arguments, trial timer and tag, and only swaps the player for a
 * PlayClipsFragment, which plays the "URL" argument as its one address.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertPlayVideoFragment;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.concert.PlayClipsFragment;

/**
 * A session clip ("split", its address in "URL") played in the clips player.
 */
public class PlayVideoClipsState extends PlayVideoState {
    public PlayVideoClipsState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    protected ConcertPlayVideoFragment newPlayer() {
        return new PlayClipsFragment();
    }
}
