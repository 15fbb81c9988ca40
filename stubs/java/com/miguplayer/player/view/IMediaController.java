/*
 * Stand-in for the player SDK's controller interface (com.miguplayer.player.view.IMediaController):
 * a plain stand-in. MGBaseVideoView.setMediaController hands the view to setMediaPlayer.
 */
package com.miguplayer.player.view;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /** Releases what the controller holds (its bus registration); the host calls it on teardown. */
    void destroy();
}
