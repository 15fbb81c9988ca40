/*
 * Base view for one player tile: it registers itself as the player's listener and turns player
 * callbacks into abstract UI hooks that subclasses implement. Rendering start, buffering start and
 * buffering end drive the loading hooks, and errors drive the error hook. Rendering start and
 * completion are reported through postState. Subclasses call initVideoView with their player view,
 * and the callbacks arrive here from then on.
 */
package com.zendarel.lib_concert.multi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;
import com.miguplayer.player.view.IMediaController;
import com.miguplayer.player.view.MGBaseVideoView;

/**
 * 持有播放器的视图基类（多视角的一格）：把播放器的回调转成子类的界面钩子
 * （加载、出错、准备完成、播放完成），与 BaseVideoPlayerFragment 相同
 */
public abstract class VideoPlayerView extends FrameLayout implements IMGPlayerListener {
    /** 播放开始（首帧已渲染） */
    protected static final int STATE_PLAYING = 3;
    /** 播放完成 */
    protected static final int STATE_COMPLETE = 6;
    /**
     * Info codes that onInfo compares against; any other code is ignored.
     */
    private static final int INFO_RENDERING_START = 3;
    private static final int INFO_BUFFERING_START = 701;
    private static final int INFO_BUFFERING_END = 702;

    protected Context mContext;
    protected MGBaseVideoView mMGBaseVideoView;
    protected IMediaController mIMediaController;
    private Object mTagObj;

    /**
     * This constructor sets neither mContext nor mMGBaseVideoView.
     */
    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, MGBaseVideoView videoView) {
        super(context);
        mContext = context;
        mMGBaseVideoView = videoView;
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /** 本格所播内容的描述 */
    public void setTagObj(Object tagObj) {
        mTagObj = tagObj;
    }

    /**
     * 初始化播放器：子类的配置，然后由本视图接收回调
     */
    protected void initVideoView(MGBaseVideoView videoView) {
        // The subclass configuration runs before the listener is registered, so it is in place
        // before the first callback can reach this view.
        setPlayerConfig();
        videoView.registerListener(this);
    }

    protected void setPlayerConfig() {
    }

    protected void releasePlayer() {
        // Acts only on mMGBaseVideoView, which here only the two-argument constructor sets;
        // initVideoView does not store the view it is given.
        if (mMGBaseVideoView != null) {
            mMGBaseVideoView.stopPlayback();
        }
    }

    protected abstract void postState(int state);

    protected abstract void showLoading();

    protected abstract void showLoading(int percent);

    protected abstract void removeLoading();

    protected abstract void showFlowsTips(int type);

    protected abstract void removeFlowsTips();

    protected abstract void showError();

    protected abstract void removeError();

    protected abstract void showRePlayBtn();

    protected abstract void removeRePlayBtn();

    @Override
    public void onPrepared(IMGPlayer player) {
        removeLoading();
    }

    @Override
    public boolean onInfo(IMGPlayer player, int what, int extra) {
        // Rendering start clears the loader and reports STATE_PLAYING. A buffer stall gives
        // showLoading at INFO_BUFFERING_START and removeLoading at INFO_BUFFERING_END.
        if (what == INFO_RENDERING_START) {
            removeLoading();
            postState(STATE_PLAYING);
        } else if (what == INFO_BUFFERING_START) {
            showLoading();
        } else if (what == INFO_BUFFERING_END) {
            removeLoading();
        }
        // Returns false for every code.
        return false;
    }

    @Override
    public void onPlayPercent(IMGPlayer player, int percent) {
        // The percent goes straight to showLoading(int).
        showLoading(percent);
    }

    @Override
    public boolean onError(IMGPlayer player, int what, int extra) {
        // Loading is removed before the error shows, so the tile never shows both; returns true
        // for every error.
        removeLoading();
        showError();
        return true;
    }

    @Override
    public void onCompletion(IMGPlayer player, int extra) {
        postState(STATE_COMPLETE);
    }
}
