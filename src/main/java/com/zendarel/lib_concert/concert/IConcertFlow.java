/*
 * Three operations over one current state: set it, read it back, and destroy the flow.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.lib_concert.concert.state.BaseState;

/**
 * The concert's flow between what the player area shows: each state moves it on by setting the
 * next one.
 */
public interface IConcertFlow {
    void setState(BaseState state);

    BaseState getState();

    void destroy();
}
