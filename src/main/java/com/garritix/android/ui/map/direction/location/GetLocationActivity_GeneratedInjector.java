/*
 * Declares the method that injects dependencies into a GetLocationActivity.
 */
package com.garritix.android.ui.map.direction.location;

public interface GetLocationActivity_GeneratedInjector {
  void injectGetLocationActivity(GetLocationActivity getLocationActivity);
}
