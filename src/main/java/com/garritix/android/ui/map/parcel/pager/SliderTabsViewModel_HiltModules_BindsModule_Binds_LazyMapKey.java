/*
 * lazyClassKeyName must equal SliderTabsViewModel's fully qualified name, so moving or renaming
 * the class requires updating it.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class SliderTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SliderTabsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel";
}
