/*
 * Holds MainViewModel's fully qualified name, the string key for BindsModule's lazy entry.
 */
package com.garritix.android.ui.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.main.MainViewModel";

  static MainViewModel keepFieldType;
}
