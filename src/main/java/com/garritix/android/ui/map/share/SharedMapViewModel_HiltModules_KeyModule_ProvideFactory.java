/*
 * Supplies the marker value true from KeyModule.provide as a Boolean, through one shared instance
 * held in a lazily loaded holder class.
 */
package com.garritix.android.ui.map.share;

import dagger.internal.Factory;

public final class SharedMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this holder on first access to INSTANCE, so the instance is built once, at
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final SharedMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
