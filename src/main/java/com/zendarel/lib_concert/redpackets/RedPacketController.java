package com.zendarel.lib_concert.redpackets;

import com.zendarel.lib_concert.entity.RedPacketInfo;

/**
 * The red-packet state of the open concert screen. It lives until the screen closes or opens
 * another concert, which destroys it; the next getInstance starts afresh.
 */
public class RedPacketController {
    private static RedPacketController sInstance;

    private RedPacketInfo mRedPacketInfo;

    public static synchronized RedPacketController getInstance() {
        if (sInstance == null) {
            sInstance = new RedPacketController();
        }
        return sInstance;
    }

    public boolean isHasRedPacket() {
        return mRedPacketInfo != null;
    }

    public RedPacketInfo getRedPacketInfo() {
        return mRedPacketInfo;
    }

    public boolean ismISCountdowning() {
        return false;
    }

    public boolean ismDataVersionChange() {
        return false;
    }

    public boolean isIsRecording() {
        return false;
    }

    public void destroyRedPacketController() {
        synchronized (RedPacketController.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
        mRedPacketInfo = null;
    }
}
