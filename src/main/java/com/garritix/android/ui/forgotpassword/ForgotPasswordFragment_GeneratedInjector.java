/*
 * Declares the method a Dagger component implements to supply a ForgotPasswordFragment's
 * dependencies.
 */
package com.garritix.android.ui.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
