/*
 * Five player commands; playQuality takes a new data source rather than a quality level.
 */
package com.zendarel.lib_concert.concert;

/**
 * 播放器操作：设置地址、开始、暂停、停止、切换清晰度
 */
public interface IVideoPlayer {
    void setDataSource(String dataSource);

    void start();

    void pause();

    void stop();

    void playQuality(String dataSource);
}
