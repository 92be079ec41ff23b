/*
 * Declares one method that takes a SignUpFragment whose dependencies are to be injected.
 */
package com.garritix.android.ui.singup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
