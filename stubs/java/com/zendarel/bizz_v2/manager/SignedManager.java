/*
 * Stand-in for the maker's signed-time manager (com.zendarel.bizz_v2.manager.SignedManager): a
 * plain stand-in. The real one keeps the offset between the server's signed clock and this
 * device's; with no signing server the offset is 0, so the device clock is used.
 */
package com.zendarel.bizz_v2.manager;

import android.content.Context;

public class SignedManager {
    private static final SignedManager INSTANCE = new SignedManager();

    public static SignedManager getInstance() {
        return INSTANCE;
    }

    public long readSignedTime(Context context) {
        return 0L;
    }
}
