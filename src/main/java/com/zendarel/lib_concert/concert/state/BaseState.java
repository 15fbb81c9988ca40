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
    protected Bundle mBundle = new Bundle();

    protected BaseState() {
    }

    protected BaseState(ConcertConstruct.View view, IConcertFlow flow) {
        mView = view;
        mFlow = flow;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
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
