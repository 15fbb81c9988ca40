/*
 * Stand-in for the maker's event bus module (com.zendarel.rx.rxbus): a working replacement.
 * The thread a subscriber is called on.
 */
package com.zendarel.rx.rxbus.event;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public enum EventThread {
    MAIN_THREAD, NEW_THREAD, IO;

    public Scheduler scheduler() {
        switch (this) {
            case NEW_THREAD:
                return Schedulers.newThread();
            case IO:
                return Schedulers.io();
            default:
                return AndroidSchedulers.mainThread();
        }
    }
}
