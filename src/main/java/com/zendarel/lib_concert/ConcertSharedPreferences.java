/*
 * Reads and writes boolean and string settings in one private preference file named "concert"; the
 * Wi-Fi helpers go through the application context, so they can be called without a Context.
 */
package com.zendarel.lib_concert;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * The module's settings: the concert that opened the membership page, whether concerts and MVs
 * play on Wi-Fi only, and one-time flags such as the first full-screen guide.
 */
public class ConcertSharedPreferences {
    private static final String FILE = "concert";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setConcertOpenVip(Context context, String concertId) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putString("concert_open_vip", concertId).apply();
    }

    public static void setConcertOnlyWiFiCanPlay(boolean onlyWiFi) {
        save(BaseApplication.getApplication(), "concert_only_wifi_can_play", onlyWiFi);
    }

    /** temp: read by the player's data-traffic check; true (ask before playing on mobile data) until the user agrees. */
    public static boolean isConcertOnlyWiFiCanPlay() {
        return get(BaseApplication.getApplication(), "concert_only_wifi_can_play", true);
    }

    public static void setMVOnlyWiFiCanPlay(boolean onlyWiFi) {
        save(BaseApplication.getApplication(), "mv_only_wifi_can_play", onlyWiFi);
    }

    /**
     * Generic boolean read used for one-time flags; defValue comes back when the key was never
     * saved.
     */
    public static boolean get(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
