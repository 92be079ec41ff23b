/*
 * Exposes KeyModule's constant true as a Dagger factory. create() returns one shared instance that
 * lives in a lazily loaded holder class.
 */
package com.garritix.android.ui.waypoints;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaypointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaypointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaypointsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is touched, which is the first create() call. It
     * is then reused, since the factory keeps no state.
     */
    static final WaypointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaypointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
