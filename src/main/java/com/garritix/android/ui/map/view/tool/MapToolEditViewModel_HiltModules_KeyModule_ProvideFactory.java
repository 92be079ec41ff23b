/*
 * Supplies KeyModule's true marker as a boxed Boolean, and create hands out one shared factory
 * instance held in a nested holder class.
 */
package com.garritix.android.ui.map.view.tool;

import dagger.internal.Factory;

public final class MapToolEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapToolEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapToolEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapToolEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapToolEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
