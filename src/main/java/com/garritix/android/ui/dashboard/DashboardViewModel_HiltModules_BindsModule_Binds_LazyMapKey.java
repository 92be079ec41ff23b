/*
 * Holds the fully qualified name that serves as BindsModule's lazy class key.
 */
package com.garritix.android.ui.dashboard;

public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.DashboardViewModel";
}
