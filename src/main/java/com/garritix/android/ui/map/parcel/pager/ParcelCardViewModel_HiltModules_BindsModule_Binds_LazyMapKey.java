/*
 * lazyClassKeyName must equal ParcelCardViewModel's fully qualified name, so moving or renaming
 * the class requires updating it.
 */
package com.garritix.android.ui.map.parcel.pager;

public final class ParcelCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ParcelCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.map.parcel.pager.ParcelCardViewModel";
}
