/*
 * The string must match SliderTabsViewModel's fully qualified name, including its package, or the
 * key will not line up with the class.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class SliderTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SliderTabsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.SliderTabsViewModel";
}
