/*
 * Supplies the KeyModule's Boolean map entry, always true, through a single shared factory
 * instance.
 */
package com.garritix.android.ui.employeesonly;

import dagger.internal.Factory;

public final class EmployeeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared instance until create() first runs, and JVM class
   * initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    static final EmployeeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
