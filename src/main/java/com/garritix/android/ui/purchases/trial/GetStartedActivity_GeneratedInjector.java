/*
 * Declares the method that injects dependencies into a GetStartedActivity.
 */
package com.garritix.android.ui.purchases.trial;

public interface GetStartedActivity_GeneratedInjector {
  void injectGetStartedActivity(GetStartedActivity getStartedActivity);
}
