package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The ticket wall of a paid concert: the player area shows the concert's picture and title with
 * the notice, and nothing plays. The wall stays until the way past it (which comes with its own
 * page) moves the flow on to the state it guards (setNextState).
 */
public class ConcertPayState extends BaseState {
    private BaseState mNextState;

    public ConcertPayState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    public void setNextState(BaseState nextState) {
        mNextState = nextState;
    }

    @Override
    public void doing() {
        showNotice(mBundle.getString("pic"), mBundle.getString("title"), R.string.concert_pay_only);
    }
}
