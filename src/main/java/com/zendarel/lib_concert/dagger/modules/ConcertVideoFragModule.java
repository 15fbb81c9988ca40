/*
 * Binds the player interfaces to the concert implementations: a new ConcertRxBusAction for each
 * injection, and a ConcertVideoController that Dagger builds.
 */
package com.zendarel.lib_concert.dagger.modules;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.baseplayer.BaseVideoController;
import com.zendarel.lib_concert.concert.ConcertRxBusAction;
import com.zendarel.lib_concert.concert.ConcertVideoController;

import dagger.Module;
import dagger.Provides;

/**
 * 演唱会播放器：演唱会的事件名和控制器
 */
@Module
public class ConcertVideoFragModule {

    /**
     * Unscoped, so each injection gets its own instance of the same concert strings.
     */
    @Provides
    IVideoRxBusAction provideVideoRxBusAction() {
        return new ConcertRxBusAction();
    }

    @Provides
    BaseVideoController provideVideoController(ConcertVideoController controller) {
        return controller;
    }
}
