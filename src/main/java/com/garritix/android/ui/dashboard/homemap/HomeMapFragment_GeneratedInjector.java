/*
 * Declares the method a component implements to inject a HomeMapFragment.
 */
package com.garritix.android.ui.dashboard.homemap;

public interface HomeMapFragment_GeneratedInjector {
  void injectHomeMapFragment(HomeMapFragment homeMapFragment);
}
