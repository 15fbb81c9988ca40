/*
 * Stand-in for the maker's Rx lifecycle module (com.zendarel.rx.lifecycle): a working
 * replacement. An owner (activity or fragment) whose destruction ends the streams bound to it.
 */
package com.zendarel.rx.lifecycle;

import io.reactivex.ObservableTransformer;

public interface ILifeCycle {
    <T> ObservableTransformer<T, T> bindLife();
}
