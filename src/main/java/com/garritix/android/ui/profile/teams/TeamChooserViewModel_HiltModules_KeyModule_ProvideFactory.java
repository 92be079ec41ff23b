/*
 * Exposes KeyModule's constant true binding as a Dagger factory backed by one shared instance.
 */
package com.garritix.android.ui.profile.teams;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call. The holder class defers creating it until the first
  // access.
  public static TeamChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide, so get() always returns true, boxed as a Boolean.
  public static boolean provide() {
    return TeamChooserViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TeamChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
