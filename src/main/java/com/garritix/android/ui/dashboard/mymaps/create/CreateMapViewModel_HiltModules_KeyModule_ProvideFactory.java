/*
 * Exposes KeyModule.provide, which returns true, as a Factory<Boolean>. create hands out one
 * shared instance that the holder class builds lazily on first use, and get boxes the static
 * result.
 */
package com.garritix.android.ui.dashboard.mymaps.create;

import dagger.internal.Factory;

public final class CreateMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreateMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
