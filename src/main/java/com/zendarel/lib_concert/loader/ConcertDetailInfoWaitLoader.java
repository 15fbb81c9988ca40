/*
 * The constructor only stores the callback, params and URL. loadData sends the request and returns
 * at once, so each call starts a new request, and the answer arrives later in the callback.
 */
package com.zendarel.lib_concert.loader;

import android.content.Context;

import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.model.NetParam;
import com.zendarel.lib_concert.Constant;
import com.zendarel.rx.lifecycle.ILifeCycle;

import io.reactivex.Observable;
import okhttp3.Call;

/**
 * One request to a URL with the params given; the callback gets the answer (the raw text for a
 * String callback). The request carries the screen's tag and ends when the owner ends.
 */
public class ConcertDetailInfoWaitLoader<T> {
    private final SimpleCallBack<T> mCallBack;
    private final NetParam mNetParam;
    private final String mUrl;

    public ConcertDetailInfoWaitLoader(Context context, SimpleCallBack<T> callBack, NetParam netParam, String url) {
        mCallBack = callBack;
        mNetParam = netParam;
        mUrl = url;
    }

    public void loadData(ILifeCycle lifeCycle) {
        final Call call = NetLoader.getInstance().buildRequest(mUrl, "").cacheMode(CacheMode.NO_CACHE)
                .tag(Constant.CONCERT_HOST_C).addParams(mNetParam).execute(mCallBack);
        if (lifeCycle != null) {
            // never() emits nothing and never ends by itself, so its completion can only come from
            // bindLife when the owner ends, and that completion cancels the call. With a null
            // lifeCycle, nothing cancels the request.
            Observable.never().compose(lifeCycle.bindLife()).subscribe(o -> {
            }, e -> {
            }, call::cancel);
        }
    }
}
