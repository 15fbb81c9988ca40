/*
 * Shows the replay screen after playback finishes. It inflates view_video_play into itself and
 * binds its buttons. A tap on the play button becomes a replay event on RxBus, and a tap on the
 * back button becomes a call to the registered BackListener. The back button becomes visible when
 * a listener is set and can be hidden with hideBackBtn.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.lib_concert.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 播放完成的 重播视图
 */
public class RePlayBtnView extends RelativeLayout {
    @BindView(R.style.Base_Theme_AppCompat_Dialog)
    protected ImageButton mBackBtn;

    @BindView(R.id.imgBtn_play)
    protected ImageButton mPlayBtn;
    private BackListener mBackListener;
    protected IVideoRxBusAction mVideoRxBusAction;

    /**
     * Layout-inflation constructor; it leaves mVideoRxBusAction null, so replay taps post nothing.
     */
    public RePlayBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RePlayBtnView(Context context, IVideoRxBusAction videoRxBusAction) {
        super(context);
        initView(context);
        // Assigned after initView, which does not use it.
        mVideoRxBusAction = videoRxBusAction;
    }

    /**
     * 初始化播放器重播界面
     */
    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_video_play, this));
    }

    public void hideBackBtn() {
        mBackBtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.imgBtn_play, R.id.btn_back})
    protected void onClick(View v) {
        UEMAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.imgBtn_play) {
            if (mVideoRxBusAction != null) {
                // The replay action string is the payload; the numeric first argument is posted
                // exactly as written.
                RxBus.getInstance().post(1610612752L, mVideoRxBusAction.getRePlayAction());
            }

        } else if (id == R.id.btn_back) {
            // Relies on setBackListener having been called first, since that is the only place
            // mBackListener is assigned.
            mBackListener.back();

        }

    }

    public void setBackListener(BackListener backListener) {
        mBackBtn.setVisibility(View.VISIBLE);
        mBackListener = backListener;
    }

    public interface BackListener {
        void back();
    }
}
