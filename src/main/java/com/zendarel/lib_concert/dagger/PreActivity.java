package com.zendarel.lib_concert.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per concert screen: the scope of the activity component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PreActivity {
}
