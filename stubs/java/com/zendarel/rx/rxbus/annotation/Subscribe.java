/*
 * Stand-in for the maker's event bus module (com.zendarel.rx.rxbus): a working replacement.
 * Marks a method that RxBus.init registers; code -1 means "no code": the method then takes
 * payloads posted without one, by type.
 */
package com.zendarel.rx.rxbus.annotation;

import com.zendarel.rx.rxbus.event.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    long code() default -1L;

    EventThread thread() default EventThread.MAIN_THREAD;
}
