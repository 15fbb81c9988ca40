/*
 * Requests and abandons music-stream audio focus for one tile through the application's
 * AudioManager. The same listener object is passed to both calls, which is how abandonAudioFocus
 * finds the request to drop; the listener itself ignores every focus change.
 */
package com.zendarel.lib_concert.multi;

import android.content.Context;
import android.media.AudioManager;

/**
 * 多视角一格的音频焦点：播放时获取，让别的应用停下声音；静音时放开。
 * 只有选中的格在拿到地址或被选中时获取焦点，别的格放开；焦点变化的回调不做处理（声音由选中状态决定）。
 */
public class MultiAudioFocusController {
    private final AudioManager mAudioManager;
    private final AudioManager.OnAudioFocusChangeListener mListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public MultiAudioFocusController(Context context, String tag) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void gainAudioFocus() {
        mAudioManager.requestAudioFocus(mListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void releaseAudioFocus() {
        mAudioManager.abandonAudioFocus(mListener);
    }
}
