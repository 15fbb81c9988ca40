/*
 * Resolves the stream URL for each bitrate level of a concert or camera angle, caching answers by
 * level. A cache miss triggers a server request whose reply is handled on the main thread. The
 * reply can also seed the rate list and current level when none were set. setRateFormats clears
 * the cache, so URLs never outlive the list they belong to.
 */
package com.zendarel.lib_concert.concert;

import android.text.TextUtils;

import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.lifecycle.ILifeCycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 演唱会的播放地址：状态机设置码率列表、当前码率和当前码率的地址；其他码率的地址第一次用到时
 * 向服务器请求（海外版权受限时为 "oversea"），之后直接使用。码率列表重新设置时地址全部作废。
 * 机位的播放器用自己的一个，请求机位的 liveId。没有码率列表时（机位、付费的播放），码率列表和当前码率
 * 取服务器第一次的回答，地址记在它回答的码率下。
 * 当前码率也记在正在播放的 NowPlayingBean 上（录制上传它）。
 */
public class ConcertAddressController implements IVideoAddressController {
    private final ConcertInfo mConcertInfo;
    private final ILifeCycle mLifeCycle;
    /**
     * Handed out as is by getSupportRate, so callers see later clears and refills.
     */
    private final ArrayList<Integer> mRates = new ArrayList<>();
    /**
     * Bitrate level to stream URL, filled by setVideoUrlByRate and by server answers.
     */
    private final Map<Integer, String> mUrls = new HashMap<>();
    private int mCurRateLevel;
    /** 机位的 liveId；演唱会本身为空 */
    private final String mLiveId;

    @Inject
    public ConcertAddressController(ConcertInfo concertInfo, ILifeCycle lifeCycle) {
        this(concertInfo, lifeCycle, null);
    }

    public ConcertAddressController(ConcertInfo concertInfo, ILifeCycle lifeCycle, String liveId) {
        mConcertInfo = concertInfo;
        mLifeCycle = lifeCycle;
        mLiveId = liveId;
    }

    private String getLiveId() {
        // An empty angle id falls back to the concert's own live id.
        return TextUtils.isEmpty(mLiveId) ? mConcertInfo.getLiveId() : mLiveId;
    }

    /** 本演唱会（或机位）取播放地址的请求（默认码率） */
    @Override
    public String getRequestUrl() {
        return NetConstants.getUrlHostC() + "/MIGUM2.0/v2.0/danmaku/liveServerHosts.do?liveId="
                + getLiveId() + "&concertId=" + mConcertInfo.getConcertId();
    }

    @Override
    public ArrayList<Integer> getSupportRate() {
        return mRates;
    }

    /**
     * @param rateFormats 码率列表，数字之间用任意非数字字符分隔，如 "2,3,4"
     */
    @Override
    public void setRateFormats(String rateFormats) {
        // Splitting on runs of non-digits keeps only numbers. For example, "a2;;3" splits into "",
        // "2" and "3"; the empty piece is skipped, giving [2, 3]. A digit run too large for an int
        // throws NumberFormatException.
        mRates.clear();
        mUrls.clear();
        if (!TextUtils.isEmpty(rateFormats)) {
            for (String rate : rateFormats.split("[^0-9]+")) {
                if (!rate.isEmpty()) {
                    mRates.add(Integer.valueOf(rate));
                }
            }
        }
    }

    @Override
    public int getCurRateLevel() {
        return mCurRateLevel;
    }

    @Override
    public void setCurRateLevel(int rateLevel) {
        mCurRateLevel = rateLevel;
        // Mirrors the level onto the playing item only when one exists.
        if (mConcertInfo.getmNowPlayingBean() != null) {
            mConcertInfo.getmNowPlayingBean().rate = rateLevel;
        }
    }

    @Override
    public void setVideoUrlByRate(int rateLevel, String url) {
        mUrls.put(rateLevel, url);
    }

    @Override
    public Observable<String> getAddress(final int rateLevel) {
        String url = mUrls.get(rateLevel);
        // A cached non-empty URL is emitted at once, without a network call.
        if (!TextUtils.isEmpty(url)) {
            return Observable.just(url);
        }
        // Results are moved to the main thread, so the mapping below updates mRates and mUrls
        // there.
        return ConcertHttp.getVideoAddressFromServer(getLiveId(), mConcertInfo.getConcertId(), String.valueOf(rateLevel), mLifeCycle)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<LiveServerHosts, String>() {
                    @Override
                    public String apply(LiveServerHosts hosts) throws Exception {
                        // The restricted-region code yields the marker string without caching it,
                        // so the next call for this level asks the server again.
                        if (TextUtils.equals("200004", hosts.getCode())) {
                            return "oversea";
                        }
                        // Any other non-success code, or a reply without an address, becomes an
                        // error for the subscriber.
                        if (!TextUtils.equals("000000", hosts.getCode()) || hosts.getHosts() == null
                                || TextUtils.isEmpty(hosts.getHosts().getLiveHostAddr())) {
                            throw new IllegalStateException("no address for rate " + rateLevel + ": " + hosts.getInfo());
                        }
                        int rate = rateLevel;
                        // With no rate list yet, the server's list and level are adopted. The
                        // address is stored under the level the server returned, which can differ
                        // from the one requested.
                        if (mRates.isEmpty()) {
                            setRateFormats(hosts.getLiveRateFormat());
                            rate = Integer.parseInt(hosts.getHosts().getRateLevel());
                            setCurRateLevel(rate);
                        }
                        String address = hosts.getHosts().getLiveHostAddr();
                        setVideoUrlByRate(rate, address);
                        return address;
                    }
                });
    }
}
