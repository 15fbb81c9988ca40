/*
 * A loading overlay inflated from view_video_loading; its only behaviour is to put a buffer
 * percentage into its text.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.R;

/**
 * 播放器加载中视图，显示加载进度
 */
public class VideoLoadingView extends FrameLayout {
    private final TextView mLoadingText;

    public VideoLoadingView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_video_loading, this);
        mLoadingText = (TextView) findViewById(R.id.loading_text);
    }

    public void setLoadingPercent(int percent) {
        // The percent fills the concert_loading_buffer_percent format and is shown as given,
        // without any limit.
        mLoadingText.setText(getContext().getString(R.string.concert_loading_buffer_percent, percent));
    }
}
