/*
 * Stand-in for the maker's URI router (com.robot.core.RobotSdk): a working replacement. It records
 * each request and answers it from the handler a stand-in module registered for the URI's path
 * (the part before '?'); a URI no module answers gets an empty result.
 */
package com.robot.core;

import android.content.Context;
import android.util.Log;

import com.robot.core.router.RobotActionResult;
import com.zendarel.lib_pay.PayCashier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobotSdk {
    public interface Handler {
        RobotActionResult handle(Context context, String uri, Object extra);
    }

    private static RobotSdk sInstance;

    private final Map<String, Handler> mHandlers = new HashMap<>();
    private final List<String> mRequests = new ArrayList<>();

    public static synchronized RobotSdk getInstance() {
        if (sInstance == null) {
            sInstance = new RobotSdk();
            PayCashier.register(sInstance);
        }
        return sInstance;
    }

    public synchronized void register(String path, Handler handler) {
        mHandlers.put(path, handler);
    }

    /** The URIs requested so far, oldest first. */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(mRequests);
    }

    public RobotActionResult request(Context context, String uri) {
        return dispatch(context, uri, null);
    }

    public void post(Context context, String uri, Object extra) {
        dispatch(context, uri, extra);
    }

    private RobotActionResult dispatch(Context context, String uri, Object extra) {
        Handler handler;
        synchronized (this) {
            mRequests.add(uri);
            int query = uri.indexOf('?');
            handler = mHandlers.get(query < 0 ? uri : uri.substring(0, query));
        }
        Log.d("RobotSdk", uri);
        return handler == null ? new RobotActionResult(null, null) : handler.handle(context, uri, extra);
    }
}
