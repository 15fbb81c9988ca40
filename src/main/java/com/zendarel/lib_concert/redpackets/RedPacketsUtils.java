package com.zendarel.lib_concert.redpackets;

import android.app.Activity;

/**
 * Red-packet screen helpers.
 */
public class RedPacketsUtils {
    public static void showCountdownAnim(Activity activity) {
    }
}
