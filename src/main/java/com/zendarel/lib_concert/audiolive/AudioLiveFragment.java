/*
 * Built through newInstance, whose arguments carry the audio host and concert info that this class
 * reads back later. onViewCreated inserts a full-size player under the other views of the root,
 * starts the stream and turns the notice action button into a back-to-video button that posts on
 * RxBus. onDestroyView stops the player and reports the listening span from mStartTime to now.
 */
package com.zendarel.lib_concert.audiolive;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.miguplayer.player.view.MGBaseVideoView;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.audiolive.event.AudioLiveRxEvent;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.ConcertNoticeFragment;
import com.zendarel.lib_concert.concert.ConcertUtils;
import com.zendarel.lib_concert.data.LiveServerHosts;
import com.zendarel.rx.rxbus.RxBus;

/**
 * Audio-only live: plays the audio host's stream under the concert's picture, with a button back
 * to the video ("back_to_video_live"). Its listening time is reported when it closes.
 */
public class AudioLiveFragment extends ConcertNoticeFragment {
    private MGBaseVideoView mPlayer;
    private long mStartTime;

    public static AudioLiveFragment newInstance(LiveServerHosts.AudioHost audioHost, ConcertInfo concertInfo) {
        Bundle args = new Bundle();
        // pic, title and notice are not read in this class; audioHost and concertInfo are read in
        // onViewCreated and onDestroyView.
        args.putString("pic", concertInfo.getSharePic());
        args.putString("title", concertInfo.getConcertTitle());
        args.putInt("notice", R.string.audio_living);
        args.putSerializable("audioHost", audioHost);
        args.putParcelable("concertInfo", concertInfo);
        AudioLiveFragment fragment = new AudioLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveServerHosts.AudioHost audioHost = (LiveServerHosts.AudioHost) getArguments().getSerializable("audioHost");
        // Added at index 0, the player sits under the other children, so the picture and button
        // stay on top; the root view must be a ViewGroup for the cast.
        mPlayer = new MGBaseVideoView(getContext());
        ((ViewGroup) view).addView(mPlayer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayer.setVideoPath(audioHost.getLiveHostAddr());
        mPlayer.start();
        // Taken right after start, so the reported span counts from the start request, not from
        // the first sound.
        mStartTime = System.currentTimeMillis();
        Button back = (Button) view.findViewById(R.id.concert_notice_action);
        back.setText(R.string.audio_live_back_to_video);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new AudioLiveRxEvent("back_to_video_live"));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Playback stops before the report and before super tears the view down; the last report
        // flag is true while the app is still in the foreground.
        mPlayer.stopPlayback();
        ConcertInfo concertInfo = getArguments().getParcelable("concertInfo");
        ConcertUtils.reportAudioLive(concertInfo.getConcertId(), concertInfo.getLiveId(), mStartTime,
                System.currentTimeMillis(), 0, "2", !Util.isBackground(getContext()));
        super.onDestroyView();
    }
}
