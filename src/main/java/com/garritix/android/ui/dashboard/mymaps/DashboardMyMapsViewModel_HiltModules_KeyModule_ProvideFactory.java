/*
 * Wraps the dashboard view model's KeyModule.provide as a Factory<Boolean>: create returns one
 * shared instance, and get boxes the static boolean result.
 */
package com.garritix.android.ui.dashboard.mymaps;

import dagger.internal.Factory;

public final class DashboardMyMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardMyMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardMyMapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until create first reads it, and JVM
   * class initialization makes that setup run once.
   */
  private static final class InstanceHolder {
    static final DashboardMyMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardMyMapsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
