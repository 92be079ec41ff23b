/*
 * Supplies a CredentialManager built from a Fragment. get() resolves the Fragment through
 * fragmentProvider and passes it, with the stored AuthModule, to the static helper, which calls
 * the module and rejects null.
 */
package com.garritix.android.di.service;

import androidx.credentials.CredentialManager;
import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthModule_ProvideCredentialManagerFactory implements Factory<CredentialManager> {
  private final AuthModule module;

  /**
   * Queried for the Fragment on every get(). The factory itself keeps neither the Fragment nor the
   * CredentialManager.
   */
  private final Provider<Fragment> fragmentProvider;

  public AuthModule_ProvideCredentialManagerFactory(AuthModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CredentialManager get() {
    return provideCredentialManager(module, fragmentProvider.get());
  }

  public static AuthModule_ProvideCredentialManagerFactory create(AuthModule module, javax.inject.Provider<Fragment> fragmentProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so both overloads store the same
    // provider type.
    return new AuthModule_ProvideCredentialManagerFactory(module, Providers.asDaggerProvider(fragmentProvider));
  }

  public static AuthModule_ProvideCredentialManagerFactory create(AuthModule module, Provider<Fragment> fragmentProvider) {
    return new AuthModule_ProvideCredentialManagerFactory(module, fragmentProvider);
  }

  public static CredentialManager provideCredentialManager(AuthModule instance, Fragment fragment) {
    // A null from AuthModule makes checkNotNullFromProvides throw a NullPointerException instead
    // of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialManager(fragment));
  }
}
