package com.zendarel.lib_concert;

import java.util.HashMap;
import java.util.Map;

/**
 * Module-wide values: the network tags of the open concert screen (set from the screen's
 * instance, so its requests can be cancelled when it closes) and the log context of the concert
 * opened last, which the screen takes as its session.
 */
public class Constant {
    public static String CONCERT_HOST_C;
    public static String CONCERT_HOST_B;
    public static String CONCERT_HOST_U;

    private static Map sAllSession = new HashMap();

    public static Map getAllSession() {
        return sAllSession;
    }

    public static void setAllSession(Map allSession) {
        sAllSession = allSession;
    }
}
