/*
 * Holds the lazy map key name for the BindsModule binding of DashboardShareMapViewModel.
 */
package com.garritix.android.ui.dashboard.share;

public final class DashboardShareMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel";

  static DashboardShareMapViewModel keepFieldType;
}
