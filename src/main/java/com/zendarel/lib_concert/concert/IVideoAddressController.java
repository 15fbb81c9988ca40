/*
 * Keeps the rate levels, the current level and an address per level; getAddress hands out an
 * address as an Observable rather than directly.
 */
package com.zendarel.lib_concert.concert;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 播放地址：码率列表、当前码率，以及每个码率的播放地址
 */
public interface IVideoAddressController {
    /** 取播放地址的请求地址 */
    String getRequestUrl();

    /** 支持的码率 */
    ArrayList<Integer> getSupportRate();

    /** 码率列表，如 "2,3,4" */
    void setRateFormats(String rateFormats);

    int getCurRateLevel();

    void setCurRateLevel(int rateLevel);

    void setVideoUrlByRate(int rateLevel, String url);

    /** 该码率的播放地址；海外版权受限时为 "oversea" */
    Observable<String> getAddress(int rateLevel);
}
