/*
 * Supplies the bus key strings one player uses: the get*Action keys name commands it reacts to,
 * and the get*State keys name states it posts.
 */
package com.zendarel.lib_concert;

/**
 * The bus keys of one player: the actions it takes and the states it posts. Each player (concert,
 * ad, clips) has its own set, so that one player's events don't reach another.
 */
public interface IVideoRxBusAction {
    String getPlayAction();

    String getPauseAction();

    String getRePlayAction();

    String getAddProjectAction();

    String getDelProjectAction();

    String getCompleteState();

    String getPlayingState();

    String getPauseState();

    String getDisMissProjectionDialog();
}
