/*
 * Holds the class-name string behind the lazy class key on KeyModule.provide, next to a field
 * typed as the view model.
 */
package com.garritix.android.ui.map.direction.location;

public final class GetLocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GetLocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.direction.location.GetLocationViewModel";
}
