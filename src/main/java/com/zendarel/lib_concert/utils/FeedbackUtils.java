/*
 * One static call with no state: it builds a route URI and hands it to RobotSdk to open.
 */
package com.zendarel.lib_concert.utils;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.robot.core.RobotSdk;

/**
 * Opens the app's feedback page for the concert being watched.
 */
public class FeedbackUtils {
    public static void toFeedbackReport(Activity activity, FragmentManager fragmentManager, String concertId) {
        // concertId is appended as is, so a null id becomes the text "null" in the query.
        RobotSdk.getInstance().post(activity, "migu://com.zendarel.lib_app:app/app/concert?type=feedback&concertId=" + concertId, null);
    }
}
