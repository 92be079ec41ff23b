/*
 * Stores the ViewModel map entry's key as the class's full name string.
 */
package com.garritix.android.ui.map.share;

public final class SharedMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.share.SharedMapViewModel";

  static SharedMapViewModel keepFieldType;
}
