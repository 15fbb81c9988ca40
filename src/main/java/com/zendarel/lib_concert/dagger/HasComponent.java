/*
 * Gives child fragments their host's component, typed as C.
 */
package com.zendarel.lib_concert.dagger;

/**
 * A host (the concert screen) that hands its Dagger component to the fragments it holds.
 */
public interface HasComponent<C> {
    C getComponent();
}
