package com.garritix.android.ui.dashboard.mymaps.create;

public final class CreateMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid as a lazy map key.
  static CreateMapViewModel keepFieldType;

  /**
   * Must stay equal to CreateMapViewModel's fully qualified name, matching the Binds key for the
   * same class.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel";
}
