/*
 * Stand-in for the player SDK's VR view (com.miguplayer.player.view.MGVRVideoView): a plain
 * stand-in, the same renderer as MGBaseVideoView.
 */
package com.miguplayer.player.view;

import android.content.Context;

public class MGVRVideoView extends MGBaseVideoView {
    public MGVRVideoView(Context context) {
        super(context);
    }
}
