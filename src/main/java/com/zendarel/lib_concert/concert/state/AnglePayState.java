package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The pay wall of a camera angle: the player area shows the notice, and the angle does not play.
 * The wall stays until the way past it (which comes with its own page) moves the flow on to the
 * state it guards (setNextState).
 */
public class AnglePayState extends BaseState {
    private BaseState mNextState;

    public AnglePayState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    public void setNextState(BaseState nextState) {
        mNextState = nextState;
    }

    @Override
    public void doing() {
        showNotice(mBundle.getString("pic"), mBundle.getString("title"), R.string.angle_pay_only);
    }
}
