/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. Every create call returns one
 * shared instance, which the JVM initialises in a nested holder class only on first access.
 */
package com.garritix.android.ui.profile.details;

import dagger.internal.Factory;

public final class ProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide instead of returning true itself, so both paths always give the
   * same value.
   */
  public static boolean provide() {
    return ProfileDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
