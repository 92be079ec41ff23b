/*
 * Declares the method that injects dependencies into a MapGetDirectionsFragment.
 */
package com.garritix.android.ui.map.direction.map;

public interface MapGetDirectionsFragment_GeneratedInjector {
  void injectMapGetDirectionsFragment(MapGetDirectionsFragment mapGetDirectionsFragment);
}
