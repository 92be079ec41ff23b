/*
 * Supplies the fully qualified class name used as the lazy class key for KeyModule's map entry.
 */
package com.garritix.android.ui.profile.details;

public final class ProfileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.profile.details.ProfileDetailViewModel";
}
