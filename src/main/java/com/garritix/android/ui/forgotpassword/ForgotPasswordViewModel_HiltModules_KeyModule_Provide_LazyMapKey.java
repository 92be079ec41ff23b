/*
 * Holds the class-name string used as the lazy map key for the key entry, plus a typed field
 * referencing the class.
 */
package com.garritix.android.ui.forgotpassword;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ForgotPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.forgotpassword.ForgotPasswordViewModel";
}
