/*
 * Stand-in for the maker's network library (com.zendarel.cache.NetLoader): a working
 * replacement. Real HTTP with OkHttp 3; answers are parsed with Gson into the type the callback
 * names (or, when the callback's type is not known at run time, the class given to
 * addDataModule); callbacks run on the main thread; cancelTag drops every request of a tag that
 * has not been delivered yet.
 */
package com.zendarel.cache;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetLoader {
    private static final String TAG = "NetLoader";
    private static final NetLoader INSTANCE = new NetLoader();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    /** Calls sent and not yet delivered, with their tags. */
    private final Set<Call> mPending = ConcurrentHashMap.newKeySet();

    public static NetLoader getInstance() {
        return INSTANCE;
    }

    /** A GET request to host + path; the params go into the query. */
    public Builder buildRequest(String host, String path) {
        return new Builder(host + path, false);
    }

    /** A POST request to url: the request body if one is given, else the params as a form. */
    public static Builder post(String url) {
        return new Builder(url, true);
    }

    public void cancelTag(String tag) {
        if (tag == null) {
            return;
        }
        for (Call call : mPending) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static class Builder {
        private final String mUrl;
        private final boolean mPost;
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private String mTag;
        private RequestBody mBody;
        private Class<?> mDataModule = String.class;

        Builder(String url, boolean post) {
            mUrl = url;
            mPost = post;
        }

        public Builder cacheMode(CacheMode mode) {
            // No cache is kept: every request goes to the network.
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder addParams(NetParam param) {
            Map<String, String> map = param == null ? null : param.generateParams();
            if (map != null) {
                mParams.putAll(map);
            }
            return this;
        }

        public Builder requestBody(RequestBody body) {
            mBody = body;
            return this;
        }

        /** The class an answer is parsed into when the callback does not name one. */
        public Builder addDataModule(Class<?> dataModule) {
            mDataModule = dataModule;
            return this;
        }

        /** Sends the request; the answer is only logged. */
        public void request() {
            execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    Log.w(TAG, mUrl + " failed: " + e.getDetailMessage());
                }

                @Override
                public void onSuccess(String s) {
                    Log.d(TAG, mUrl + " -> " + s);
                }
            });
        }

        /** Sends the request; the callback gets the parsed answer on the main thread. */
        public <T> Call execute(final SimpleCallBack<T> callBack) {
            final Call call = INSTANCE.mClient.newCall(build());
            final Type type = answerType(callBack);
            INSTANCE.mPending.add(call);
            deliver(call, callBack::onStart);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    finish(call, callBack, null, new ApiException("网络请求失败: " + e.getMessage(), e));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try {
                        String text = response.body() == null ? "" : response.body().string();
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + text);
                        }
                        @SuppressWarnings("unchecked")
                        T value = type == String.class ? (T) text : (T) INSTANCE.mGson.fromJson(text, type);
                        finish(call, callBack, value, null);
                    } catch (Exception e) {
                        finish(call, callBack, null, new ApiException(e.getMessage(), e));
                    } finally {
                        response.close();
                    }
                }
            });
            return call;
        }

        private Request build() {
            Request.Builder builder = new Request.Builder().tag(mTag);
            if (mPost) {
                HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
                RequestBody body = mBody;
                if (body == null) {
                    FormBody.Builder form = new FormBody.Builder();
                    for (Map.Entry<String, String> e : mParams.entrySet()) {
                        form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                    body = form.build();
                } else {
                    addQuery(url);
                }
                return builder.url(url.build()).post(body).build();
            }
            HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
            addQuery(url);
            return builder.url(url.build()).get().build();
        }

        private void addQuery(HttpUrl.Builder url) {
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }

        private Type answerType(SimpleCallBack<?> callBack) {
            Type sup = callBack.getClass().getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            return mDataModule;
        }

        private <T> void finish(final Call call, final SimpleCallBack<T> callBack, final T value, final ApiException error) {
            deliver(call, () -> {
                INSTANCE.mPending.remove(call);
                if (error != null) {
                    callBack.onError(error);
                } else {
                    callBack.onSuccess(value);
                }
                callBack.onFinished(true);
            });
        }

        /** Runs on the main thread, unless the call has been cancelled by then. */
        private static void deliver(final Call call, final Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (call.isCanceled()) {
                    INSTANCE.mPending.remove(call);
                } else {
                    runnable.run();
                }
            });
        }
    }
}
