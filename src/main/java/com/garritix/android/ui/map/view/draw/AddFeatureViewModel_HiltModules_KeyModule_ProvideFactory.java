/*
 * Supplies the boolean KeyModule entry for AddFeatureViewModel. get() boxes the result of
 * provide(), which always forwards to KeyModule.provide() and so returns true.
 */
package com.garritix.android.ui.map.view.draw;

import dagger.internal.Factory;

public final class AddFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance, built lazily by the holder class when it is first loaded, is shared
    // by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddFeatureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
