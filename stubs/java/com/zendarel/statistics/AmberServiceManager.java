/*
 * Stand-in for the maker's analytics (com.zendarel.statistics.AmberServiceManager): a plain
 * stand-in that only logs the events.
 */
package com.zendarel.statistics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AmberServiceManager {
    private static final String TAG = "AmberServiceManager";

    public static void onUserListenEvent(Context context, String event, int count, String id, String start,
            String end, String sourceType, Map<String, String> params) {
        Log.d(TAG, event + " " + id + " " + start + "-" + end + " " + sourceType + " " + params);
    }

    public static void onEvent(Context context, String event, String value) {
        Log.d(TAG, event + " " + value);
    }

    public static void reportEvent(Context context, String event, Map params) {
        Log.d(TAG, event + " " + params);
    }
}
