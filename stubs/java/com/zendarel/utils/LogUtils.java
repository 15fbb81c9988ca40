/*
 * Stand-in for the maker's log helpers (com.zendarel.utils.LogUtils): hands on to android.util.Log.
 */
package com.zendarel.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
