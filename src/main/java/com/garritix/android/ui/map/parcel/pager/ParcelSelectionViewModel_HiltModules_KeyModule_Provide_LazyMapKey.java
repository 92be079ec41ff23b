/*
 * The string must match ParcelSelectionViewModel's fully qualified name, including its package, or
 * the key will not line up with the class.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class ParcelSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ParcelSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel";
}
