/*
 * Holds the lazy map key name for the KeyModule binding of ProfileViewModel.
 */
package com.garritix.android.ui.dashboard.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.dashboard.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
