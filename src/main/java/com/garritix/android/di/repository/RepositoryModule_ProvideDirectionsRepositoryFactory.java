/*
 * Builds a DirectionsProvider by calling RepositoryModule.provideDirectionsRepository with a
 * MapboxDirectionsService and a NetworkInfoProvider. The constructor only stores the module and
 * the two dependency providers, so nothing is resolved until get() runs. get() fetches both
 * dependencies and passes them to the static provideDirectionsRepository. That method forwards
 * them to the module and rejects a null result through Dagger's Preconditions check.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.DirectionsProvider;
import com.garritix.android.service.directions.MapboxDirectionsService;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideDirectionsRepositoryFactory implements Factory<DirectionsProvider> {
  private final RepositoryModule module;

  private final Provider<MapboxDirectionsService> directionsServiceProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  public RepositoryModule_ProvideDirectionsRepositoryFactory(RepositoryModule module, Provider<MapboxDirectionsService> directionsServiceProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    this.module = module;
    this.directionsServiceProvider = directionsServiceProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
  }

  @Override
  public DirectionsProvider get() {
    // Nothing is cached here. Each get() fetches the service, then the network info provider, and
    // calls the module method again.
    return provideDirectionsRepository(module, directionsServiceProvider.get(), networkInfoProviderProvider.get());
  }

  public static RepositoryModule_ProvideDirectionsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<MapboxDirectionsService> directionsServiceProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    // This overload takes javax.inject providers and adapts each one with
    // Providers.asDaggerProvider before storing it, so get() only deals with Dagger providers.
    return new RepositoryModule_ProvideDirectionsRepositoryFactory(module, Providers.asDaggerProvider(directionsServiceProvider), Providers.asDaggerProvider(networkInfoProviderProvider));
  }

  public static RepositoryModule_ProvideDirectionsRepositoryFactory create(RepositoryModule module, Provider<MapboxDirectionsService> directionsServiceProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider) {
    return new RepositoryModule_ProvideDirectionsRepositoryFactory(module, directionsServiceProvider, networkInfoProviderProvider);
  }

  public static DirectionsProvider provideDirectionsRepository(RepositoryModule instance, MapboxDirectionsService directionsService, NetworkInfoProvider networkInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsRepository(directionsService, networkInfoProvider));
  }
}
