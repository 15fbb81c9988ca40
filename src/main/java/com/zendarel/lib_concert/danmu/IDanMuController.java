/*
 * Declares what the concert screens need from the danmu controller: attaching its layer to a
 * player with enterVideoPlayer, starting and stopping the roll, showing or hiding it, following
 * the host's lifecycle, and opening the hot-word and text input panels.
 */
package com.zendarel.lib_concert.danmu;

import android.support.v4.app.FragmentManager;
import android.widget.RelativeLayout;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.entity.BadgeItem;

import java.util.List;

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

    void enterVideoPlayer(RelativeLayout root, MGBaseVideoView videoView, IVideoRxBusAction busAction, boolean isReplay);

    void openHotWord(BadgeItem badge);

    /**
     * InteractionPresenter.sendDanmu passes the text it was given and the badge list it has
     * loaded.
     */
    void showTextDanmuSendPannel(FragmentManager manager, String text, List<BadgeItem> badges);
}
