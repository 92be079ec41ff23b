/*
 * Carries the AccountDeletedViewModel class name as the key for its KeyModule map entry.
 */
package com.garritix.android.ui.profile.account;

public final class AccountDeletedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountDeletedViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garritix.android.ui.profile.account.AccountDeletedViewModel";
}
