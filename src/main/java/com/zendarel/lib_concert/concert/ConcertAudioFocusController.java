/*
 * Ties the concert player to system audio focus. Focus is requested for music playback, and a
 * permanent or temporary loss posts the bus's pause action. The same listener instance is passed
 * to both the request and the release, which is what lets the release match the request.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;
import android.media.AudioManager;

import com.zendarel.lib_concert.IVideoRxBusAction;
import com.zendarel.rx.rxbus.RxBus;

import javax.inject.Inject;

/**
 * 演唱会播放器的音频焦点：播放时获取，失去焦点时暂停播放
 */
public class ConcertAudioFocusController {
    private final AudioManager mAudioManager;
    private final AudioManager.OnAudioFocusChangeListener mListener;

    @Inject
    public ConcertAudioFocusController(Context context, final IVideoRxBusAction videoRxBusAction) {
        // Taken from the application context, so the controller keeps no reference to the caller's
        // context.
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Ducking losses are not handled here, so playback continues under a short
                // interruption.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    RxBus.getInstance().post(1610612752L, videoRxBusAction.getPauseAction());
                }
            }
        };
    }

    public void gainAudioFocus() {
        mAudioManager.requestAudioFocus(mListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void releaseAudioFocus() {
        // Must be given the same listener as requestAudioFocus for the system to match the
        // release.
        mAudioManager.abandonAudioFocus(mListener);
    }
}
