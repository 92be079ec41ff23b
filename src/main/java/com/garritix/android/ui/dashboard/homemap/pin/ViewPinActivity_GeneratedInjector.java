/*
 * Declares the single method that injects a ViewPinActivity's dependencies.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

public interface ViewPinActivity_GeneratedInjector {
  void injectViewPinActivity(ViewPinActivity viewPinActivity);
}
