/*
 * Fills the ssoAuthenticationManager field of an SSOPreSignUpFragment. A create overload or the
 * constructor stores a provider. injectMembers then asks that provider for a value on every call
 * and writes it through the static setter.
 */
package com.garritix.android.ui.presignup;

import com.garritix.android.helper.SSOAuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SSOPreSignUpFragment_MembersInjector implements MembersInjector<SSOPreSignUpFragment> {
  private final Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider;

  public SSOPreSignUpFragment_MembersInjector(
      Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    this.ssoAuthenticationManagerProvider = ssoAuthenticationManagerProvider;
  }

  public static MembersInjector<SSOPreSignUpFragment> create(
      Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    return new SSOPreSignUpFragment_MembersInjector(ssoAuthenticationManagerProvider);
  }

  public static MembersInjector<SSOPreSignUpFragment> create(
      javax.inject.Provider<SSOAuthenticationManager> ssoAuthenticationManagerProvider) {
    // Wraps the javax.inject provider so the stored field has the Dagger provider type.
    return new SSOPreSignUpFragment_MembersInjector(Providers.asDaggerProvider(ssoAuthenticationManagerProvider));
  }

  @Override
  public void injectMembers(SSOPreSignUpFragment instance) {
    injectSsoAuthenticationManager(instance, ssoAuthenticationManagerProvider.get());
  }

  public static void injectSsoAuthenticationManager(SSOPreSignUpFragment instance,
      SSOAuthenticationManager ssoAuthenticationManager) {
    // Assigns the fragment's field directly, so that field must stay visible within this package;
    // a null instance throws NullPointerException.
    instance.ssoAuthenticationManager = ssoAuthenticationManager;
  }
}
