/*
 * Supplies the ad player's implementation of IVideoRxBusAction: each getter returns a fixed string
 * key with the prefix "Video_AD_" for one playback command, projection action or player state.
 * These keys keep ad playback events apart from other players that use the same interface.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.lib_concert.IVideoRxBusAction;

public class AdRxBusAction implements IVideoRxBusAction {
    @Override
    public String getPlayAction() {
        return "Video_AD_Play";
    }

    @Override
    public String getPauseAction() {
        return "Video_AD_Pause";
    }

    @Override
    public String getRePlayAction() {
        return "Video_AD_Replay";
    }

    @Override
    public String getAddProjectAction() {
        return "Video_AD_Add_Projection";
    }

    @Override
    public String getDelProjectAction() {
        return "Video_AD_Del_Projection";
    }

    /**
     * The ...State getters return names of player states, while the other getters name actions.
     */
    @Override
    public String getCompleteState() {
        return "Video_AD_Complete_State";
    }

    @Override
    public String getPlayingState() {
        return "Video_AD_Playing_State";
    }

    @Override
    public String getPauseState() {
        return "Video_AD_Pause_State";
    }

    @Override
    public String getDisMissProjectionDialog() {
        return "Video_AD_dismiss_Projection_dialog";
    }
}
