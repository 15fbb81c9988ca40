/*
 * Turns a player view's touches into controller actions. The owner forwards every event to
 * dispatchTouchEvent, which feeds a GestureDetector and applies any pending seek when the finger
 * lifts. onDown records the start position and clears the seek, onScroll turns horizontal drags
 * into a target in mSeekTo, and taps go to the listener. The listener, anchor and player are set
 * separately and may be null; a missing one disables the gestures that need it.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.MediaController;

/**
 * 播放器手势：单击显示/隐藏控制器，双击播放/暂停，回看时横向滑动调整进度（松手时跳转）
 */
public class VideoGestureController {
    private final GestureDetector mDetector;
    private BaseVideoViewControllerListener mListener;
    private ViewGroup mAnchor;
    private MediaController.MediaPlayerControl mPlayer;
    private int mSeekStart;
    /**
     * -1 means no seek is pending; a drag sets a position from 0 to the duration.
     */
    private int mSeekTo = -1;

    public VideoGestureController(Context context) {
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each drag is measured from where playback stood when the finger went down, not
                // summed over scroll events.
                mSeekStart = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
                mSeekTo = -1;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    if (mListener.getShowState()) {
                        mListener.hideController();
                    } else {
                        mListener.showController();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.playOrPauseByController();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A zero width or a zero or negative duration leaves no scale to map the drag
                // onto, so no seek is set.
                if (e1 == null || mPlayer == null || mAnchor == null || mAnchor.getWidth() == 0 || mPlayer.getDuration() <= 0) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // Only a drag more horizontal than vertical seeks; an equal or steeper move is
                // ignored.
                if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                int duration = mPlayer.getDuration();
                // A full anchor width spans the whole duration. With a 1000 px view, a 600000 ms
                // clip and a start at 100000, a 250 px drag right gives 100000 + 150000 = 250000.
                // The result is then clamped to the range 0 to duration.
                mSeekTo = Math.max(0, Math.min(duration, mSeekStart + (int) (dx / mAnchor.getWidth() * duration)));
                return true;
            }
        });
    }

    public void setShowControllerListener(BaseVideoViewControllerListener listener) {
        mListener = listener;
    }

    public void setAnchorView(ViewGroup anchor) {
        mAnchor = anchor;
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    public void dispatchTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        // The seek is applied once, on finger up, and then cleared, so a later tap doesn't repeat
        // it.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mSeekTo >= 0 && mPlayer != null) {
            mPlayer.seekTo(mSeekTo);
            mSeekTo = -1;
        }
    }
}
