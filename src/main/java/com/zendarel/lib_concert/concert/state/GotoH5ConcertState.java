/*
 * A single step: passes the bundle's "URL" to a new ConcertH5Fragment and shows it under a fixed
 * tag. The flow is never moved on from here.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertH5Fragment;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * Hosts of type "06": the player area opens the H5 page at the hosts' address ("URL").
 */
public class GotoH5ConcertState extends BaseState {
    public GotoH5ConcertState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        mView.showInPlayer(ConcertH5Fragment.newInstance(mBundle.getString("URL")), "GotoH5ConcertState");
    }
}
