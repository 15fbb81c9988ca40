/*
 * Builds a player from newPlayer, gives it a copy of the bundle, tells it whether it plays an
 * angle, and shows it; subclasses change only the player or the angle flag. The fragment reaches
 * BaseVideoState's trial timer only through this state. It gets this state only if setVIPConcert
 * was called before doing.
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertPlayVideoFragment;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * The concert's video: the player fragment in the player area, with this state's bundle as its
 * arguments (title, picture, liveId, pay data) and the start position ("START_POS", 0 unless
 * given). On a trial (setVIPConcert) the player runs this state's trial timer.
 */
public class PlayVideoState extends BaseVideoState {
    /**
     * Set by setVIPConcert and never cleared.
     */
    private boolean mVIPConcert;

    public PlayVideoState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    public void setVIPConcert() {
        mVIPConcert = true;
    }

    @Override
    public void doing() {
        Bundle args = new Bundle(mBundle);
        // The key is always present in the arguments, as 0 when the bundle had none.
        args.putInt("START_POS", mBundle.getInt("START_POS", 0));
        ConcertPlayVideoFragment fragment = newPlayer();
        fragment.setArguments(args);
        fragment.setPlayAngle(playsAngle());
        if (mVIPConcert) {
            fragment.setBaseVideoState(this);
        }
        mView.showInPlayer(fragment, getClass().getSimpleName());
    }

    /** Whether the stream is a camera angle, whose own data ("uiLiveShowAngleData") the player then follows. */
    protected boolean playsAngle() {
        return false;
    }

    /** The player fragment of this state. */
    protected ConcertPlayVideoFragment newPlayer() {
        return new ConcertPlayVideoFragment();
    }
}
