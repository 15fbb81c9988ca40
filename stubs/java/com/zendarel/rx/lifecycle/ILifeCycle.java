/*
 * Stand-in for the maker's Rx lifecycle module (com.zendarel.rx.lifecycle): a working replacement.
 * An owner (activity or fragment) hands out a transformer that ends a stream when it is destroyed.
 */
package com.zendarel.rx.lifecycle;

import io.reactivex.ObservableTransformer;

public interface ILifeCycle {
    <T> ObservableTransformer<T, T> bindLife();
}
