/*
 * Holds the DeleteAccountViewModel class name string that serves as its lazy map key.
 */
package com.garritix.android.ui.profile.account;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garritix.android.ui.profile.account.DeleteAccountViewModel";
}
