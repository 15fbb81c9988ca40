/*
 * Stand-in for the maker's mobile data-plan module (com.zendarel.bizz_v2.flow.FlowManager): a plain
 * stand-in for the carrier's data-plan service, which can't be had here. It keeps the business
 * code it was given and reports no data plan (type 0).
 */
package com.zendarel.bizz_v2.flow;

import android.util.Log;

public class FlowManager {
    private static final FlowManager INSTANCE = new FlowManager();

    public static FlowManager getInstance() {
        return INSTANCE;
    }

    public static int getNetWorkFlowsType() {
        return 0;
    }

    /** Drops the data-plan state kept for the user (there is none here). */
    public void clearCache() {
        Log.d("FlowManager", "clearCache");
    }

    public void initFlowInfo(String businessCode) {
        Log.d("FlowManager", "initFlowInfo " + businessCode);
    }
}
