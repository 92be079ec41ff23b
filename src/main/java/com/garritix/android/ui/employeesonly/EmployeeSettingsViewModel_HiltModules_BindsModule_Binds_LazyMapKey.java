/*
 * Holds the BindsModule map key's class name as a string, plus a typed reference to that class.
 */
package com.garritix.android.ui.employeesonly;

public final class EmployeeSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmployeeSettingsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel";
}
