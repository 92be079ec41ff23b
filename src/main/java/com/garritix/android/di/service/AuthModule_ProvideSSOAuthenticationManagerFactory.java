/*
 * Assembles an SSOAuthenticationManager from four dependencies: a CredentialManager, a Fragment, a
 * FirebaseAuth instance and a GetGoogleIdOption. get() resolves each one from its own provider and
 * passes all four, with the stored AuthModule, to the static helper. The helper calls the module's
 * provideSSOAuthenticationManager and rejects a null return. The factory caches nothing, so every
 * get() repeats all four lookups and the module call.
 */
package com.garritix.android.di.service;

import androidx.credentials.CredentialManager;
import androidx.fragment.app.Fragment;
import com.garritix.android.helper.SSOAuthenticationManager;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthModule_ProvideSSOAuthenticationManagerFactory implements Factory<SSOAuthenticationManager> {
  private final AuthModule module;

  /**
   * This provider, along with the fragment, auth and googleIdOption providers below, is consulted
   * once per get() call.
   */
  private final Provider<CredentialManager> credentialManagerProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<GetGoogleIdOption> googleIdOptionProvider;

  /**
   * Stores the module and providers as given. No provider is invoked here, so no dependency is
   * resolved until get() runs.
   */
  public AuthModule_ProvideSSOAuthenticationManagerFactory(AuthModule module, Provider<CredentialManager> credentialManagerProvider, Provider<Fragment> fragmentProvider, Provider<FirebaseAuth> authProvider, Provider<GetGoogleIdOption> googleIdOptionProvider) {
    this.module = module;
    this.credentialManagerProvider = credentialManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.authProvider = authProvider;
    this.googleIdOptionProvider = googleIdOptionProvider;
  }

  @Override
  public SSOAuthenticationManager get() {
    // Arguments are evaluated left to right, so the lookups run in a fixed order:
    // credentialManagerProvider, then fragmentProvider, then authProvider, then
    // googleIdOptionProvider. A failure in an earlier provider stops the later ones from being
    // called.
    return provideSSOAuthenticationManager(module, credentialManagerProvider.get(), fragmentProvider.get(), authProvider.get(), googleIdOptionProvider.get());
  }

  public static AuthModule_ProvideSSOAuthenticationManagerFactory create(AuthModule module, javax.inject.Provider<CredentialManager> credentialManagerProvider, javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<FirebaseAuth> authProvider, javax.inject.Provider<GetGoogleIdOption> googleIdOptionProvider) {
    // Each of the four javax.inject providers is wrapped individually with
    // Providers.asDaggerProvider, keeping the same parameter order as the constructor.
    return new AuthModule_ProvideSSOAuthenticationManagerFactory(module, Providers.asDaggerProvider(credentialManagerProvider), Providers.asDaggerProvider(fragmentProvider), Providers.asDaggerProvider(authProvider), Providers.asDaggerProvider(googleIdOptionProvider));
  }

  public static AuthModule_ProvideSSOAuthenticationManagerFactory create(AuthModule module, Provider<CredentialManager> credentialManagerProvider, Provider<Fragment> fragmentProvider, Provider<FirebaseAuth> authProvider, Provider<GetGoogleIdOption> googleIdOptionProvider) {
    return new AuthModule_ProvideSSOAuthenticationManagerFactory(module, credentialManagerProvider, fragmentProvider, authProvider, googleIdOptionProvider);
  }

  public static SSOAuthenticationManager provideSSOAuthenticationManager(AuthModule instance, CredentialManager credentialManager, Fragment fragment, FirebaseAuth auth, GetGoogleIdOption googleIdOption) {
    // checkNotNullFromProvides throws a NullPointerException if AuthModule returns null. This
    // method can also be called directly with already resolved dependencies, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSSOAuthenticationManager(credentialManager, fragment, auth, googleIdOption));
  }
}
