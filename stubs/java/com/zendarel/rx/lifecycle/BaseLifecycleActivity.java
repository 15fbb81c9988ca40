/*
 * Stand-in for the maker's Rx lifecycle module (com.zendarel.rx.lifecycle): a working replacement.
 * A support FragmentActivity whose bound streams end when it is destroyed.
 */
package com.zendarel.rx.lifecycle;

import android.support.v4.app.FragmentActivity;

import io.reactivex.ObservableTransformer;

public class BaseLifecycleActivity extends FragmentActivity implements ILifeCycle {
    private final LifeCycleOwner mOwner = new LifeCycleOwner();

    @Override
    public <T> ObservableTransformer<T, T> bindLife() {
        return mOwner.bindLife();
    }

    @Override
    protected void onDestroy() {
        mOwner.destroy();
        super.onDestroy();
    }
}
