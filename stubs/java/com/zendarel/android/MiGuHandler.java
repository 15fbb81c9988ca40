/*
 * Stand-in for the maker's handler (com.zendarel.android.MiGuHandler): a working replacement.
 * Messages are handled by handleMessage on the looper of the thread that made it.
 */
package com.zendarel.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MiGuHandler {
    private final Handler mHandler = new Handler(Looper.myLooper(), this::handleMessage);

    public boolean handleMessage(Message msg) {
        return false;
    }

    public Message obtainMessage(int what, Object obj) {
        return mHandler.obtainMessage(what, obj);
    }
}
