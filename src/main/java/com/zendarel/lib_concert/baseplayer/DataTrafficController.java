/*
 * Has no state; each dataTrafficTips call checks the network anew and answers through the given
 * DoAction.
 */
package com.zendarel.lib_concert.baseplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.lib_concert.ConcertSharedPreferences;

/**
 * 播放前的流量检查：Wi-Fi 或无网络直接播放；移动网络下，已开通免流量或已允许流量播放时
 * 提示后播放，否则先暂停并显示流量提示界面
 */
public class DataTrafficController {
    /** 提示：正在使用流量播放 */
    public static final int TYPE_MOBILE = 0;
    /** 提示：免流量播放中 */
    public static final int TYPE_FREE_FLOWS = 1;

    public interface DoAction {
        void doSkipToast(int type);

        void doShowTipsView(int type);

        void doFunction();

        void doPreFunction();
    }

    public void dataTrafficTips(Context context, DoAction action) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No network, a network that is not connected, or any non-mobile type all play at once
        // with no toast.
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            action.doFunction();
        } else if (FlowManager.getNetWorkFlowsType() == 1) {
            action.doSkipToast(TYPE_FREE_FLOWS);
            action.doFunction();
        } else if (!ConcertSharedPreferences.isConcertOnlyWiFiCanPlay()) {
            action.doSkipToast(TYPE_MOBILE);
            action.doFunction();
        } else {
            // doPreFunction runs before the tips view is shown, and doFunction is not called on
            // this path.
            action.doPreFunction();
            action.doShowTipsView(TYPE_MOBILE);
        }
    }
}
