package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * A session clip ("split", its address request in "URL") played in the concert's player.
 */
public class PlayVideoClipsState extends PlayVideoState {
    public PlayVideoClipsState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }
}
