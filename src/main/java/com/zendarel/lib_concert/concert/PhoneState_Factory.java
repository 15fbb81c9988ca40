/*
 * Supplies PhoneState instances for Dagger, building each from the Context its provider returns.
 */
package com.zendarel.lib_concert.concert;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneState_Factory implements Factory<PhoneState> {
  private final Provider<Context> contextProvider;

  public PhoneState_Factory(Provider<Context> contextProvider) {  
    // This check only runs when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneState get() {  
    // Each get builds a fresh PhoneState, and nothing is cached.
    return new PhoneState(contextProvider.get());
  }

  public static Factory<PhoneState> create(Provider<Context> contextProvider) {  
    return new PhoneState_Factory(contextProvider);
  }
}
