/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. Every create call returns one
 * shared instance, which the JVM builds inside a nested holder class the first time it is
 * accessed.
 */
package com.garritix.android.ui.profile.subscription;

import dagger.internal.Factory;

public final class ProfileSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide instead of returning true itself, so both paths always agree.
   */
  public static boolean provide() {
    return ProfileSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
