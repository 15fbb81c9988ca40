/*
 * Exposes one lifecycle activity under two types, Context and ILifeCycle, so injected code can use
 * it as either without depending on the activity class.
 */
package com.zendarel.lib_concert.dagger.modules;

import android.content.Context;

import com.zendarel.rx.lifecycle.BaseLifecycleActivity;
import com.zendarel.rx.lifecycle.ILifeCycle;

import dagger.Module;
import dagger.Provides;

/**
 * The screen as a context and as the lifecycle its requests are bound to.
 */
@Module
public class LifecycleActivityModule {
    private final BaseLifecycleActivity mActivity;

    public LifecycleActivityModule(BaseLifecycleActivity activity) {
        mActivity = activity;
    }

    @Provides
    Context provideContext() {
        return mActivity;
    }

    @Provides
    ILifeCycle provideLifeCycle() {
        return mActivity;
    }
}
