package com.garritix.android.ui.dashboard.mymaps;

public final class DashboardMyMapsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid as a lazy map key.
  static DashboardMyMapsViewModel keepFieldType;

  /**
   * This string must equal DashboardMyMapsViewModel's fully qualified name. The key is matched by
   * name, so a rename or package move must update it too.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsViewModel";
}
