package com.zendarel.lib_concert.concert.state;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The members-only wall of a VIP concert: the player area shows the concert's picture and title
 * with the notice, and nothing plays. The wall stays until the way past it (which comes with its
 * own page) moves the flow on to the state it guards (setNextState).
 */
public class ShowVIPConcertState extends BaseState {
    private BaseState mNextState;

    public ShowVIPConcertState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    public void setNextState(BaseState nextState) {
        mNextState = nextState;
    }

    @Override
    public void doing() {
        showNotice(mBundle.getString("pic"), mBundle.getString(BizzSettingParameter.BUNDLE_TITLE), R.string.concert_vip_only);
    }
}
