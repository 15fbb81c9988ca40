/*
 * Binds the player interfaces to the clip implementations: a new PlayClipsRxBusAction for each
 * injection, and a PlayClipsController that Dagger builds.
 */
package com.zendarel.lib_concert.dagger.modules;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.baseplayer.BaseVideoController;
import com.zendarel.lib_concert.concert.PlayClipsController;
import com.zendarel.lib_concert.concert.PlayClipsRxBusAction;

import dagger.Module;
import dagger.Provides;

/**
 * 片段播放器：片段的事件名和控制器
 */
@Module
public class PlayClipsFragModule {

    @Provides
    IVideoRxBusAction provideVideoRxBusAction() {
        return new PlayClipsRxBusAction();
    }

    @Provides
    BaseVideoController provideVideoController(PlayClipsController controller) {
        return controller;
    }
}
