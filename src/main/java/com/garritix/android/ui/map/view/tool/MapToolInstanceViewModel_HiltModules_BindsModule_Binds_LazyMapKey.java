/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry.
 */
package com.garritix.android.ui.map.view.tool;

public final class MapToolInstanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.view.tool.MapToolInstanceViewModel";

  static MapToolInstanceViewModel keepFieldType;
}
