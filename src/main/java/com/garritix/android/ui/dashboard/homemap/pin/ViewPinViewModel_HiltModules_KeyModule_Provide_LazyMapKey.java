/*
 * Holds the fully qualified ViewPinViewModel name, used as the lazy class key for
 * KeyModule.provide.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

public final class ViewPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ViewPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.homemap.pin.ViewPinViewModel";
}
