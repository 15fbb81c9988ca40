/*
 * Declares the concert screen's injection graph, built from the lifecycle and concert modules. It
 * lists the objects that dependent fragment components may inject, and only what is listed here is
 * visible to them.
 */
package com.zendarel.lib_concert.dagger.components;

import android.content.Context;

import com.zendarel.lib_concert.concert.ConcertConstruct;
import com.zendarel.lib_concert.concert.ConcertInfo;
import com.zendarel.lib_concert.concert.IVideoAddressController;
import com.zendarel.lib_concert.concert.ConcertPlayActivity;
import com.zendarel.lib_concert.dagger.PreActivity;
import com.zendarel.lib_concert.dagger.modules.ConcertActivityModule;
import com.zendarel.lib_concert.dagger.modules.LifecycleActivityModule;
import com.zendarel.lib_concert.danmu.DanMuStore;
import com.zendarel.lib_concert.danmu.IDanMuController;
import com.zendarel.rx.lifecycle.ILifeCycle;

import javax.inject.Named;

import dagger.Component;

/**
 * The graph of one concert screen. Its fragments' graphs depend on it for what they share with it.
 */
@PreActivity
@Component(modules = {LifecycleActivityModule.class, ConcertActivityModule.class})
public interface ConcertActivityComponent {
    // Fills the activity's injected fields from this graph.
    void inject(ConcertPlayActivity activity);

    ConcertConstruct.View concertView();

    Context context();

    ILifeCycle lifeCycle();

    ConcertInfo concertInfo();

    IDanMuController danMuController();

    DanMuStore danMuStore();

    IVideoAddressController videoAddressController();

    // One StringBuilder for the whole screen, since the module scopes it PreActivity; everyone
    // holding it edits the same URL.
    @Named("VideoReqUrl")
    StringBuilder videoReqUrl();
}
