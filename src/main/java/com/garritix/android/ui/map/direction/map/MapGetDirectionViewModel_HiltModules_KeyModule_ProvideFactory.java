/*
 * Supplies the KeyModule flag for MapGetDirectionViewModel through one shared factory instance.
 */
package com.garritix.android.ui.map.direction.map;

import dagger.internal.Factory;

public final class MapGetDirectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapGetDirectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The Java language loads InstanceHolder only on first use, so the singleton is created lazily
    // and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapGetDirectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapGetDirectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapGetDirectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
