/*
 * Builds a RemoteConfigProvider from RepositoryModule.provideRemoteConfigRepository, whose only
 * dependency is a NetworkInfoProvider. get() resolves that provider and delegates to the static
 * provideRemoteConfigRepository, which passes it to the module. That method throws a
 * NullPointerException if the module returns null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigProvider> {
  private final RepositoryModule module;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  public RepositoryModule_ProvideRemoteConfigRepositoryFactory(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    this.module = module;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    // Each call fetches the network info provider again and asks the module for a new result.
    return provideRemoteConfigRepository(module, networkInfoProviderProvider.get());
  }

  public static RepositoryModule_ProvideRemoteConfigRepositoryFactory create(RepositoryModule module, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider; the other overload
    // takes a Dagger provider as is.
    return new RepositoryModule_ProvideRemoteConfigRepositoryFactory(module, Providers.asDaggerProvider(networkInfoProviderProvider));
  }

  public static RepositoryModule_ProvideRemoteConfigRepositoryFactory create(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    return new RepositoryModule_ProvideRemoteConfigRepositoryFactory(module, networkInfoProviderProvider);
  }

  public static RemoteConfigProvider provideRemoteConfigRepository(RepositoryModule instance, NetworkInfoProvider networkInfoProvider) {
    // Usable directly with a resolved dependency. The null check on the module's result still
    // holds.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(networkInfoProvider));
  }
}
