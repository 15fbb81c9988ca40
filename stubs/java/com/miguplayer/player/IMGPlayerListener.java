/*
 * Stand-in for the player SDK's listener (com.miguplayer.player.IMGPlayerListener): a plain
 * stand-in. The stand-in views call these on the main thread, in the order onPlayPercent...,
 * onPrepared, onInfo(3), [onInfo(701), onInfo(702)], onCompletion (replay only), or onError.
 */
package com.miguplayer.player;

public interface IMGPlayerListener {
    void onPrepared(IMGPlayer player);

    void onCompletion(IMGPlayer player, int extra);

    void onPlayPercent(IMGPlayer player, int percent);

    boolean onError(IMGPlayer player, int what, int extra);

    boolean onInfo(IMGPlayer player, int what, int extra);
}
