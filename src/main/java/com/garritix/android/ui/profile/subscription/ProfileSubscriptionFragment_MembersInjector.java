/*
 * Fills the ssoAuthenticationManager field of a ProfileSubscriptionFragment. injectMembers takes a
 * value from the stored provider and hands it to the static injectSsoAuthenticationManager, which
 * assigns the field directly. That field therefore has to stay visible to this package.
 */
package com.garritix.android.ui.profile.subscription;

import com.garritix.android.helper.SSOAuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileSubscriptionFragment_MembersInjector implements MembersInjector<ProfileSubscriptionFragment> {
  private final Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider;

  public ProfileSubscriptionFragment_MembersInjector(
      Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    this.ssoAuthenticationManagerProvider = ssoAuthenticationManagerProvider;
  }

  public static MembersInjector<ProfileSubscriptionFragment> create(
      Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    return new ProfileSubscriptionFragment_MembersInjector(ssoAuthenticationManagerProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider before storing
   * it.
   */
  public static MembersInjector<ProfileSubscriptionFragment> create(
      javax.inject.Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    return new ProfileSubscriptionFragment_MembersInjector(Providers.asDaggerProvider(ssoAuthenticationManagerProvider));
  }

  @Override
  public void injectMembers(ProfileSubscriptionFragment instance) {
    // Each call fetches a value from the provider anew, so injecting the same fragment twice can
    // assign a different manager unless the provider is scoped.
    injectSsoAuthenticationManager(instance, ssoAuthenticationManagerProvider.get());
  }

  public static void injectSsoAuthenticationManager(ProfileSubscriptionFragment instance,
      SSOAuthenticationManager ssoAuthenticationManager) {
    instance.ssoAuthenticationManager = ssoAuthenticationManager;
  }
}
