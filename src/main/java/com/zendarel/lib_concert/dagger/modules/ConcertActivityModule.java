/*
 * Provides the screen's objects from the instances given to the constructor, plus screen-scoped
 * ones that Dagger builds. The content fragment is provided both as itself and as
 * ConcertConstruct.View, so both types reach the same instance. Bindings marked PreActivity are
 * created once per component; the unscoped ones return the constructor's instances anyway.
 */
package com.zendarel.lib_concert.dagger.modules;

import android.support.v4.app.FragmentActivity;

import com.zendarel.lib_concert.concert.ConcertAddressController;
import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertContentFragmentNew;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.ConcertPlayActivity;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.lib_concert.dagger.PreActivity;
import com.zendarel.lib_concert.danmu.DanMuController;
import com.zendarel.lib_concert.danmu.DanMuStore;
import com.zendarel.lib_concert.danmu.IDanMuController;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * What one concert screen shares: the concert, the content fragment (which is also the screen's
 * view for its states), the danmu controller and store, and the request URL of the stream.
 */
@Module
public class ConcertActivityModule {
    private final ConcertPlayActivity mActivity;
    private final ConcertContentFragmentNew mContentFragment;
    private final ConcertInfo mConcertInfo;

    public ConcertActivityModule(ConcertPlayActivity activity, ConcertContentFragmentNew contentFragment,
            ConcertInfo concertInfo) {
        mActivity = activity;
        mContentFragment = contentFragment;
        mConcertInfo = concertInfo;
    }

    @Provides
    FragmentActivity provideActivity() {
        // The same activity that LifecycleActivityModule provides as Context and ILifeCycle.
        return mActivity;
    }

    @Provides
    ConcertContentFragmentNew provideContentFragment() {
        return mContentFragment;
    }

    @Provides
    ConcertConstruct.View provideConcertView() {
        return mContentFragment;
    }

    @Provides
    ConcertInfo provideConcertInfo() {
        return mConcertInfo;
    }

    /** The screen turns with the device. */
    @Provides
    @Named("HasOrientationDetection")
    boolean provideHasOrientationDetection() {
        return true;
    }

    @Provides
    @PreActivity
    @Named("VideoReqUrl")
    StringBuilder provideVideoReqUrl() {
        // Scoped, so every holder edits one builder; a new builder for each injection would split
        // the URL.
        return new StringBuilder();
    }

    @Provides
    @PreActivity
    IDanMuController provideDanMuController(DanMuController controller) {
        return controller;
    }

    /** The stream addresses per rate, shared by the state machine and the player. */
    @Provides
    @PreActivity
    IVideoAddressController provideVideoAddressController(ConcertAddressController controller) {
        return controller;
    }

    @Provides
    @PreActivity
    DanMuStore provideDanMuStore() {
        // One store per screen; the danmu input receives it as a parcelable argument.
        return new DanMuStore();
    }
}
