package com.zendarel.lib_concert.danmu;

/**
 * The bullet comments (danmu) of the open concert: the stream of comments rolling over the video.
 */
public interface IDanMuController {
    void startDanmuRollMsg();

    void stopDanmuRollMsg();

    void destroy();
}
