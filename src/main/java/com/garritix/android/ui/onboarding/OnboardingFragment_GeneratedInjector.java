/*
 * Declares one method that fills an OnboardingFragment's injected members.
 */
package com.garritix.android.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
