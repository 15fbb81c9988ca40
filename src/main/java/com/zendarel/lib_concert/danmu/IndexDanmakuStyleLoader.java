/*
 * Requests the danmu styles without caching, tagged with the concert host tag. On success the raw
 * string goes through the given converter before the caller's callback is called; errors go to the
 * callback unchanged. The converter decides the result type T; for example,
 * IndexDanmakuStyleConverter yields a GsonDanmakuBackground or null.
 */
package com.zendarel.lib_concert.danmu;

import android.content.Context;

import com.zendarel.android.converter.IConverter;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.lib_concert.Constant;
import com.zendarel.netcofig.NetConstants;

/**
 * Loads the danmu styles the server offers and hands the converted answer to the callback, on
 * the main thread.
 */
public class IndexDanmakuStyleLoader<T> {
    private final SimpleCallBack<T> mCallBack;
    private final IConverter<T> mConverter;

    public IndexDanmakuStyleLoader(Context context, Object param, SimpleCallBack<T> callBack, IConverter<T> converter) {
        mCallBack = callBack;
        mConverter = converter;
    }

    /** Sends the request; the argument is not used. */
    public void loadData(Object object) {
        NetLoader.getInstance().buildRequest(NetConstants.getUrlHostC(), "/MIGUM2.0/v1.0/danmaku/styles.do")
                .cacheMode(CacheMode.NO_CACHE).tag(Constant.CONCERT_HOST_C).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mCallBack.onError(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // convert may return null, as IndexDanmakuStyleConverter does on a
                        // non-success code, so onSuccess can receive null.
                        mCallBack.onSuccess(mConverter.convert(s));
                    }
                });
    }
}
