/*
 * Stand-in for the maker's network helpers (com.zendarel.bizz_v2.net.NetUtil): a working
 * replacement asking Android's ConnectivityManager. checkNetWork answers 999 when there is no
 * network, else the connection type (ConnectivityManager.TYPE_*).
 */
package com.zendarel.bizz_v2.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendarel.bizz_v2.BaseApplication;

public class NetUtil {
    public static final int NO_NETWORK = 999;

    public static int checkNetWork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : NO_NETWORK;
    }

    public static boolean networkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
