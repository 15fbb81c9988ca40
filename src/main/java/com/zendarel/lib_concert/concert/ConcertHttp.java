/*
 * Wraps each concert backend call as a cold Observable. A public method builds the URL from
 * NetConstants' host and a path constant, passes alternating key/value strings to request (GET) or
 * send (POST), and then either hands back the parsed body as it is or runs it through checked or
 * its own map, which turns a code other than SUCCESS into an ApiException error. Private holders
 * such as SummaryResult give the parser a type whose data field is then unwrapped. Nothing goes
 * out until subscription, each subscription makes its own call, and disposing cancels that call
 * through the emitter's cancellable.
 */
package com.zendarel.lib_concert.concert;

import com.zendarel.android.entity.NetResult;
import com.zendarel.bizz_v2.entity.BaseVO;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.lib_concert.Constant;
import com.zendarel.lib_concert.danmu.DanmakuItem;
import com.zendarel.lib_concert.danmu.GiftDialogMiGuCoin;
import com.zendarel.lib_concert.danmu.GiftGetCoupon;
import com.zendarel.lib_concert.danmu.GsonInteractResponse;
import com.zendarel.lib_concert.danmu.PropItem;
import com.zendarel.lib_concert.danmu.UIInteractionNotifyBean;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.lib_concert.entity.BadgeBean;
import com.zendarel.lib_concert.entity.ConcertContentBean;
import com.zendarel.lib_concert.entity.PayAuth;
import com.zendarel.lib_concert.entity.RedPackGiftBean;
import com.zendarel.lib_concert.entity.RedPacketBean;
import com.zendarel.lib_concert.entity.StarRuleBean;
import com.zendarel.lib_concert.entity.UILiveShowAngleData;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.lifecycle.ILifeCycle;
import com.zendarel.user.UserServiceManager;

