/*
 * Holds the class-name string behind the lazy class key on KeyModule.provide, next to a field
 * typed as the view model.
 */
package com.garritix.android.ui.map.direction.map;

public final class MapGetDirectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MapGetDirectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.direction.map.MapGetDirectionViewModel";
}
