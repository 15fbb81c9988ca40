/*
 * Bus message holding a type string and optional data, both set only by the constructors; data
 * stays null with the one-argument constructor.
 */
package com.zendarel.lib_concert.audiolive.event;

/**
 * An audio-live event on the bus (posted without a code): its type, such as "play_audio_live",
 * "back_to_video_live", "switch_audio_live_failed" or "reset_live_server_host", and its data.
 */
public class AudioLiveRxEvent {
    private final String mType;
    private Object mData;

    public AudioLiveRxEvent(String type) {
        mType = type;
    }

    public AudioLiveRxEvent(String type, Object data) {
        mType = type;
        mData = data;
    }

    public String getType() {
        return mType;
    }

    public Object getData() {
        return mData;
    }
}
