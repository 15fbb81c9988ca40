/*
 * Reports one statistics event named "concert_amber" with the application context. The four string
 * params go in as given, nulls included, under the keys concertId, module, action and type.
 */
package com.zendarel.lib_concert.utils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.statistics.AmberServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 演唱会的 Amber 统计上报
 */
public class ConcertAmberUploadLog {

    /**
     * @param concertId 演唱会
     * @param module    上报的模块（3 福袋）
     * @param action    动作（2 分享成功）
     * @param type      类型（福袋活动类型）
     */
    public static void uploadAmber(String concertId, String module, String action, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("concertId", concertId);
        params.put("module", module);
        params.put("action", action);
        params.put("type", type);
        AmberServiceManager.reportEvent(BaseApplication.getApplication(), "concert_amber", params);
    }
}
