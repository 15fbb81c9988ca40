/*
 * Stand-in for the maker's host settings (com.zendarel.netcofig.NetConstants): a working
 * replacement. The host comes from the system property "concert.server" (e.g.
 * -Dconcert.server=http://127.0.0.1:8790); when it is not set, the local stand-in server is
 * started in this process and its address is used.
 */
package com.zendarel.netcofig;

import com.zendarel.server.ConcertServer;

public final class NetConstants {

    private NetConstants() {
    }

    public static String getUrlHostC() {
        String host = System.getProperty(ConcertServer.HOST_PROPERTY);
        return host != null ? host : ConcertServer.start();
    }
}
