/*
 * Stand-in for the maker's network helpers (com.zendarel.bizz_v2.net.NetUtil): a working
 * replacement asking Android's ConnectivityManager.
 */
package com.zendarel.bizz_v2.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendarel.bizz_v2.BaseApplication;

public class NetUtil {
    public static boolean networkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The network type; 999 when there is none. */
    public static int checkNetWork() {
        return networkAvailable() ? 1 : 999;
    }
}
