/*
 * Declares the method a Dagger component implements to supply a LoginFragment's dependencies.
 */
package com.garritix.android.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
