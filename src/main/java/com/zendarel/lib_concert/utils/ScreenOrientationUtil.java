/*
 * A single shared instance owns at most one OrientationEventListener: start replaces any earlier
 * one and stop disables it. The static pause flag is read on every sensor reading, so it takes
 * effect without a restart. Each reading becomes a requested orientation on the activity passed to
 * start.
 */
package com.zendarel.lib_concert.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Turns the player's screen with the device: portrait when held upright, landscape or reverse
 * landscape when held sideways. Paused while a screen that must keep its orientation is open
 * (recording, audio live).
 */
public class ScreenOrientationUtil {
    private static final ScreenOrientationUtil INSTANCE = new ScreenOrientationUtil();
    private static boolean sPaused;

    private OrientationEventListener mListener;

    public static ScreenOrientationUtil getInstance() {
        return INSTANCE;
    }

    public static void setPauseOrtentationListener(boolean pause) {
        sPaused = pause;
    }

    public void start(final Activity activity) {
        stop();
        mListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Negative degrees is OrientationEventListener's value for a device lying flat,
                // and the current orientation is kept.
                if (sPaused || degrees < 0) {
                    return;
                }
                int wanted;
                // Worked: 20 or 340 give portrait, 270 gives landscape and 90 gives reverse
                // landscape; 136 to 224, the device upside down, change nothing.
                if (degrees <= 45 || degrees >= 315) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (degrees >= 225) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (degrees <= 135) {
                    wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                // Requesting only on a change avoids a new request on every sensor reading.
                if (activity.getRequestedOrientation() != wanted) {
                    activity.setRequestedOrientation(wanted);
                }
            }
        };
        // Without a usable sensor the listener stays disabled but is still kept, so stop still
        // clears it.
        if (mListener.canDetectOrientation()) {
            mListener.enable();
        }
    }

    public void stop() {
        if (mListener != null) {
            mListener.disable();
            mListener = null;
        }
    }
}
