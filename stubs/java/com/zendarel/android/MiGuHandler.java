/*
 * Stand-in for the maker's handler (com.zendarel.android.MiGuHandler): a working replacement. Its
 * messages are handled on the main thread by handleMessage, which a subclass overrides.
 */
package com.zendarel.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MiGuHandler implements Handler.Callback {
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public final boolean sendMessage(Message msg) {
        return mHandler.sendMessage(msg);
    }
}
