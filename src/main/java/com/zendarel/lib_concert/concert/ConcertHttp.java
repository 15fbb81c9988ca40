package com.zendarel.lib_concert.concert;

import com.zendarel.android.entity.NetResult;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.entity.BadgeBean;
import com.zendarel.lib_concert.entity.ConcertContentBean;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.StarRuleBean;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.lifecycle.ILifeCycle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;

/**
 * The module's requests to the concert backend, on the host that NetConstants names. Each answer
 * arrives on the main thread. Requests carry the tag Constant.CONCERT_HOST_C, so the concert
 * screen drops them when it ends; disposing a subscription cancels its request.
 */
public class ConcertHttp {
    private static final String SUCCESS = "000000";
    private static final String SUMMARY = "/MIGUM2.0/v1.0/concert/summary.do";
    private static final String HOSTS = "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do";
    private static final String BADGES = "/MIGUM2.0/v1.0/concert/badges.do";
    private static final String PAY_AUTH = "/MIGUM2.0/v1.0/concert/payAuth.do";
    private static final String CONTENT_TABS = "/MIGUM2.0/v1.0/concert/showItemList.do";
    private static final String STAR_RULE = "/MIGUM2.0/v1.0/concert/starRule.do";
    private static final String ANGLES = "/MIGUM2.0/v1.0/concert/angleList.do";

    /** The concert of a column. A code other than success ends in an error with the server's text. */
    public static Observable<ConcertInfo> queryConcertSummary(String columnId) {
        return request(NetConstants.getUrlHostC() + SUMMARY, SummaryResult.class, "columnId", columnId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode()) || result.data == null) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result.data;
                });
    }

    /** The hosts of a concert (or of its angle with this liveId) at the default rate. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String liveId, String concertId) {
        return request(NetConstants.getUrlHostC() + HOSTS, LiveServerHosts.class, "liveId", liveId, "concertId", concertId);
    }

    /** The hosts answer of a full request URL, such as an angle's requestUrl. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String url) {
        return request(url, LiveServerHosts.class);
    }

    /** The hosts at one rate level, ending when the owner does. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String liveId, String concertId, String rateLevel, ILifeCycle lifeCycle) {
        return bind(request(NetConstants.getUrlHostC() + HOSTS, LiveServerHosts.class,
                "liveId", liveId, "concertId", concertId, "rateLevel", rateLevel), lifeCycle);
    }

    /** The user's fan badges for a concert. A code other than success ends in an error with the server's text. */
    public static Observable<BadgeBean> getBadgeList(String concertId, ILifeCycle lifeCycle) {
        return bind(request(NetConstants.getUrlHostC() + BADGES, BadgeBean.class, "concertId", concertId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode())) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result;
                }), lifeCycle);
    }

    /** Whether the user must still pay for a concert ticket (resourceType "2022") or an angle (viewId), and the price. */
    public static Observable<PayAuth> queryPayAuth(String viewId, String concertId, String resourceType) {
        return request(NetConstants.getUrlHostC() + PAY_AUTH, PayAuth.class,
                "viewId", viewId, "concertId", concertId, "resourceType", resourceType);
    }

    /** The content tabs below the player: the concert's show items and the type opened first. */
    public static Observable<ConcertContentBean> getContentTabs(String concertId, ILifeCycle lifeCycle) {
        return bind(request(NetConstants.getUrlHostC() + CONTENT_TABS, ConcertContentBean.class, "concertId", concertId), lifeCycle);
    }

    /** The rules of the concert's star ranking and the period they count for. */
    public static Observable<StarRuleBean> getStarRule(String concertId, ILifeCycle lifeCycle) {
        return bind(request(NetConstants.getUrlHostC() + STAR_RULE, StarRuleBean.class, "concertId", concertId), lifeCycle);
    }

    /** The camera angles of a concert. A code other than success ends in an error with the server's text. */
    public static Observable<List<UILiveShowAngleData>> getAngleList(String concertId) {
        return request(NetConstants.getUrlHostC() + ANGLES, AngleListResult.class, "concertId", concertId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode()) || result.data == null) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result.data;
                });
    }

    private static <T> Observable<T> bind(Observable<T> observable, ILifeCycle lifeCycle) {
        return lifeCycle == null ? observable : observable.compose(lifeCycle.<T>bindLife());
    }

    /** A GET of url with the given key/value pairs, parsed into type. */
    private static <T> Observable<T> request(final String url, final Class<T> type, final String... keyValues) {
        return Observable.create(emitter -> {
            final Map<String, String> params = new HashMap<>();
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i + 1] != null) {
                    params.put(keyValues[i], keyValues[i + 1]);
                }
            }
            Call call = NetLoader.getInstance().buildRequest(url, "")
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(Constant.CONCERT_HOST_C)
                    .addParams(() -> params)
                    .addDataModule(type)
                    .execute(new SimpleCallBack<T>() {
                        @Override
                        public void onError(ApiException e) {
                            emitter.tryOnError(e);
                        }

                        @Override
                        public void onSuccess(T t) {
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    });
            emitter.setCancellable(call::cancel);
        });
    }

    private static class SummaryResult extends NetResult {
        ConcertInfo data;
    }

    private static class AngleListResult extends NetResult {
        List<UILiveShowAngleData> data;
    }
}
