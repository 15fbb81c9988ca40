/*
 * Uses the no-argument constructor, so it holds no view or flow; doing leaves everything alone.
 */
package com.zendarel.lib_concert.concert.state;

/**
 * Nothing to play: the player area is left as it is.
 */
public class NoOpState extends BaseState {
    @Override
    public void doing() {
    }
}
