/*
 * Stand-in for the player SDK's listener (com.miguplayer.player.IMGPlayerListener): a plain
 * stand-in. The stand-in views call these on the main thread, in the order onPlayPercent...,
 * onPrepared, onInfo(3), [onInfo(701), onInfo(702)], onCompletion (replay only), or onError.
 * The stand-in renderer asks for no bitrate change and renders no audio, so it never sends the
 * last two.
 */
package com.miguplayer.player;

public interface IMGPlayerListener {
    void onPrepared(IMGPlayer player);

    void onCompletion(IMGPlayer player, int extra);

    void onPlayPercent(IMGPlayer player, int percent);

    boolean onError(IMGPlayer player, int what, int extra);

    boolean onInfo(IMGPlayer player, int what, int extra);

    default boolean onBitrateChangeReq(IMGPlayer player, int bitrate, int extra) {
        return false;
    }

    default void onAudioRenderDataCallback(IMGPlayer player, byte[] data) {
    }
}
