/*
 * Plays one fixed clip address. inject() builds the fragment's Dagger component on top of the
 * activity's ConcertActivityComponent and installs a ClipAddress made from the "URL" argument as
 * the address controller. onViewCreated then marks the controller as not live. ClipAddress answers
 * every rate request with the same address and offers no rates, so there is nothing for rate
 * switching to pick.
 */
package com.zendarel.lib_concert.concert;

import android.os.Bundle;
import android.view.View;

import com.zendarel.lib_concert.dagger.components.ConcertActivityComponent;
import com.zendarel.lib_concert.dagger.components.DaggerPlayClipsFragComponent;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 片段播放器：演唱会的一个片段（参数 "URL" 是它的播放地址），用片段的控制器播放；
 * 片段有头有尾，不是直播
 */
public class PlayClipsFragment extends ConcertPlayVideoFragment {

    @Override
    protected void inject() {
        ConcertActivityComponent component = getComponent(ConcertActivityComponent.class);
        // Without an activity component, nothing is injected and no address controller is set.
        if (component != null) {
            DaggerPlayClipsFragComponent.builder()
                    .concertActivityComponent(component)
                    .build()
                    .inject(this);
            // This reads the arguments, so they must already be set when inject() runs;
            // PlayVideoState.doing sets them before the fragment is shown.
            setAddressController(new ClipAddress(getArguments().getString("URL")));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller comes from the parent's setup and may be null, so the live flag is set
        // only after the parent's view setup has run.
        if (mBaseVideoController != null) {
            mBaseVideoController.setIsLive(false);
        }
    }

    /** 片段只有一个地址 */
    private static class ClipAddress implements IVideoAddressController {
        private final String mUrl;
        private int mRateLevel;

        ClipAddress(String url) {
            mUrl = url;
        }

        @Override
        public String getRequestUrl() {
            return mUrl;
        }

        @Override
        public ArrayList<Integer> getSupportRate() {
            // A new empty list each time: there are no rate levels to offer.
            return new ArrayList<>();
        }

        @Override
        public void setRateFormats(String rateFormats) {
        }

        @Override
        public int getCurRateLevel() {
            // This only echoes what setCurRateLevel stored, starting at 0; the level never changes
            // the address.
            return mRateLevel;
        }

        @Override
        public void setCurRateLevel(int rateLevel) {
            mRateLevel = rateLevel;
        }

        @Override
        public void setVideoUrlByRate(int rateLevel, String url) {
        }

        @Override
        public Observable<String> getAddress(int rateLevel) {
            // Whatever the level, the same address is emitted once.
            return Observable.just(mUrl);
        }
    }
}
