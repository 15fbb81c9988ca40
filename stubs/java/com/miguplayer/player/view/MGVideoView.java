/*
 * Stand-in for the player SDK's video view (com.miguplayer.player.view.MGVideoView): a plain
 * stand-in, the renderer of MGBaseVideoView; it has one render path and one way to fill its
 * frame, so the settings and the scale mode it is given change nothing.
 */
package com.miguplayer.player.view;

import android.content.Context;
import android.util.AttributeSet;

import com.miguplayer.player.playerConfig.MGPlayerConfig;

public class MGVideoView extends MGBaseVideoView {
    public enum MGRenderMode {
        MG_TEXTURE_VIEW
    }

    public enum MGScaleMode {
        MG_SCALE_MODE_FILL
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
