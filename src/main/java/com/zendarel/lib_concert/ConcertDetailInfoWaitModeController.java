/*
 * Contract for filling a view from one item of type T through bindData.
 */
package com.zendarel.lib_concert;

/**
 * A controller that shows one card in its view.
 */
public interface ConcertDetailInfoWaitModeController<T> {
    void bindData(T data);
}
