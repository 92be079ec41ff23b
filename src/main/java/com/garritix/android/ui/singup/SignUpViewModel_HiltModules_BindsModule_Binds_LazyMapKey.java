/*
 * String key naming SignUpViewModel for the BindsModule map entry; it must match the class's full
 * name.
 */
package com.garritix.android.ui.singup;

public final class SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.singup.SignUpViewModel";

  static SignUpViewModel keepFieldType;
}
