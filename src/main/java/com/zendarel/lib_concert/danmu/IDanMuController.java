package com.zendarel.lib_concert.danmu;

/**
 * The bullet comments (danmu) of the open concert: the stream of comments rolling over the video.
 */
public interface IDanMuController {
    void startDanmuRollMsg();

    void stopDanmuRollMsg();

    /** Shows the comment layer over the video. */
    void showDanMu();

    /** Hides the comment layer; the roll goes on. */
    void hideDanMu();

    /** The player left: its comment layer goes with it. */
    void leaveVideoPlayer();

    /** The roll resumes with the player if it was on before onPause. */
    void onResume();

    void onPause();

    void destroy();
}
