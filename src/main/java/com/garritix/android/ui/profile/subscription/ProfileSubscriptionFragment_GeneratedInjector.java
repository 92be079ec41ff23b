/*
 * Declares the method Dagger uses to inject fields into a ProfileSubscriptionFragment.
 */
package com.garritix.android.ui.profile.subscription;

public interface ProfileSubscriptionFragment_GeneratedInjector {
  void injectProfileSubscriptionFragment(ProfileSubscriptionFragment profileSubscriptionFragment);
}
