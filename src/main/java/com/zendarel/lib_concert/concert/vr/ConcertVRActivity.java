/*
 * Sets the orientation from the extras, fills the screen with a VR video view and plays once an
 * address is known. A given address plays at once. Otherwise the stream's hosts are requested with
 * the concert's VR live id and VR rate, and the live host address is played on the main thread.
 * With neither extra nothing plays, and the view is released in onDestroy.
 */
package com.zendarel.lib_concert.concert.vr;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.miguplayer.player.view.MGVRVideoView;
import com.zendarel.bizz_v2.widget.MusicToast;
import com.zendarel.lib_concert.R;
import com.zendarel.lib_concert.Util;
import com.zendarel.lib_concert.concert.ConcertHttp;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.rx.lifecycle.BaseLifecycleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The VR player of a concert, opened with "CONCERT_INFO", "ROTATION" and "VR_ADDRESS". It plays the
 * address it is given; without one it asks the hosts of the concert's VR stream (its VR live id at
 * its VR rate). It keeps the orientation the concert screen had (ROTATION in degrees).
 */
public class ConcertVRActivity extends BaseLifecycleActivity {
    private MGVRVideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int rotation = getIntent().getIntExtra("ROTATION", 0);
        // Only 90 and 270 give landscape; 0, 180 or a missing extra (default 0) give portrait. For
        // example, 270 gives landscape and 180 gives portrait.
        setRequestedOrientation(rotation == 90 || rotation == 270
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mVideoView = new MGVRVideoView(this);
        setContentView(mVideoView);
        String address = getIntent().getStringExtra("VR_ADDRESS");
        ConcertInfo info = getIntent().getParcelableExtra("CONCERT_INFO");
        // A non-empty address wins over the concert info; an empty string counts as missing.
        if (!TextUtils.isEmpty(address)) {
            play(address);
        } else if (info != null) {
            ConcertHttp.getVideoAddressFromServer(info.getVRLiveID(), info.getConcertId(), info.getVRRate(), this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hosts -> {
                        // Only code "000000" with hosts present plays. Any other answer shows the
                        // server's info, or the generic concert error when that info is empty.
                        if ("000000".equals(hosts.getCode()) && hosts.getHosts() != null) {
                            play(hosts.getHosts().getLiveHostAddr());
                        } else {
                            MusicToast.makeText(this, TextUtils.isEmpty(hosts.getInfo())
                                    ? getString(R.string.concert_info_error) : hosts.getInfo(), 0).show();
                        }
                    }, Util::printException);
        }
    }

    private void play(String address) {
        // The path is set before start, so start has a source to play.
        mVideoView.setVideoPath(address);
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        // The video view is released before the activity's own teardown.
        mVideoView.onDestroy();
        super.onDestroy();
    }
}
