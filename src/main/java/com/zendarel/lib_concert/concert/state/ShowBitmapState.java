/*
 * Reuses the notice page with the bundle's "URL" as its picture, no title and no notice text (0).
 * The flow is never moved on.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * Hosts of type "02": the player area shows the picture at the hosts' address ("URL").
 */
public class ShowBitmapState extends BaseState {
    public ShowBitmapState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        showNotice(mBundle.getString("URL"), null, 0);
    }
}
