/*
 * Keeps WaypointsViewModel's class name as a string key for the binds map.
 */
package com.garritix.android.ui.waypoints;

public final class WaypointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WaypointsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.waypoints.WaypointsViewModel";
}
