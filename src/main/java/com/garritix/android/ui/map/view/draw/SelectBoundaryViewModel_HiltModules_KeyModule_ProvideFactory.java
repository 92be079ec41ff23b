/*
 * Dagger factory for the SelectBoundaryViewModel key-map entry. get() and provide() both end in
 * KeyModule.provide(), so every call yields true.
 */
package com.garritix.android.ui.map.view.draw;

import dagger.internal.Factory;

public final class SelectBoundaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectBoundaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one instance, created on the first access to InstanceHolder,
    // is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectBoundaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectBoundaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBoundaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
