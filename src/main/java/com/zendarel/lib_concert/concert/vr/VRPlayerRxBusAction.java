/*
 * Supplies the VR player's action and state strings, each prefixed "VRPlayer_", so its bus events
 * stay apart from other players' events. Projection compares the panel's actions against them.
 */
package com.zendarel.lib_concert.concert.vr;

import com.zendarel.lib_concert.IVideoRxBusAction;

/**
 * VR 播放器的 RxBus Action（多视角的格子也用它）
 */
public class VRPlayerRxBusAction implements IVideoRxBusAction {

    @Override
    public String getPlayAction() {
        return "VRPlayer_Play";
    }

    @Override
    public String getPauseAction() {
        return "VRPlayer_Pause";
    }

    @Override
    public String getRePlayAction() {
        return "VRPlayer_Replay";
    }

    @Override
    public String getAddProjectAction() {
        return "VRPlayer_Add_Project";
    }

    /**
     * Projection stops the TV and removes its cast panel when it receives this string.
     */
    @Override
    public String getDelProjectAction() {
        return "VRPlayer_Del_Project";
    }

    @Override
    public String getCompleteState() {
        return "VRPlayer_Complete_State";
    }

    @Override
    public String getPlayingState() {
        return "VRPlayer_Playing_State";
    }

    @Override
    public String getPauseState() {
        return "VRPlayer_Pause_State";
    }

    /**
     * Projection closes its device chooser and stops listening on the bus when it receives this
     * string.
     */
    @Override
    public String getDisMissProjectionDialog() {
        return "VRPlayer_Dismiss_Projection_Dialog";
    }
}
