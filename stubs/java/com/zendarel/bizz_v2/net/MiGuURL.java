/*
 * Stand-in for the maker's URL table (com.zendarel.bizz_v2.net.MiGuURL): a working replacement.
 * Each URL is on the host that NetConstants reads from the "concert.server" setting.
 */
package com.zendarel.bizz_v2.net;

import com.zendarel.netcofig.NetConstants;

public final class MiGuURL {

    private MiGuURL() {
    }

    /** Whether the user has reserved a resource (params opType, resourceType, resourceId). */
    public static String getQueryOps() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/user/queryOps.do";
    }

    /** Reserve a resource (params outResourceName, outResourceId, outResourceType, outOPType). */
    public static String getAddCollection() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/user/addCollection.do";
    }

    /** Cancel a reservation (params resourceType, resourceId, OPType, outOwner). */
    public static String getDelCollection() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/user/delCollection.do";
    }
}
