/*
 * Declares the method a component implements to fill this fragment's injected members.
 */
package com.garritix.android.ui.map.parcel.createMap;

public interface CreateMapFromFeatureFragment_GeneratedInjector {
  void injectCreateMapFromFeatureFragment(
      CreateMapFromFeatureFragment createMapFromFeatureFragment);
}
