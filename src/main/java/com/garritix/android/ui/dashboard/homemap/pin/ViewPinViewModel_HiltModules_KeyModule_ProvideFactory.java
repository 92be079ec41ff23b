/*
 * Exposes KeyModule's true marker as a Dagger factory. create returns one shared instance held by
 * a lazily loaded holder class. get boxes the boolean returned by provide.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

import dagger.internal.Factory;

public final class ViewPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ViewPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
