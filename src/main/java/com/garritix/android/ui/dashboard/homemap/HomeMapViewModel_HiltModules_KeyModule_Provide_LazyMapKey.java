/*
 * Holds the class-name string for the KeyModule map key; the unassigned field keeps
 * HomeMapViewModel referenced.
 */
package com.garritix.android.ui.dashboard.homemap;

public final class HomeMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.homemap.HomeMapViewModel";

  static HomeMapViewModel keepFieldType;
}
