/*
 * Gives the key-module entry's lazy map key as a class-name string and keeps the class referenced
 * through a typed field.
 */
package com.garritix.android.ui.map.view.layer;

public final class MapLayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static MapLayersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.view.layer.MapLayersViewModel";
}
