package com.zendarel.lib_concert.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per player fragment: the scope of a fragment component, which depends on the
 * activity component (scope PreActivity).
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PreFragment {
}
