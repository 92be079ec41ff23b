/*
 * Declares the hook through which a SharedMapFragment receives its injected fields.
 */
package com.garritix.android.ui.map.share;

public interface SharedMapFragment_GeneratedInjector {
  void injectSharedMapFragment(SharedMapFragment sharedMapFragment);
}
