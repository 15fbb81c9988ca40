/*
 * Reads the audio host and the concert info from the bundle. It either reports the failure on the
 * RxBus or hands both to a new AudioLiveFragment shown in the player area.
 */
package com.zendarel.lib_concert.concert.state;

import android.text.TextUtils;

import com.zendarel.lib_concert.audiolive.AudioLiveFragment;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.IConcertFlow;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.rx.rxbus.RxBus;

/**
 * Audio-only live: the player area plays the audio host ("audioHost") of the concert
 * ("concertInfo") in place of the video. An audio host without an address fails the switch
 * ("switch_audio_live_failed") and leaves the player area as it is.
 */
public class AudioLiveState extends BaseState {
    public AudioLiveState(ConcertConstruct.View view, IConcertFlow flow) {
        super(view, flow);
    }

    @Override
    public void doing() {
        LiveServerHosts.AudioHost audioHost = (LiveServerHosts.AudioHost) mBundle.getSerializable("audioHost");
        // The bundle must hold an "audioHost", or the address check throws. A null or empty
        // address counts as missing.
        if (TextUtils.isEmpty(audioHost.getLiveHostAddr())) {
            // The failure is reported as an event; this state stays current and shows nothing.
            RxBus.getInstance().post(new AudioLiveRxEvent("switch_audio_live_failed"));
            return;
        }
        ConcertInfo concertInfo = mBundle.getParcelable("concertInfo");
        // The fragment is shown under a fixed tag rather than the class name most states use.
        mView.showInPlayer(AudioLiveFragment.newInstance(audioHost, concertInfo), "AudioLiveState");
    }
}
