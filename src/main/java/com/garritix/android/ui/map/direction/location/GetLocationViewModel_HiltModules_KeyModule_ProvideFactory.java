/*
 * Supplies the KeyModule flag for GetLocationViewModel through one shared factory instance.
 */
package com.garritix.android.ui.map.direction.location;

import dagger.internal.Factory;

public final class GetLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The Java language loads InstanceHolder only on first use, so the singleton is created lazily
    // and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GetLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
