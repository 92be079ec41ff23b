/*
 * Supplies the fully qualified class name used as the lazy class key for KeyModule's map entry.
 */
package com.garritix.android.ui.profile.subscription;

public final class ProfileSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.profile.subscription.ProfileSubscriptionViewModel";
}
