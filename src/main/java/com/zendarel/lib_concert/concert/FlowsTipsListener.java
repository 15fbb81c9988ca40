/*
 * Callbacks that FlowsTipsView calls from its buttons; doShare is invoked from its share button.
 */
package com.zendarel.lib_concert.concert;

/**
 * 流量提示界面上按钮的回调
 */
public interface FlowsTipsListener {
    /** 全屏/竖屏切换 */
    void onSwitchPortrait();

    /** 继续播放 */
    void onStartPlay();

    /** 开通免流量产品包 */
    void onOpenFlows();

    void doShare();
}
