/*
 * Creates MapboxDirectionsService from a plain String access token rather than from Retrofit. Each
 * get() reads the token from its provider and passes it to
 * ServiceApiModule.provideMapboxDirectionsService.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.directions.MapboxDirectionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideMapboxDirectionsServiceFactory implements Factory<MapboxDirectionsService> {
  private final ServiceApiModule module;

  /**
   * Typed only as String, so nothing here tells this token apart from any other String binding;
   * the token is read at each get(), not at construction.
   */
  private final Provider<String> mapboxAccessTokenProvider;

  public ServiceApiModule_ProvideMapboxDirectionsServiceFactory(ServiceApiModule module, Provider<String> mapboxAccessTokenProvider) {
    this.module = module;
    this.mapboxAccessTokenProvider = mapboxAccessTokenProvider;
  }

  @Override
  public MapboxDirectionsService get() {
    return provideMapboxDirectionsService(module, mapboxAccessTokenProvider.get());
  }

  public static ServiceApiModule_ProvideMapboxDirectionsServiceFactory create(ServiceApiModule module, javax.inject.Provider<String> mapboxAccessTokenProvider) {
    return new ServiceApiModule_ProvideMapboxDirectionsServiceFactory(module, Providers.asDaggerProvider(mapboxAccessTokenProvider));
  }

  public static ServiceApiModule_ProvideMapboxDirectionsServiceFactory create(ServiceApiModule module, Provider<String> mapboxAccessTokenProvider) {
    return new ServiceApiModule_ProvideMapboxDirectionsServiceFactory(module, mapboxAccessTokenProvider);
  }

  public static MapboxDirectionsService provideMapboxDirectionsService(ServiceApiModule instance, String mapboxAccessToken) {
    // Only the returned service is null-checked, and a null service raises NullPointerException;
    // the token itself reaches the module without a check here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxDirectionsService(mapboxAccessToken));
  }
}
