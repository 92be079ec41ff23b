/*
 * Declares the hook that a component calls to inject members into an EditMapFragment.
 */
package com.garritix.android.ui.map.edit;

public interface EditMapFragment_GeneratedInjector {
  void injectEditMapFragment(EditMapFragment editMapFragment);
}
