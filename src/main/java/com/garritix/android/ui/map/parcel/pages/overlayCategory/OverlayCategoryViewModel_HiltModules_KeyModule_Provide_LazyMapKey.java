/*
 * Holds the view model's fully qualified class name as the lazy string key for the boolean
 * KeyModule map entry.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory;

public final class OverlayCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverlayCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel";
}
