/*
 * Shows a notice with no picture, the bundle's "title" and the oversea_copyright string. It never
 * hands the flow on, so the notice stays until another state is set.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * Server code "200004": the concert may not be shown in this region, so the player area shows the
 * notice under the concert's title ("title") instead of anything else.
 */
public class OverSeaCopyrightState extends BaseState {
    public OverSeaCopyrightState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        showNotice(null, mBundle.getString("title"), R.string.oversea_copyright);
    }
}
