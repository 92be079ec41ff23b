/*
 * Supplies KeyModule's true marker as a boxed Boolean, and create hands out one shared factory
 * instance held in a nested holder class.
 */
package com.garritix.android.ui.offline;

import dagger.internal.Factory;

public final class SaveOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaveOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaveOfflineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SaveOfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveOfflineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
