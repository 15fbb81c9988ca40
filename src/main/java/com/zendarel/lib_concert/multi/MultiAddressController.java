/*
 * Turns a view angle's request URL into its live play address. The server answer is mapped to the
 * host address, and any answer without one becomes an error on the returned Observable.
 */
package com.zendarel.lib_concert.multi;

import android.text.TextUtils;

import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.data.LiveServerHosts;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 多视角一格的播放地址：向服务器请求 requestUrl（视角的 liveServerHosts 地址），取默认码率的地址
 */
public class MultiAddressController {

    public Observable<String> getAddress(String requestUrl) {
        return ConcertHttp.getVideoAddressFromServer(requestUrl)
                .map(new Function<LiveServerHosts, String>() {
                    @Override
                    public String apply(LiveServerHosts hosts) throws Exception {
                        // An answer counts only with code "000000", a hosts object and a non-empty
                        // address; otherwise the IllegalStateException, carrying the server's info
                        // text, reaches the subscriber's onError instead of a value.
                        if (!TextUtils.equals("000000", hosts.getCode()) || hosts.getHosts() == null
                                || TextUtils.isEmpty(hosts.getHosts().getLiveHostAddr())) {
                            throw new IllegalStateException("no address: " + hosts.getInfo());
                        }
                        return hosts.getHosts().getLiveHostAddr();
                    }
                });
    }
}
