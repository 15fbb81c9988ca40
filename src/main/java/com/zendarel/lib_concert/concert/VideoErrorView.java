/*
 * A black overlay inflated from view_video_error. Its retry button posts this player's replay
 * action on the RxBus. performRetryClick drives the same path as a tap, and setTitle changes the
 * error text.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 播放出错视图：重试时发出本播放器的重播事件
 */
public class VideoErrorView extends FrameLayout {
    private final View mRetry;
    private final TextView mTitle;

    public VideoErrorView(Context context, final IVideoRxBusAction videoRxBusAction) {
        super(context);
        setBackgroundColor(0xFF000000);
        // Being clickable, the overlay takes touches itself, so they don't reach the player
        // beneath it.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_video_error, this);
        mTitle = (TextView) findViewById(R.id.error_title);
        mRetry = findViewById(R.id.error_retry);
        mRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // This posts under a fixed tag with the action from the constructor's
                // IVideoRxBusAction, so each player's error view sends that player's own replay
                // action.
                RxBus.getInstance().post(1610612752L, videoRxBusAction.getRePlayAction());
            }
        });
    }

    public void performRetryClick() {
        // This runs the same listener as a tap, including the UEMAgent click report.
        mRetry.performClick();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
