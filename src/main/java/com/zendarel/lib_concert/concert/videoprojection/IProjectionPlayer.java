/*
 * Each TV operation reports through its own listener: connecting to a TVDeviceInfo through
 * ProjectioConnectListener, and playing an address through ProjectionPlayListener.
 */
package com.zendarel.lib_concert.concert.videoprojection;

/**
 * Plays on a TV: connects to one, plays an address on it, stops it.
 */
public interface IProjectionPlayer {
    void stop();

    void connectDevice(TVDeviceInfo device, ProjectioConnectListener listener);

    void play(String url, boolean autoPlay, ProjectionPlayListener listener);
}
