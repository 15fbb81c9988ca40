/*
 * Stand-in for the player SDK's player interface (com.miguplayer.player.IMGPlayer): a plain
 * stand-in. The views of the stand-in SDK implement it and pass themselves to the listener.
 */
package com.miguplayer.player;

public interface IMGPlayer {

    /** How playQuality switches to the new address. */
    enum MGChangeQualityMode {
        MG_SWITCH_INSTANT
    }
}
