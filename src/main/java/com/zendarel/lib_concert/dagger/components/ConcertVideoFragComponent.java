package com.zendarel.lib_concert.dagger.components;

import com.zendarel.lib_concert.concert.ConcertPlayVideoFragment;
import com.zendarel.lib_concert.dagger.modules.ConcertVideoFragModule;

import dagger.Component;

/**
 * 演唱会播放Fragment的注入：播放器相关的对象由本组件创建，演唱会信息、弹幕和播放地址来自页面的组件
 */
@Component(dependencies = ConcertActivityComponent.class, modules = ConcertVideoFragModule.class)
public interface ConcertVideoFragComponent {
    void inject(ConcertPlayVideoFragment fragment);
}
