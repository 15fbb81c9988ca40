package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.rx.lifecycle.ILifeCycle;

/**
 * The pre-roll ad of a live, replay or angle stream (ad slot adId), then the state that plays it:
 * the next state, or the concert's video with this state's bundle. The ad service has no ad to
 * show, so the flow goes on to that state at once.
 */
public class VideoAdChoiceState extends BaseState {
    private BaseState mNextState;

    public VideoAdChoiceState(String liveId, String concertId, ILifeCycle lifeCycle, ConcertConstruct.View view,
            IConcertFlow flow, long status, String adId) {
        super(view, flow);
    }

    /** The shortest and longest time the ad would play, in seconds; no ad plays. */
    public void setAdDuration(int minDuration, int maxDuration) {
    }

    public void setNextState(BaseState nextState) {
        mNextState = nextState;
    }

    @Override
    public void doing() {
        BaseState next = mNextState;
        if (next == null) {
            next = new PlayVideoState(mView, mFlow);
            next.setBundle(mBundle);
        }
        mFlow.setState(next);
    }
}
