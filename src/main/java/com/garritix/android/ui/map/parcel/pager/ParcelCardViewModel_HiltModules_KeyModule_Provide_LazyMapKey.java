/*
 * The string must match ParcelCardViewModel's fully qualified name, including its package, or the
 * key will not line up with the class.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class ParcelCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ParcelCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel";
}
