/*
 * Declares the method that injects dependencies into a GetLocationFragment.
 */
package com.garritix.android.ui.map.direction.location;

public interface GetLocationFragment_GeneratedInjector {
  void injectGetLocationFragment(GetLocationFragment getLocationFragment);
}
