/*
 * Stand-in for the maker's app-status manager (com.zendarel.bizz_v2.AppStatusManager): a plain
 * stand-in. The host app sets status 2 once it has started normally and -1 when the process was
 * restored without the app's start; in this module's runs the app has always started, so it is 2.
 */
package com.zendarel.bizz_v2;

public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int mAppStatus = 2;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }
}
