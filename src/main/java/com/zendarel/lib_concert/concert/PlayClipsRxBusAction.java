/*
 * Supplies the fixed string keys that play-clips playback uses for its RxBus actions and state
 * notifications, so code working through IVideoRxBusAction can post and match events for this
 * player without naming the strings itself.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.lib_concert.IVideoRxBusAction;

/**
 * 演唱会播放 RxBus Action
 */
public class PlayClipsRxBusAction implements IVideoRxBusAction {

    @Override
    public String getPlayAction() {
        return "PlayClips_Play";
    }

    @Override
    public String getPauseAction() {
        return "PlayClips_Pause";
    }

    @Override
    public String getRePlayAction() {
        // RePlayBtnView posts this key when its replay button is tapped, if it was given this
        // action set.
        return "PlayClips_Replay";
    }

    @Override
    public String getAddProjectAction() {
        return "PlayClips_Add_Project";
    }

    @Override
    public String getDelProjectAction() {
        return "PlayClips_Del_Project";
    }

    @Override
    public String getCompleteState() {
        return "PlayClips_Complete_State";
    }

    @Override
    public String getPlayingState() {
        return "PlayClips_Playing_State";
    }

    @Override
    public String getPauseState() {
        return "PlayClips_Pause_State";
    }

    @Override
    public String getDisMissProjectionDialog() {
        return "PlayClips_dismiss_Projection_dialog";
    }
}
