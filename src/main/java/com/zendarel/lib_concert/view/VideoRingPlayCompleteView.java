/*
 * Adds to RePlayBtnView only a translucent black backdrop and clickability, so touches stop at
 * this view instead of reaching the views behind it.
 */
package com.zendarel.lib_concert.view;

import android.content.Context;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.concert.RePlayBtnView;

/**
 * 播放完成视图：重播按钮发出本播放器的重播事件，返回按钮由使用者设置
 */
public class VideoRingPlayCompleteView extends RePlayBtnView {
    public VideoRingPlayCompleteView(Context context, IVideoRxBusAction videoRxBusAction) {
        super(context, videoRxBusAction);
        setBackgroundColor(0xCC000000);
        setClickable(true);
    }
}
