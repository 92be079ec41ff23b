/*
 * Pairs the view model's fully qualified class name with an unused field of its type.
 */
package com.garritix.android.ui.profile.tips;

public final class MapTipsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static MapTipsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.profile.tips.MapTipsViewModel";
}
