/*
 * Process-wide static values shared across the module; every field is null until something sets it
 * (the session map starts empty), and none of it survives the process ending.
 */
package com.zendarel.lib_concert;

import java.util.HashMap;
import java.util.Map;

/**
 * Module-wide values: the network tags of the open concert screen (set from the screen's
 * instance, so its requests can be cancelled when it closes) and the log context of the concert
 * opened last, which the screen takes as its session; the danmu style chosen last.
 */
public class Constant {
    public static String CONCERT_HOST_C;
    public static String CONCERT_HOST_B;
    public static String CONCERT_HOST_U;

    private static Map sAllSession = new HashMap();
    /** The danmu style last chosen: a text colour's rgb or a bubble's tagId ("-1" none yet). */
    private static String sTabColorPop;

    public static Map getAllSession() {
        return sAllSession;
    }

    public static void setAllSession(Map allSession) {
        // Replaces the whole map rather than merging into it, so earlier entries are dropped; the
        // given map is held, not copied.
        sAllSession = allSession;
    }

    public static String getTabColorPop() {
        return sTabColorPop;
    }

    public static void setTabColorPop(String tabColorPop) {
        sTabColorPop = tabColorPop;
    }
}
