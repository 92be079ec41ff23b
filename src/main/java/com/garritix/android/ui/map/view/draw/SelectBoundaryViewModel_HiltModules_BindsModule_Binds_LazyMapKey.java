/*
 * Holds the SelectBoundaryViewModel map key as a qualified name string, with a field typed to the
 * class so that the class stays referenced.
 */
package com.garritix.android.ui.map.view.draw;

public final class SelectBoundaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.view.draw.SelectBoundaryViewModel";

  static SelectBoundaryViewModel keepFieldType;
}
