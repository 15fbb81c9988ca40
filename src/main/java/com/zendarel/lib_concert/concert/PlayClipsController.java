package com.zendarel.lib_concert.concert;

import android.content.Context;

import com.zendarel.lib_concert.baseplayer.BaseVideoController;

/**
 * 片段（分割）播放的控制器；播放Fragment横竖屏切换时隐藏它的红包入口
 */
public abstract class PlayClipsController extends BaseVideoController {
    public PlayClipsController(Context context) {
        super(context);
    }

    public abstract void showRedPacketEntryView(boolean show);
}
