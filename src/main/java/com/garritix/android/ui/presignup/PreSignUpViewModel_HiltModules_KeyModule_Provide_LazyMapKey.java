/*
 * Carries the same PreSignUpViewModel class name key for the KeyModule map entry.
 */
package com.garritix.android.ui.presignup;

public final class PreSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PreSignUpViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.garritix.android.ui.presignup.PreSignUpViewModel";
}
