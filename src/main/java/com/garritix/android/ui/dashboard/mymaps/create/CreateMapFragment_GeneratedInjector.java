/*
 * Declares the hook a component implements to inject fields into CreateMapFragment.
 */
package com.garritix.android.ui.dashboard.mymaps.create;

public interface CreateMapFragment_GeneratedInjector {
  void injectCreateMapFragment(CreateMapFragment createMapFragment);
}
