/*
 * Holds MainViewModel's fully qualified name, the string key for KeyModule's lazy entry.
 */
package com.garritix.android.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.main.MainViewModel";

  static MainViewModel keepFieldType;
}
