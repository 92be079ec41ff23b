/*
 * Declares the single method that injects a ViewPinFragment's dependencies.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

public interface ViewPinFragment_GeneratedInjector {
  void injectViewPinFragment(ViewPinFragment viewPinFragment);
}
