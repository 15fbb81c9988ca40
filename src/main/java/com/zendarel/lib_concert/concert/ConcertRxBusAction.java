/*
 * Supplies the fixed event names the concert player posts and listens for on the bus, one constant
 * string per action or state that IVideoRxBusAction asks for.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.lib_concert.IVideoRxBusAction;

/**
 * Event names for the concert player. All carry the Concert_ prefix, so they differ from those of
 * the ad and clips players.
 */
public class ConcertRxBusAction implements IVideoRxBusAction {
    @Override
    public String getPlayAction() {
        return "Concert_Play";
    }

    @Override
    public String getPauseAction() {
        return "Concert_Pause";
    }

    @Override
    public String getRePlayAction() {
        return "Concert_Replay";
    }

    @Override
    public String getAddProjectAction() {
        return "Concert_Add_Projection";
    }

    @Override
    public String getDelProjectAction() {
        return "Concert_Del_Projection";
    }

    /**
     * getCompleteState, getPlayingState and getPauseState give the names of states, as strings
     * distinct from the play and pause action names above.
     */
    @Override
    public String getCompleteState() {
        return "Concert_Complete_State";
    }

    @Override
    public String getPlayingState() {
        return "Concert_Playing_State";
    }

    @Override
    public String getPauseState() {
        return "Concert_Pause_State";
    }

    @Override
    public String getDisMissProjectionDialog() {
        return "Concert_dismiss_Projection_dialog";
    }
}
