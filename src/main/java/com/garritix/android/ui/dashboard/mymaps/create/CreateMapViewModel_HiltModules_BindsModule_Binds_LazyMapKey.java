package com.garritix.android.ui.dashboard.mymaps.create;

public final class CreateMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so its class name stays valid as a lazy map key.
  static CreateMapViewModel keepFieldType;

  /**
   * Must equal CreateMapViewModel's fully qualified name. A rename or package move has to update
   * it as well.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.mymaps.create.CreateMapViewModel";
}
