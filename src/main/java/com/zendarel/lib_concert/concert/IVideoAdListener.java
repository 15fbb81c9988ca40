/*
 * Each per-ad callback gets the ad's position in the group; onComplete has none.
 */
package com.zendarel.lib_concert.concert;

/**
 * 前贴片广告的进度：每条广告开始、过半、结束，以及整组广告结束（之后播放正片）
 */
public interface IVideoAdListener {
    void onComplete();

    void onSingleStart(int position);

    void onSingleMiddle(int position);

    void onSingleFinish(int position);
}
