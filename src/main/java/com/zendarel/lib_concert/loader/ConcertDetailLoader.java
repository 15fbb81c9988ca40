/*
 * Builds the params for a concert detail fetch, adds the user id when one is given, and runs a
 * ConcertDetailInfoWaitLoader against the detail path on the C host. The inner callback forwards
 * start, error and finish straight to the caller's callback. On success it first runs the
 * converter over the raw answer. Each loadData call takes a fresh copy of the params, so calling
 * it again starts from the NetParam's current values.
 */
package com.zendarel.lib_concert.loader;

import android.content.Context;

import com.zendarel.android.converter.IConverter;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.lifecycle.ILifeCycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the cards of a concert's detail page for the params given and the user, and hands the
 * answer, turned into the page by the converter, to the callback.
 */
public class ConcertDetailLoader<T> {
    private static final String DETAIL = "/MIGUM2.0/v1.0/concert/detail.do";
    private final Context mContext;
    private final NetParam mNetParam;
    private final String mUid;
    private final IConverter<T> mConverter;
    private final SimpleCallBack<T> mCallBack;

    public ConcertDetailLoader(Context context, NetParam netParam, String uid, IConverter<T> converter, SimpleCallBack<T> callBack) {
        mContext = context;
        mNetParam = netParam;
        mUid = uid;
        mConverter = converter;
        mCallBack = callBack;
    }

    public void loadData(ILifeCycle lifeCycle) {
        // Copies the generated params into a new HashMap, so putting uid goes into this copy only.
        final Map<String, String> params = new HashMap<>(mNetParam.generateParams());
        // A null uid sends no uid key at all, rather than an empty value.
        if (mUid != null) {
            params.put("uid", mUid);
        }
        new ConcertDetailInfoWaitLoader<>(mContext, new SimpleCallBack<String>() {
            @Override
            public void onStart() {
                mCallBack.onStart();
            }

            @Override
            public void onSuccess(String answer) {
                T page;
                // A converter failure reaches the caller's callback as an ApiException that wraps
                // it, and onSuccess is then not called; only RuntimeException is caught here.
                try {
                    page = mConverter.convert(answer);
                } catch (RuntimeException e) {
                    mCallBack.onError(new ApiException(e.getMessage(), e));
                    return;
                }
                mCallBack.onSuccess(page);
            }

            @Override
            public void onError(ApiException e) {
                mCallBack.onError(e);
            }

            @Override
            public void onFinished(boolean isFromNet) {
                mCallBack.onFinished(isFromNet);
            }
        }, () -> params, NetConstants.getUrlHostC() + DETAIL).loadData(lifeCycle);
    }
}
