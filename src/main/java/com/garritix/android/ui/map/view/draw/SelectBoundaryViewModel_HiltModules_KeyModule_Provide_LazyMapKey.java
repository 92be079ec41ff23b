/*
 * Holds the SelectBoundaryViewModel key name for the KeyModule entry, with a field typed to the
 * class so that the class stays referenced.
 */
package com.garritix.android.ui.map.view.draw;

public final class SelectBoundaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel";

  static SelectBoundaryViewModel keepFieldType;
}
