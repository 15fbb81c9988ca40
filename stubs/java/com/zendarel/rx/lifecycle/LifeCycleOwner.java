/*
 * Stand-in for the maker's Rx lifecycle module (com.zendarel.rx.lifecycle): a working replacement.
 * The shared part of BaseLifecycleActivity and BaseLifecycleFragment: a subject that fires once on
 * destroy, which every bound stream takes until.
 */
package com.zendarel.rx.lifecycle;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

final class LifeCycleOwner {
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.create();

    <T> ObservableTransformer<T, T> bindLife() {
        return upstream -> upstream.takeUntil(mDestroyed);
    }

    void destroy() {
        mDestroyed.onNext(true);
    }
}
