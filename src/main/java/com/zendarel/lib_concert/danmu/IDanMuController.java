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

    void destroy();

    void enterVideoPlayer(RelativeLayout root, MGBaseVideoView videoView, IVideoRxBusAction busAction, boolean isReplay);

    void leaveVideoPlayer();

    void showDanMu();

    void hideDanMu();

    void onResume();

    void onPause();

    void openHotWord(BadgeItem badge);

    void showTextDanmuSendPannel(FragmentManager manager, String text, List<BadgeItem> badges);
}
