/*
 * Creates a GeocodingService from an access token String and a DispatcherProvider. get() pulls
 * both from their providers in that order and passes them to
 * ServiceModule.provideGeocodingService. Nothing is cached, and a null service from the module
 * becomes a NullPointerException instead of reaching callers.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.directions.GeocodingService;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideGeocodingServiceFactory implements Factory<GeocodingService> {
  private final ServiceModule module;

  /**
   * Provider of the access token String. Its value is read fresh on each get() and never inspected
   * here, so an empty or wrong token passes straight through to the module.
   */
  private final Provider<String> mapboxAccessTokenProvider;

  /**
   * Provider that yields the DispatcherProvider, which is why the name doubles the word. The
   * DispatcherProvider is fetched after the token and handed to the module.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public ServiceModule_ProvideGeocodingServiceFactory(ServiceModule module, Provider<String> mapboxAccessTokenProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.mapboxAccessTokenProvider = mapboxAccessTokenProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GeocodingService get() {
    return provideGeocodingService(module, mapboxAccessTokenProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider, in parameter order, before
   * construction.
   */
  public static ServiceModule_ProvideGeocodingServiceFactory create(ServiceModule module, javax.inject.Provider<String> mapboxAccessTokenProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ServiceModule_ProvideGeocodingServiceFactory(module, Providers.asDaggerProvider(mapboxAccessTokenProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static ServiceModule_ProvideGeocodingServiceFactory create(ServiceModule module, Provider<String> mapboxAccessTokenProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ServiceModule_ProvideGeocodingServiceFactory(module, mapboxAccessTokenProvider, dispatcherProviderProvider);
  }

  public static GeocodingService provideGeocodingService(ServiceModule instance, String mapboxAccessToken, DispatcherProvider dispatcherProvider) {
    // Argument order matches the module method: token first, then dispatcher provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingService(mapboxAccessToken, dispatcherProvider));
  }
}
