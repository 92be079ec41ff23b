/*
 * Supplies the fully qualified class name used as the lazy class key for BindsModule's map entry.
 */
package com.garritix.android.ui.profile.subscription;

public final class ProfileSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel";
}
