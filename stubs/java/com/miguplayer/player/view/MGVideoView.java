/*
 * Stand-in for the player SDK's video view (com.miguplayer.player.view.MGVideoView): a plain
 * stand-in, the renderer of MGBaseVideoView; it has one render path.
 */
package com.miguplayer.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class MGVideoView extends MGBaseVideoView {
    /** How the picture fills the view (a plain frame here, whatever the mode). */
    public enum MGScaleMode {
        MG_SCALE_MODE_FIT,
        MG_SCALE_MODE_ASPECT_FILL_HORIZONTAL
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
}
