/*
 * Parses the raw styles answer with Gson and keeps its data only when the code equals "000000". A
 * null parse result or any other code gives null, so callers must treat null as no styles.
 */
package com.zendarel.lib_concert.danmu;

import com.google.gson.Gson;
import com.zendarel.android.converter.IConverter;
import com.zendarel.android.entity.NetResult;

/** The danmu-styles answer to its styles; null when the server did not answer with them. */
public class IndexDanmakuStyleConverter implements IConverter<GsonDanmakuBackground> {
    @Override
    public GsonDanmakuBackground convert(String response) {
        Answer answer = new Gson().fromJson(response, Answer.class);
        return answer == null || !"000000".equals(answer.getCode()) ? null : answer.data;
    }

    private static class Answer extends NetResult {
        GsonDanmakuBackground data;
    }
}
