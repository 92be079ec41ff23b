/*
 * Produces a ForgotPasswordProvider from RepositoryModule.provideForgotPasswordRepository, which
 * takes a ForgotPasswordService and a NetworkInfoProvider. The factory holds the module and one
 * provider for each dependency. get() resolves both dependencies on every call and goes through
 * the static provideForgotPasswordRepository, which throws a NullPointerException if the module
 * returns null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.repository.user.ForgotPasswordProvider;
import com.garritix.android.service.ForgotPasswordService;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideForgotPasswordRepositoryFactory implements Factory<ForgotPasswordProvider> {
  private final RepositoryModule module;

  private final Provider<ForgotPasswordService> forgotPasswordServiceProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  public RepositoryModule_ProvideForgotPasswordRepositoryFactory(RepositoryModule module, Provider<ForgotPasswordService> forgotPasswordServiceProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    this.module = module;
    this.forgotPasswordServiceProvider = forgotPasswordServiceProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
  }

  @Override
  public ForgotPasswordProvider get() {
    // The service is fetched before the network info provider, and a new module call happens on
    // every get(), because this class stores no result.
    return provideForgotPasswordRepository(module, forgotPasswordServiceProvider.get(), networkInfoProviderProvider.get());
  }

  public static RepositoryModule_ProvideForgotPasswordRepositoryFactory create(RepositoryModule module, javax.inject.Provider<ForgotPasswordService> forgotPasswordServiceProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider so the constructor only
    // ever receives Dagger providers.
    return new RepositoryModule_ProvideForgotPasswordRepositoryFactory(module, Providers.asDaggerProvider(forgotPasswordServiceProvider), Providers.asDaggerProvider(networkInfoProviderProvider));
  }

  public static RepositoryModule_ProvideForgotPasswordRepositoryFactory create(RepositoryModule module, Provider<ForgotPasswordService> forgotPasswordServiceProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    return new RepositoryModule_ProvideForgotPasswordRepositoryFactory(module, forgotPasswordServiceProvider, networkInfoProviderProvider);
  }

  public static ForgotPasswordProvider provideForgotPasswordRepository(RepositoryModule instance, ForgotPasswordService forgotPasswordService, NetworkInfoProvider networkInfoProvider) {
    // Usable directly with ready dependencies. It returns the module's object unchanged, or throws
    // if that object is null.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRepository(forgotPasswordService, networkInfoProvider));
  }
}
