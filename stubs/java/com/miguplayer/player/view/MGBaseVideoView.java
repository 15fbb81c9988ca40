/*
 * Stand-in for the player SDK's base video view (com.miguplayer.player.view.MGBaseVideoView):
 * a plain stand-in, a renderer that decodes nothing. It takes a path, fetches it on a worker
 * thread (an HLS playlist with #EXT-X-ENDLIST is a replay whose length is the sum of its
 * #EXTINF; anything else is a live stream, duration 0), then on the main looper sends
 * onPrepared and onInfo(3) and shows a plain frame. Its position runs with the clock while it
 * plays; a replay ends with onCompletion. A start or seek asked for before it is prepared is
 * kept and applied then; a seek also survives setVideoPath, stopPlayback drops it. A path that
 * can't be fetched gives onError(1, -1004) and nothing after. The last path is kept
 * (getVideoPath) so that tests can see what the module asked it to play, and so is whether it
 * plays muted (setMutePlay; isMutePlay).
 */
package com.miguplayer.player.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.miguplayer.player.IMGPlayer;
import com.miguplayer.player.IMGPlayerListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MGBaseVideoView extends FrameLayout implements MediaController.MediaPlayerControl, IMGPlayer {
    /** The colour of the plain frame the stand-in shows once a source renders. */
    public static final int FRAME_COLOR = Color.rgb(0x20, 0x28, 0x38);
    private static final int MAX_READ = 64 * 1024;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<IMGPlayerListener> mListeners = new ArrayList<>();
    private String mPath;
    /** Bumped by every new source and by stopPlayback, so a late fetch result is dropped. */
    private int mGeneration;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mWantStart;
    private int mPendingSeek = -1;
    private int mDuration;
    private int mBasePosition;
    private long mStartedAt;
    private long mLiveStartMillis;
    private boolean mMute;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mBasePosition = mDuration;
            mPlaying = false;
            for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
                l.onCompletion(MGBaseVideoView.this, 0);
            }
        }
    };

    public MGBaseVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public MGBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void registerListener(IMGPlayerListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setMediaController(IMediaController controller) {
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setEnabled(true);
        }
    }

    public void setMutePlay(boolean mute) {
        mMute = mute;
    }

    public boolean isMutePlay() {
        return mMute;
    }

    public String getVideoPath() {
        return mPath;
    }

    public void setVideoPath(String path) {
        reset();
        mPath = path;
        load(path, false);
    }

    /** Switches to another address of the same content without a teardown: position and play state stay. */
    public void playQuality(String path, MGChangeQualityMode mode) {
        if (!mPrepared) {
            setVideoPath(path);
            return;
        }
        mGeneration++;
        mPath = path;
        for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
            l.onInfo(this, 701, 0);
        }
        load(path, true);
    }

    public void stopPlayback() {
        reset();
        mPendingSeek = -1;
        mPath = null;
    }

    public void onDestroy() {
        stopPlayback();
        mListeners.clear();
    }

    private void reset() {
        mGeneration++;
        mMain.removeCallbacks(mCompletion);
        mPrepared = false;
        mPlaying = false;
        mWantStart = false;
        mDuration = 0;
        mBasePosition = 0;
        setBackgroundColor(Color.BLACK);
    }

    private void load(final String path, final boolean switching) {
        final int generation = mGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int duration;
                try {
                    duration = fetchDuration(path, generation);
                } catch (IOException | RuntimeException e) {
                    deliverError(generation);
                    return;
                }
                final int d = duration;
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == mGeneration) {
                            if (switching) {
                                switched(d);
                            } else {
                                prepared(d);
                            }
                        }
                    }
                });
            }
        }, "MGPlayer-load").start();
    }

    private int fetchDuration(String path, final int generation) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try {
            if (c.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
            int length = c.getContentLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = c.getInputStream();
            byte[] buf = new byte[4096];
            int n;
            while (out.size() < MAX_READ && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                if (length > 0) {
                    final int percent = (int) Math.min(100, 100L * out.size() / length);
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (generation == mGeneration) {
                                for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
                                    l.onPlayPercent(MGBaseVideoView.this, percent);
                                }
                            }
                        }
                    });
                }
            }
            return playlistDuration(out.toString("UTF-8"));
        } finally {
            c.disconnect();
        }
    }

    /** The length in ms of a finished HLS media playlist; 0 (live) for anything else. */
    static int playlistDuration(String text) {
        if (!text.startsWith("#EXTM3U") || !text.contains("#EXT-X-ENDLIST")) {
            return 0;
        }
        double seconds = 0;
        for (String line : text.split("\n")) {
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8).trim();
                int comma = value.indexOf(',');
                seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            }
        }
        return (int) Math.round(seconds * 1000);
    }

    private void deliverError(final int generation) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration) {
                    reset();
                    for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
                        l.onError(MGBaseVideoView.this, 1, -1004);
                    }
                }
            }
        });
    }

    private void prepared(int duration) {
        mPrepared = true;
        mDuration = duration;
        mLiveStartMillis = System.currentTimeMillis();
        for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
            l.onPrepared(this);
        }
        if (mPendingSeek >= 0) {
            seekTo(mPendingSeek);
            mPendingSeek = -1;
        }
        if (mWantStart) {
            start();
        }
        setBackgroundColor(FRAME_COLOR);
        for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
            l.onInfo(this, 3, 0);
        }
    }

    private void switched(int duration) {
        int position = getCurrentPosition();
        mDuration = duration;
        mBasePosition = duration > 0 ? Math.min(position, duration) : position;
        mStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        for (IMGPlayerListener l : new ArrayList<>(mListeners)) {
            l.onInfo(this, 702, 0);
        }
    }

    private void scheduleCompletion() {
        mMain.removeCallbacks(mCompletion);
        if (mPlaying && mDuration > 0) {
            mMain.postDelayed(mCompletion, Math.max(0, mDuration - getCurrentPosition()));
        }
    }

    @Override
    public void start() {
        if (!mPrepared) {
            mWantStart = mPath != null;
            return;
        }
        if (!mPlaying) {
            if (mDuration > 0 && mBasePosition >= mDuration) {
                mBasePosition = 0;
            }
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public void pause() {
        if (!mPrepared) {
            mWantStart = false;
            return;
        }
        if (mPlaying) {
            mBasePosition = getCurrentPosition();
            mPlaying = false;
            mMain.removeCallbacks(mCompletion);
        }
    }

    @Override
    public int getDuration() {
        return mPrepared ? mDuration : 0;
    }

    @Override
    public int getCurrentPosition() {
        if (!mPrepared) {
            return 0;
        }
        long position = mBasePosition + (mPlaying ? SystemClock.uptimeMillis() - mStartedAt : 0);
        return (int) (mDuration > 0 ? Math.min(position, mDuration) : position);
    }

    @Override
    public void seekTo(int ms) {
        if (!mPrepared) {
            mPendingSeek = ms;
            return;
        }
        mBasePosition = Math.max(0, mDuration > 0 ? Math.min(ms, mDuration) : ms);
        mStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public int getBufferPercentage() {
        return mPrepared ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return mPrepared;
    }

    @Override
    public boolean canSeekBackward() {
        return mDuration > 0;
    }

    @Override
    public boolean canSeekForward() {
        return mDuration > 0;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /** The presentation time of the shown frame of a live stream (ms since the epoch); 0 for a replay or before a frame. */
    public long getCurrentPTS() {
        return mPrepared && mDuration == 0 ? mLiveStartMillis + getCurrentPosition() : 0;
    }

    /** The shown frame, scaled to w x h: the plain frame colour; null before a frame. */
    public Bitmap getCurrentSnapshot(int w, int h) {
        if (!mPrepared || w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(FRAME_COLOR);
        return bitmap;
    }
}
