/*
 * Declares the method a component implements to fill this bottom-sheet fragment's injected
 * members.
 */
package com.garritix.android.ui.map.parcel.overlayInfo;

public interface OverlayInfoBottomSheetFragment_GeneratedInjector {
  void injectOverlayInfoBottomSheetFragment(
      OverlayInfoBottomSheetFragment overlayInfoBottomSheetFragment);
}
