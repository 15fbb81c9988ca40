/*
 * Public fields with no accessors, so any holder may change them; Serializable, so it can go in a
 * Bundle.
 */
package com.zendarel.lib_concert.entity;

import java.io.Serializable;

/** What the player plays now: type 1 the concert, 2 an angle, 3 a session clip; rate is its rate level. */
public class NowPlayingBean implements Serializable {
    public String concertId;
    public String liveId;
    public int type;
    public int rate;
}
