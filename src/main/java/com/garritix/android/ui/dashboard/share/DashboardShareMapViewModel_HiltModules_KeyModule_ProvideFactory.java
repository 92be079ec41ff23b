/*
 * Supplies KeyModule's constant true marker as a Boolean through one shared factory instance,
 * which create returns from a holder class.
 */
package com.garritix.android.ui.dashboard.share;

import dagger.internal.Factory;

public final class DashboardShareMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashboardShareMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashboardShareMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first create() call, and JVM class initialization ensures
   * only one instance is built.
   */
  private static final class InstanceHolder {
    static final DashboardShareMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardShareMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
