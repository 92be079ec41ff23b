package com.garritix.android.ui.dashboard.mymaps;

public final class DashboardMyMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid as a lazy map key.
  static DashboardMyMapsViewModel keepFieldType;

  /**
   * Must stay equal to DashboardMyMapsViewModel's fully qualified name, just like the Binds key
   * for the same class.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel";
}
