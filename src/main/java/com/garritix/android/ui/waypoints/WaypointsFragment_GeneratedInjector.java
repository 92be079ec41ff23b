/*
 * Declares the hook through which a WaypointsFragment receives its injected members.
 */
package com.garritix.android.ui.waypoints;

public interface WaypointsFragment_GeneratedInjector {
  void injectWaypointsFragment(WaypointsFragment waypointsFragment);
}
