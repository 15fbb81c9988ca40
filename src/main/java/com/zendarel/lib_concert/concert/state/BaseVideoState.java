/*
 * Owns a CountDownTimer that counts the trial down once a second and records the remaining time
 * for getmillisUntilFinished. On finish it builds the wall from tryWatchGate, with a copy of the
 * bundle plus the title and the FROM_TRY_WATCH_END flag. Subclasses choose the wall by overriding
 * tryWatchGate. Only destroy stops the timer.
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;

/**
 * A state that plays video. On a trial the player runs its timer (startTimer, in ms); when the
 * trial is over the flow goes to the gate the trial stood in for: the pay wall when the state
 * carries pay data ("uiLiveShowAngleData"), otherwise the VIP wall.
 */
public abstract class BaseVideoState extends BaseState {
    private CountDownTimer mTimer;
    private long mMillisUntilFinished;

    protected BaseVideoState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    public void startTimer(long millis, final String title) {
        // Restarting cancels any running timer first, so a state has at most one countdown.
        destroy();
        mMillisUntilFinished = millis;
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is updated once a second, so it can lag the real remaining
                // time by up to a second.
                mMillisUntilFinished = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                mMillisUntilFinished = 0;
                mTimer = null;
                // This is a copy, so the gate's title and flag don't land in this state's bundle.
                Bundle bundle = new Bundle(mBundle);
                bundle.putString("title", title);
                bundle.putBoolean("FROM_TRY_WATCH_END", true);
                BaseState gate = tryWatchGate();
                gate.setBundle(bundle);
                // Unlike moveOn, this doesn't check that this state is still the flow's current
                // state.
                mFlow.setState(gate);
            }
        };
        mTimer.start();
    }

    public long getmillisUntilFinished() {
        return mMillisUntilFinished;
    }

    /** Stops the trial timer: the trial no longer ends. */
    public void destroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /** The wall that follows the trial. */
    protected BaseState tryWatchGate() {
        // The pay data must be a UILiveShowAngleData; a missing key or any other type picks the
        // VIP wall.
        return mBundle.getSerializable("uiLiveShowAngleData") instanceof UILiveShowAngleData
                ? new ConcertPayState(mView, mFlow) : new ShowVIPConcertState(mView, mFlow);
    }
}
