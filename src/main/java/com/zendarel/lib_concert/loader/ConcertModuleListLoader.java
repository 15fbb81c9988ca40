/*
 * Sends one request for the concert's module list to the C host, with caching off, and hands the
 * answer straight to the callback given at construction. load adds whatever NetParam setNetParam
 * gave last, or null if it was never called. The context passed to the constructor is not kept.
 */
package com.zendarel.lib_concert.loader;

import android.content.Context;

import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.model.NetParam;
import com.zendarel.lib_concert.Constant;
import com.zendarel.netcofig.NetConstants;

/**
 * Loads the concert's module list (which modules the landscape player shows) for the params set,
 * into the callback's type. The request carries the screen's tag, so it ends with the screen.
 */
public class ConcertModuleListLoader<T> {
    private final SimpleCallBack<T> mCallBack;
    private NetParam mNetParam;

    public ConcertModuleListLoader(Context context, SimpleCallBack<T> callBack) {
        mCallBack = callBack;
    }

    public void setNetParam(NetParam netParam) {
        mNetParam = netParam;
    }

    /** Sends the request; the argument is not used. */
    public void load(Object object) {
        // Each call builds a new request, so loads made one after another are each sent on their
        // own.
        NetLoader.getInstance().buildRequest(NetConstants.getUrlHostC(), "/MIGUM2.0/v1.0/concert/moduleList.do")
                .cacheMode(CacheMode.NO_CACHE).tag(Constant.CONCERT_HOST_C).addParams(mNetParam).execute(mCallBack);
    }
}
