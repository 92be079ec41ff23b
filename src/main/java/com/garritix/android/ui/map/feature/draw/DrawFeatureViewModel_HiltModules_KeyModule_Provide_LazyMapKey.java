/*
 * Holds the class-name string used as the lazy map key for the DrawFeatureViewModel entry in
 * KeyModule.
 */
package com.garritix.android.ui.map.feature.draw;

@SuppressWarnings("KotlinInternal")
public final class DrawFeatureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel";

  static DrawFeatureViewModel keepFieldType;
}
