/*
 * Base for fragments that own a player view: it binds views on creation, unbinds them on
 * destruction, and as the player's listener turns its callbacks into abstract UI hooks. A subclass
 * assigns mMGBaseVideoView, calls initVideoView so its configuration runs before callbacks start,
 * and implements postState and the loading, error, tips and replay hooks.
 */
package com.zendarel.lib_concert.baseplayer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;
import com.miguplayer.player.view.IMediaController;
import com.miguplayer.player.view.MGBaseVideoView;

/**
 * 持有播放器的Fragment基类：绑定视图，把播放器的回调转成子类的界面钩子
 * （加载、出错、准备完成、播放状态）
 */
public abstract class BaseVideoPlayerFragment extends Fragment implements IMGPlayerListener {
    /** 播放开始（首帧已渲染） */
    protected static final int STATE_PLAYING = 3;
    /** 播放完成 */
    protected static final int STATE_COMPLETE = 6;
    /**
     * Player info codes compared in onInfo; the first shares the value 3 with STATE_PLAYING but
     * belongs to a separate code space.
     */
    private static final int INFO_RENDERING_START = 3;
    private static final int INFO_BUFFERING_START = 701;
    private static final int INFO_BUFFERING_END = 702;

    protected MGBaseVideoView mMGBaseVideoView;
    protected IMediaController mIMediaController;
    private Unbinder mUnbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound here so subclasses can use their fields from onViewCreated on; mUnbinder is kept
        // to undo the binding.
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a second call harmless.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 初始化播放器：子类的配置，然后由本Fragment接收回调
     */
    protected void initVideoView(MGBaseVideoView videoView) {
        // Subclass configuration runs before this fragment registers for callbacks.
        setPlayerConfig();
        videoView.registerListener(this);
    }

    protected void setPlayerConfig() {
    }

    protected void releasePlayer() {
        // Both helpers do nothing, or return null, while no view is assigned.
        if (mMGBaseVideoView != null) {
            mMGBaseVideoView.stopPlayback();
        }
    }

    protected Bitmap getSnapshot(int width, int height) {
        return mMGBaseVideoView == null ? null : mMGBaseVideoView.getCurrentSnapshot(width, height);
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

    protected void onVideoPrepared() {
    }

    protected void reportPlayFail(int what) {
    }

    @Override
    public void onPrepared(IMGPlayer player) {
        removeLoading();
        onVideoPrepared();
    }

    @Override
    public boolean onInfo(IMGPlayer player, int what, int extra) {
        // Rendering start clears loading and posts the playing state; buffering start and end show
        // and clear the loading view. Other codes are ignored, and false is returned for all
        // codes.
        if (what == INFO_RENDERING_START) {
            removeLoading();
            postState(STATE_PLAYING);
        } else if (what == INFO_BUFFERING_START) {
            showLoading();
        } else if (what == INFO_BUFFERING_END) {
            removeLoading();
        }
        return false;
    }

    @Override
    public void onPlayPercent(IMGPlayer player, int percent) {
        showLoading(percent);
    }

    @Override
    public boolean onError(IMGPlayer player, int what, int extra) {
        // Loading is cleared before the error view is shown; then the failure code goes to
        // reportPlayFail, which does nothing unless overridden.
        removeLoading();
        showError();
        reportPlayFail(what);
        return true;
    }

    @Override
    public void onCompletion(IMGPlayer player, int extra) {
        postState(STATE_COMPLETE);
    }
}
