/*
 * Keeps WaypointsViewModel's class name as a string key for the key map entry.
 */
package com.garritix.android.ui.waypoints;

public final class WaypointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WaypointsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.waypoints.WaypointsViewModel";
}
