/*
 * Declares the hook through which Hilt injects dependencies into MapLayersBottomSheetFragment.
 */
package com.garritix.android.ui.map.view.layer;

public interface MapLayersBottomSheetFragment_GeneratedInjector {
  void injectMapLayersBottomSheetFragment(
      MapLayersBottomSheetFragment mapLayersBottomSheetFragment);
}
