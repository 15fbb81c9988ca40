/*
 * All states share the view that shows fragments and the flow that holds the current state.
 * Subclasses read their inputs from mBundle and call moveOn to hand over. angleVideo and
 * concertVideo build the usual follow-on states and pass them this same bundle object. showNotice
 * is the common way to put up a picture, a title and a notice.
 */
package com.zendarel.lib_concert.concert.state;

import android.os.Bundle;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertNoticeFragment;
import com.zendarel.lib_concert.concert.IConcertFlow;

/**
 * One thing the player area shows. The machine gives a state its bundle, then calls before()
 * and doing(); a state moves the flow on by setting the next state.
 */
public abstract class BaseState {
    protected ConcertConstruct.View mView;
    protected IConcertFlow mFlow;
    /**
     * The bundle starts empty, so a state used without setBundle reads defaults and nulls instead
     * of failing on a null bundle.
     */
    protected Bundle mBundle = new Bundle();
    /** The state this one stands before (a wall before the video it guards, an ad before its video). */
    protected BaseState mNextState;

    /**
     * This leaves mView and mFlow null; NoOpState is built this way, and its doing uses neither.
     */
    protected BaseState() {
    }

    protected BaseState(ConcertConstruct.View view, IConcertFlow flow) {
        mView = view;
        mFlow = flow;
    }

    public void setBundle(Bundle bundle) {
        // The bundle is kept, not copied, so the caller and every state given it see each other's
        // changes.
        mBundle = bundle;
    }

    public void setNextState(BaseState nextState) {
        mNextState = nextState;
    }

    /**
     * While this state is still the flow's, moves the flow on to the next state, or to orElse when
     * none was set. A state the flow has already left moves nothing.
     */
    protected void moveOn(BaseState orElse) {
        // The identity check means a wall whose fragment reports after the flow moved elsewhere
        // doesn't pull the flow back.
        if (mFlow.getState() == this) {
            mFlow.setState(mNextState != null ? mNextState : orElse);
        }
    }

    /** The camera angle's video with this state's bundle. */
    protected BaseState angleVideo() {
        BaseState state = new PlayAspectVideoState(mView, mFlow);
        // The new state shares this bundle object rather than a copy of it.
        state.setBundle(mBundle);
        return state;
    }

    /** The concert's video with this state's bundle. */
    protected BaseState concertVideo() {
        BaseState state = new PlayVideoState(mView, mFlow);
        state.setBundle(mBundle);
        return state;
    }

    /** Runs just before doing(); nothing by default. */
    public void before() {
    }

    public abstract void doing();

    /** Shows a picture, a title and a notice (a string resource, 0 for none) in the player area. */
    protected void showNotice(String pic, String title, int notice) {
        mView.showInPlayer(ConcertNoticeFragment.newInstance(pic, title, notice), getClass().getSimpleName());
    }
}
