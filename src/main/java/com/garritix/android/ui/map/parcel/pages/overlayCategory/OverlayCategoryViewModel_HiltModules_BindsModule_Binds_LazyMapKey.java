/*
 * Holds the view model's fully qualified class name as the lazy string key for the ViewModel map
 * binding.
 */
package com.garritix.android.ui.map.parcel.pages.overlayCategory;

public final class OverlayCategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OverlayCategoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pages.overlayCategory.OverlayCategoryViewModel";
}
