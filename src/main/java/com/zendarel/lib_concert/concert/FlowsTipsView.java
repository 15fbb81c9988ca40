/*
 * Builds the mobile-data warning overlay: an opaque black, clickable frame inflated from
 * view_flows_tips, with the programme title on top and five buttons. Every button tap goes to this
 * view's onClick, which records the click and forwards it by id to the listener. The back button
 * is the exception and goes to the hosting Activity. The listener must be non-null, because every
 * other button and onComplate call it directly.
 */
package com.zendarel.lib_concert.concert;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.baseplayer.BaseVideoController;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 移动网络播放提示：继续播放、开通免流量、分享、全屏
 */
public class FlowsTipsView extends FrameLayout implements View.OnClickListener {
    private final FlowsTipsListener mListener;
    private final View mScreenBtn;
    private final View mBackBtn;

    /**
     * @param type 提示类型（目前只有移动网络一种）
     */
    public FlowsTipsView(Context context, BaseVideoController controller, int type, FlowsTipsListener listener) {
        // A null controller gives an empty title; the picture is passed as null because the
        // overlay shows none.
        this(context, controller == null ? "" : controller.getTitle(), null, type, listener);
    }

    /**
     * @param title 节目标题（显示在顶部）
     * @param pic   节目图片（提示界面不显示图片）
     */
    public FlowsTipsView(Context context, String title, String pic, int type, FlowsTipsListener listener) {
        super(context);
        mListener = listener;
        // Opaque and clickable, so taps do not pass through to the player beneath.
        setBackgroundColor(0xFF000000);
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_flows_tips, this);
        ((TextView) findViewById(R.id.flows_title)).setText(title);
        // Kept so the owner can hide the screen and back buttons later without another lookup.
        mScreenBtn = findViewById(R.id.flows_screen);
        mBackBtn = findViewById(R.id.flows_back);
        for (int id : new int[]{R.id.flows_continue, R.id.flows_open, R.id.flows_share, R.id.flows_screen, R.id.flows_back}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setScreenVisible(int visibility) {
        mScreenBtn.setVisibility(visibility);
    }

    public void setBackVisible(int visibility) {
        mBackBtn.setVisibility(visibility);
    }

    /**
     * 免流量产品包开通完成，继续播放
     */
    public void onComplate() {
        // Takes the same path as the continue button: once the free-data package is opened,
        // playback starts.
        mListener.onStartPlay();
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        // The back button is handled only when the context is an Activity; otherwise a back tap
        // does nothing.
        int id = v.getId();
        if (id == R.id.flows_continue) {
            mListener.onStartPlay();
        } else if (id == R.id.flows_open) {
            mListener.onOpenFlows();
        } else if (id == R.id.flows_share) {
            mListener.doShare();
        } else if (id == R.id.flows_screen) {
            mListener.onSwitchPortrait();
        } else if (id == R.id.flows_back && getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
