/*
 * Injects the same fragment class as the concert player's component, but with the clips module's
 * event names and controller.
 */
package com.zendarel.lib_concert.dagger.components;

import com.zendarel.lib_concert.concert.ConcertPlayVideoFragment;
import com.zendarel.lib_concert.dagger.PreFragment;
import com.zendarel.lib_concert.dagger.modules.PlayClipsFragModule;

import dagger.Component;

/**
 * 片段播放器的注入：与演唱会播放器相同，只是控制器和事件名是片段的
 */
@PreFragment
@Component(dependencies = ConcertActivityComponent.class, modules = PlayClipsFragModule.class)
public interface PlayClipsFragComponent {
    void inject(ConcertPlayVideoFragment fragment);
}
