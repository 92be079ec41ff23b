/*
 * lazyClassKeyName must equal ParcelSelectionViewModel's fully qualified name, so moving or
 * renaming the class requires updating it.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class ParcelSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ParcelSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel";
}
