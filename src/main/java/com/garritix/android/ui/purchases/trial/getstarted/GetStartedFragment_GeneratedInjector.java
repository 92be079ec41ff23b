/*
 * Declares the method that injects dependencies into a GetStartedFragment.
 */
package com.garritix.android.ui.purchases.trial.getstarted;

public interface GetStartedFragment_GeneratedInjector {
  void injectGetStartedFragment(GetStartedFragment getStartedFragment);
}
