/*
 * Stand-in for the maker's network library (com.zendarel.cache): a working replacement.
 * Callback of one request, called on the main thread: onStart, then onSuccess or onError, then
 * onFinished(true) (the answer came from the network; this library keeps no cache). A request
 * cancelled by NetLoader.cancelTag gets no further call.
 */
package com.zendarel.cache.callback;

import com.zendarel.cache.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public void onStart() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    public void onFinished(boolean isFromNet) {
    }
}
