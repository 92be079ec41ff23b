/*
 * Holds the class-name string used as the binding's lazy map key, plus a typed class reference.
 */
package com.garritix.android.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.login.LoginViewModel";
}
