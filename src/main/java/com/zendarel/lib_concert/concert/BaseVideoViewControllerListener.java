/*
 * Lets a touch handler show, hide or toggle playback of the player's controller.
 */
package com.zendarel.lib_concert.concert;

/**
 * 手势（单击、双击）对控制器的回调
 */
public interface BaseVideoViewControllerListener {
    void hideController();

    void showController();

    void playOrPauseByController();

    boolean getShowState();
}
