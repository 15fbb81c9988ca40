/*
 * Callbacks from the TV during casting; Projection.play only calls onPlayResult, with the device's
 * play outcome.
 */
package com.zendarel.lib_concert.concert.videoprojection;

/**
 * What the TV tells of its playing.
 */
public interface ProjectionPlayListener {
    void onPlayResult(boolean result);

    void onSeekComplete(int time);

    void onPositionUpdate(long duration, long position);

    void onCompletion();
}