import java.util.ArrayList;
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
    /**
     * The code the server sends on success. Every check compares with SUCCESS.equals(code), so a
     * null code counts as failure.
     */
    private static final String SUCCESS = "000000";
    /**
     * Each path is appended to NetConstants.getUrlHostC() when the public method is called, so a
     * host change applies to the next call made.
     */
    private static final String SUMMARY = "/MIGUM2.0/v1.0/concert/summary.do";
    private static final String HOSTS = "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do";
    private static final String BADGES = "/MIGUM2.0/v1.0/concert/badges.do";
    private static final String PAY_AUTH = "/MIGUM2.0/v1.0/concert/payAuth.do";
    /**
     * DANMU and PROP are prefixes: each method appends its endpoint, e.g. DANMU + "roll.do".
     */
    private static final String DANMU = "/MIGUM2.0/v1.0/danmaku/";
    private static final String PROP = "/MIGUM2.0/v1.0/prop/";
    private static final String CONTENT_TABS = "/MIGUM2.0/v1.0/concert/showItemList.do";
    private static final String STAR_RULE = "/MIGUM2.0/v1.0/concert/starRule.do";
    private static final String ANGLES = "/MIGUM2.0/v1.0/concert/angleList.do";
    private static final String HD_PICTURES = "/MIGUM2.0/v1.0/concert/hdPictures.do";
    private static final String LIKE_HD_PIC = "/MIGUM2.0/v1.0/concert/likeHDPic.do";
    private static final String RED_PACKETS = "/MIGUM2.0/v1.0/concert/redPacketList.do";
    private static final String OPEN_RED_PACKET = "/MIGUM2.0/v1.0/concert/openRedPacket.do";

    /** The concert of a column. A code other than success ends in an error with the server's text. */
    public static Observable<ConcertInfo> queryConcertSummary(String columnId) {
        // Unlike checked, this map also fails on a success code that has no data. It returns the
        // unwrapped ConcertInfo rather than the holder.
        return request(NetConstants.getUrlHostC() + SUMMARY, SummaryResult.class, "columnId", columnId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode()) || result.data == null) {
                        // Thrown inside map, the exception reaches the subscriber as onError
                        // carrying the server's info text.
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result.data;
                });
    }

    /** The hosts of a concert (or of its angle with this liveId) at the default rate. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String liveId, String concertId) {
        // Sends no rateLevel, and no code check is made here, so a failure code reaches the caller
        // as an ordinary answer.
        return request(NetConstants.getUrlHostC() + HOSTS, LiveServerHosts.class, "liveId", liveId, "concertId", concertId);
    }

    /** The hosts answer of a full request URL, such as an angle's requestUrl. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String url) {
        // The URL is used as given: no host prefix and no parameters are added.
        return request(url, LiveServerHosts.class);
    }

    /** The hosts at one rate level, ending when the owner does. */
    public static Observable<LiveServerHosts> getVideoAddressFromServer(String liveId, String concertId, String rateLevel, ILifeCycle lifeCycle) {
        // Same request as the two-id form plus rateLevel. A null rateLevel is dropped by request,
        // which makes this equal to that form, only bound to lifeCycle.
        return bind(request(NetConstants.getUrlHostC() + HOSTS, LiveServerHosts.class,
                "liveId", liveId, "concertId", concertId, "rateLevel", rateLevel), lifeCycle);
    }

    /** The user's fan badges for a concert. A code other than success ends in an error with the server's text. */
    public static Observable<BadgeBean> getBadgeList(String concertId, ILifeCycle lifeCycle) {
        // The same test as checked, applied before the binding to lifeCycle.
        return bind(request(NetConstants.getUrlHostC() + BADGES, BadgeBean.class, "concertId", concertId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode())) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result;
                }), lifeCycle);
    }

    /** Wears the badge of this name at the concert; the answer is the badge list. */
    public static Observable<BadgeBean> wearBadge(String concertId, String name) {
        // The path is written inline rather than as a constant. Because of checked, subscribers
        // see a badge list only after a successful wear.
        return checked(request(NetConstants.getUrlHostC() + "/MIGUM2.0/v1.0/concert/wearBadge.do", BadgeBean.class,
                "concertId", concertId, "name", name));
    }

    /** A page of the concert's danmu, newest first: -1 the newest of a live concert (the user's entry is told), else page 1, 2…. */
    public static Observable<GsonInteractResponse> getDanmuHistory(String concertId, int page, String uid, String uName) {
        // page goes as a decimal string, so -1 is sent as "-1". A null uid or uName is dropped
        // from the query by request.
        return checked(request(NetConstants.getUrlHostC() + DANMU + "history.do", GsonInteractResponse.class,
                "concertId", concertId, "page", String.valueOf(page), "uid", uid, "uName", uName));
    }

    /** The danmu after seq since (-1: none yet, only the newest seq). */
    public static Observable<DanmuRoll> rollDanmu(String concertId, long since) {
        // since is sent as a decimal string. Subscribers get the holder's inner data, so the outer
        // object's seq and list are not passed on.
        return checked(request(NetConstants.getUrlHostC() + DANMU + "roll.do", DanmuRoll.class,
                "concertId", concertId, "since", String.valueOf(since))).map(result -> result.data);
    }

    /** Sends a text danmu as the user; the answer is the message as kept. */
    public static Observable<DanmakuItem> sendDanmu(String... keyValues) {
        // A form POST through send, unlike the history and roll GETs. The caller supplies
        // keyValues already paired, key then value.
        return checked(send(NetConstants.getUrlHostC() + DANMU + "send.do", ItemResult.class, keyValues))
                .map(result -> result.data);
    }

    public static Observable<List<String>> getHotWords(String concertId) {
        // RxJava 2 does not allow null from map, so null data is replaced by an empty list instead
        // of ending the stream in an error.
        return checked(request(NetConstants.getUrlHostC() + DANMU + "hotWords.do", WordsResult.class, "concertId", concertId))
                .map(result -> result.data == null ? new ArrayList<String>() : result.data);
    }

    public static Observable<UIInteractionNotifyBean> getNotice(String concertId) {
        // The notice bean is itself the parsed answer. It is checked for the success code and
        // passed on whole.
        return checked(request(NetConstants.getUrlHostC() + DANMU + "notice.do", UIInteractionNotifyBean.class, "concertId", concertId));
    }

    public static Observable<ArrayList<PropItem>> getProps(String concertId) {
        // After the code check, PropsResult is unwrapped to its ArrayList of props.
        return checked(request(NetConstants.getUrlHostC() + PROP + "list.do", PropsResult.class, "concertId", concertId))
                .map(result -> result.data);
    }

    /** The user's wallet at the concert; a code of BizzConstant.PAY_FAIL_CODE says the token is no longer valid. */
    public static Observable<GiftDialogMiGuCoin> getWallet(String concertId, String passId, String token) {
        // Not checked, so the caller receives any code, including the invalid-token code named
        // above, and decides what to do.
        return request(NetConstants.getUrlHostC() + PROP + "wallet.do", GiftDialogMiGuCoin.class,
                "concertId", concertId, "passId", passId, "token", token, "subType", "000001");
    }

    public static Observable<GiftGetCoupon> getCoupons(String concertId, String passId, String token) {
        // Same parameters as getWallet without subType. Unlike getWallet, a failure code ends in
        // an error.
        return checked(request(NetConstants.getUrlHostC() + PROP + "coupons.do", GiftGetCoupon.class,
                "concertId", concertId, "passId", passId, "token", token));
    }

    /** Claims the coupons of an action; the answer is the user's coupon count after it. */
    public static Observable<String> getCoupon(String concertId, String actionId, String passId, String token) {
        // The count comes back as the string in CountResult.data, not as a number.
        return checked(request(NetConstants.getUrlHostC() + PROP + "getCoupon.do", CountResult.class,
                "concertId", concertId, "actionId", actionId, "passId", passId, "token", token)).map(result -> result.data);
    }

    /** Sends a gift; the answer (code 1201 when coupons and coins don't cover it) holds the wallet after it. */
    public static Observable<GiftDialogMiGuCoin> sendProp(String... keyValues) {
        // Posted as a form and left unchecked, so the caller sees the 1201 answer and its wallet
        // instead of an error.
        return send(NetConstants.getUrlHostC() + PROP + "send.do", GiftDialogMiGuCoin.class, keyValues);
    }

    /** The gift senders of the concert, most coins first. */
    public static Observable<List<DanmakuItem>> getContribution(String concertId) {
        // After the code check, ItemsResult is unwrapped to its list of DanmakuItem.
        return checked(request(NetConstants.getUrlHostC() + PROP + "contribution.do", ItemsResult.class, "concertId", concertId))
                .map(result -> result.data);
    }

    /**
     * Shared code check. On SUCCESS the result is returned unchanged; otherwise map throws and the
     * stream ends in an ApiException. Unlike the inlined checks, empty data is not rejected here.
     */
    private static <T extends NetResult> Observable<T> checked(Observable<T> observable) {
        return observable.map(result -> {
            if (!SUCCESS.equals(result.getCode())) {
                throw new ApiException(result.getInfo(), null);
            }
            return result;
        });
    }

    /** Whether the user must still pay for a concert ticket (resourceType "2022") or an angle (viewId), and the price. */
    public static Observable<PayAuth> queryPayAuth(String viewId, String concertId, String resourceType) {
        // Unchecked. A null viewId or resourceType is dropped from the query, so a ticket check
        // can send only concertId and resourceType.
        return request(NetConstants.getUrlHostC() + PAY_AUTH, PayAuth.class,
                "viewId", viewId, "concertId", concertId, "resourceType", resourceType);
    }

    /** The content tabs below the player: the concert's show items and the type opened first. */
    public static Observable<ConcertContentBean> getContentTabs(String concertId, ILifeCycle lifeCycle) {
        // Bound to lifeCycle and unchecked: the bean is passed on with whatever code it has.
        return bind(request(NetConstants.getUrlHostC() + CONTENT_TABS, ConcertContentBean.class, "concertId", concertId), lifeCycle);
    }

    /** The rules of the concert's star ranking and the period they count for. */
    public static Observable<StarRuleBean> getStarRule(String concertId, ILifeCycle lifeCycle) {
        return bind(request(NetConstants.getUrlHostC() + STAR_RULE, StarRuleBean.class, "concertId", concertId), lifeCycle);
    }

    /** The camera angles of a concert. A code other than success ends in an error with the server's text. */
    public static Observable<List<UILiveShowAngleData>> getAngleList(String concertId) {
        // Fails on a failure code or a missing list, so subscribers never receive null; an empty
        // list still passes.
        return request(NetConstants.getUrlHostC() + ANGLES, AngleListResult.class, "concertId", concertId)
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode()) || result.data == null) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result.data;
                });
    }

    /** One page (from 1) of a concert's HD pictures. A code other than success ends in an error with the server's text. */
    public static Observable<HdPicturesPageInfo> queryHDPictures(String concertId, int pageNo, int pageSize, ILifeCycle lifeCycle) {
        // pageNo and pageSize go as decimal strings, e.g. page 2 of 20 as "2" and "20". The check
        // below also rejects null data through getData().
        return bind(request(NetConstants.getUrlHostC() + HD_PICTURES, HdPicturesPageInfo.class, "concertId", concertId,
                "pageNo", String.valueOf(pageNo), "pageSize", String.valueOf(pageSize))
                .map(result -> {
                    if (!SUCCESS.equals(result.getCode()) || result.getData() == null) {
                        throw new ApiException(result.getInfo(), null);
                    }
                    return result;
                }), lifeCycle);
    }

    /** Likes an HD picture of a concert's picture tab; the code of the answer tells whether it counted. */
    public static Observable<BaseVO> likeHDPic(String concertId, String linkId, String tabId) {
        // Unchecked and not bound; the caller reads the code from BaseVO.
        return request(NetConstants.getUrlHostC() + LIKE_HD_PIC, BaseVO.class, "concertId", concertId, "linkId", linkId, "tabId", tabId);
    }

    /**
     * The user's red packets of a concert with the statuses asked for ("1" unopened, "2,4" opened;
     * null all), one page of them (from 1), or only their count when the list isn't wanted. The
     * answer comes with its code as the server gave it.
     */
    public static Observable<RedPacketBean> requestRedPacketList(String concertId, String packetId, String status,
            String page, boolean withList) {
        // withList becomes "1" or "0" for needList. passId is read from UserServiceManager when
        // the method is called. Any null value drops its parameter, so status null sends no status
        // and asks for all of them.
        return request(NetConstants.getUrlHostC() + RED_PACKETS, RedPacketBean.class, "concertId", concertId,
                "packetId", packetId, "status", status, "pageNo", page, "needList", withList ? "1" : "0",
                "passId", UserServiceManager.getPassId());
    }

    /** Opens a red packet of the user's; the answer (its gift) comes with its code as the server gave it. */
    public static Observable<RedPackGiftBean> openRedPacketInfo(String concertId, String packetId, String token, String passId) {
        // Unlike requestRedPacketList, passId and token here come from the caller.
        return request(NetConstants.getUrlHostC() + OPEN_RED_PACKET, RedPackGiftBean.class, "concertId", concertId,
                "packetId", packetId, "token", token, "passId", passId);
    }

    private static <T> Observable<T> bind(Observable<T> observable, ILifeCycle lifeCycle) {
        // A null lifeCycle leaves the stream unbound, so it runs until it finishes or is disposed.
        // Otherwise the owner's bindLife transformer is composed in.
        return lifeCycle == null ? observable : observable.compose(lifeCycle.<T>bindLife());
    }

    /** A GET of url with the given key/value pairs, parsed into type. */
    private static <T> Observable<T> request(final String url, final Class<T> type, final String... keyValues) {
        return request(false, url, type, keyValues);
    }

    /** A POST of the key/value pairs as a form. */
    private static <T> Observable<T> send(final String url, final Class<T> type, final String... keyValues) {
        return request(true, url, type, keyValues);
    }

    /**
     * The call is built inside create, so the parameters and the network call are made afresh for
     * each subscription. Resubscribing, as the presenter's repeat does, sends a new request.
     */
    private static <T> Observable<T> request(final boolean post, final String url, final Class<T> type, final String... keyValues) {
        return Observable.create(emitter -> {
            // Filled inside the emitter, so each subscription has its own map; the supplier given
            // to addParams returns this same map.
            final Map<String, String> params = new HashMap<>();
            // Walks keyValues two at a time. i + 1 < length stops before an unpaired last key, so
            // ("a", "1", "b") sends only a=1.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                // A null value drops its pair, so callers pass optional parameters as null instead
                // of needing another overload.
                if (keyValues[i + 1] != null) {
                    // If a key repeats, the later value replaces the earlier one.
                    params.put(keyValues[i], keyValues[i + 1]);
                }
            }
            // post picks NetLoader.post, else the GET builder. Both skip the cache so every answer
            // comes from the server, carry the concert tag, and parse the body into type.
            Call call = (post ? NetLoader.post(url) : NetLoader.getInstance().buildRequest(url, ""))
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(Constant.CONCERT_HOST_C)
                    .addParams(() -> params)
                    .addDataModule(type)
                    .execute(new SimpleCallBack<T>() {
                        @Override
                        public void onError(ApiException e) {
                            // tryOnError, unlike onError, drops an error that arrives after the
                            // subscriber has disposed instead of passing it to RxJava's global
                            // error handler.
                            emitter.tryOnError(e);
                        }

                        @Override
                        public void onSuccess(T t) {
                            // One item and then completion, so each request emits exactly once;
                            // repeat in the presenter relies on this completion to start again.
                            emitter.onNext(t);
                            emitter.onComplete();
                        }
                    });
            // Registered after execute, so disposing cancels the call in flight. If the
            // subscription was already disposed, RxJava runs the cancel at once.
            emitter.setCancellable(call::cancel);
        });
    }

    /**
     * These holders give the parser a class for the envelope; the public methods unwrap their data
     * field.
     */
    private static class SummaryResult extends NetResult {
        ConcertInfo data;
    }

    /** The newest seq of a concert's danmu and the messages after the one asked for. */
    public static class DanmuRoll extends NetResult {
        /**
         * The roll answer nests itself: rollDanmu returns this inner DanmuRoll, whose seq and list
         * callers read.
         */
        DanmuRoll data;
        /**
         * The newest seq, the value to send as since to get only the messages after it.
         */
        public long seq;
        public List<DanmakuItem> list;
    }

    private static class ItemResult extends NetResult {
        DanmakuItem data;
    }

    private static class ItemsResult extends NetResult {
        List<DanmakuItem> data;
    }

    private static class WordsResult extends NetResult {
        List<String> data;
    }

    private static class PropsResult extends NetResult {
        ArrayList<PropItem> data;
    }

    /**
     * Kept as text; getCoupon passes it on without parsing.
     */
    private static class CountResult extends NetResult {
        String data;
    }

    private static class AngleListResult extends NetResult {
        List<UILiveShowAngleData> data;
    }
}
