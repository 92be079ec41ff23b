/*
 * Holds the lazy map key name for the KeyModule binding of DashboardShareMapViewModel.
 */
package com.garritix.android.ui.dashboard.share;

public final class DashboardShareMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.share.DashboardShareMapViewModel";

  static DashboardShareMapViewModel keepFieldType;
}
