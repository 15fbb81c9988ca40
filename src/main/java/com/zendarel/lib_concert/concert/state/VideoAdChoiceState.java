/*
 * Shows the ad player, built from the bundle, the ad slot, the live id and the duration limits,
 * and acts as its listener. Only onComplete acts: it moves the flow on through moveOn, with the
 * concert's video as the fallback.
 */
package com.zendarel.lib_concert.concert.state;

import com.zendarel.lib_concert.concert.ConcertAdVideoPlayerFragment;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.concert.IVideoAdListener;
import com.zendarel.rx.lifecycle.ILifeCycle;

/**
 * The pre-roll ad of a live, replay or angle stream (ad slot adId, shown before liveId): the ad
 * player in the player area, then, when the ads are over (at once when the ad service has none,
 * or for a member), the state that plays the stream: the next state, or the concert's video with
 * this state's bundle.
 */
public class VideoAdChoiceState extends BaseState implements IVideoAdListener {
    private final String mLiveId;
    private final String mAdId;
    /**
     * Both limits are 0 until setAdDuration is called, and they reach the ad player only if set
     * before doing().
     */
    private int mMinDuration;
    private int mMaxDuration;

    public VideoAdChoiceState(String liveId, String concertId, ILifeCycle lifeCycle, ConcertConstruct.View view,
            IConcertFlow flow, long status, String adId) {
        super(view, flow);
        mLiveId = liveId;
        mAdId = adId;
    }

    /** The shortest and longest time the ads play in all, in seconds. */
    public void setAdDuration(int minDuration, int maxDuration) {
        mMinDuration = minDuration;
        mMaxDuration = maxDuration;
    }

    @Override
    public void doing() {
        ConcertAdVideoPlayerFragment fragment = ConcertAdVideoPlayerFragment.newInstance(mBundle, mAdId, mLiveId,
                mMinDuration, mMaxDuration);
        // The ad player reports the end of the ads by calling onComplete on this state.
        fragment.setIComplete(this);
        mView.showInPlayer(fragment, getClass().getSimpleName());
    }

    @Override
    public void onComplete() {
        // A completion that arrives after the flow has moved on does nothing.
        moveOn(concertVideo());
    }

    /** The ad player reports each ad shown itself. */
    @Override
    public void onSingleStart(int position) {
    }

    @Override
    public void onSingleMiddle(int position) {
    }

    @Override
    public void onSingleFinish(int position) {
    }
}
