/*
 * Declares one method that fills an SSOPreSignUpFragment's injected members.
 */
package com.garritix.android.ui.presignup;

public interface SSOPreSignUpFragment_GeneratedInjector {
  void injectSSOPreSignUpFragment(SSOPreSignUpFragment ssoPreSignUpFragment);
}
