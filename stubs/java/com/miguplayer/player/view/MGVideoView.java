/*
 * Stand-in for the player SDK's video view (com.miguplayer.player.view.MGVideoView): a plain
 * stand-in, the renderer of MGBaseVideoView; it has one render path, so the settings it is given
 * change nothing.
 */
package com.miguplayer.player.view;

import android.content.Context;
import android.util.AttributeSet;

import com.miguplayer.player.playerConfig.MGPlayerConfig;

public class MGVideoView extends MGBaseVideoView {
    /** How the picture fills the view (a plain frame here, whatever the mode). */
    public enum MGScaleMode {
        MG_SCALE_MODE_FIT,
        MG_SCALE_MODE_ASPECT_FILL_HORIZONTAL,
        MG_SCALE_MODE_FILL
    }

    public enum MGRenderMode {
        MG_TEXTURE_VIEW
    }

    public MGVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoRenderType(MGRenderMode mode) {
        // one render path: nothing to switch
    }

    public void configure(MGPlayerConfig config) {
    }

    public void setScaleMode(MGScaleMode mode) {
    }
}
