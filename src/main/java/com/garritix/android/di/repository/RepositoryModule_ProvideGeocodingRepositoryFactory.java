/*
 * Builds a GeocodingProvider by handing a GeocodingService to
 * RepositoryModule.provideGeocodingRepository. get() resolves the service and delegates to the
 * static provideGeocodingRepository, which applies Dagger's null check to the module's result.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.GeocodingProvider;
import com.garritix.android.service.directions.GeocodingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideGeocodingRepositoryFactory implements Factory<GeocodingProvider> {
  private final RepositoryModule module;

  private final Provider<GeocodingService> geocodingServiceProvider;

  public RepositoryModule_ProvideGeocodingRepositoryFactory(RepositoryModule module, Provider<GeocodingService> geocodingServiceProvider) {
    this.module = module;
    this.geocodingServiceProvider = geocodingServiceProvider;
  }

  @Override
  public GeocodingProvider get() {
    // The service provider is queried on every call, and so is the module method, because no
    // instance is kept here.
    return provideGeocodingRepository(module, geocodingServiceProvider.get());
  }

  public static RepositoryModule_ProvideGeocodingRepositoryFactory create(RepositoryModule module, javax.inject.Provider<GeocodingService> geocodingServiceProvider) {
    // A javax.inject provider is wrapped with Providers.asDaggerProvider; the other overload
    // stores a Dagger provider unchanged.
    return new RepositoryModule_ProvideGeocodingRepositoryFactory(module, Providers.asDaggerProvider(geocodingServiceProvider));
  }

  public static RepositoryModule_ProvideGeocodingRepositoryFactory create(RepositoryModule module, Provider<GeocodingService> geocodingServiceProvider) {
    return new RepositoryModule_ProvideGeocodingRepositoryFactory(module, geocodingServiceProvider);
  }

  public static GeocodingProvider provideGeocodingRepository(RepositoryModule instance, GeocodingService geocodingService) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingRepository(geocodingService));
  }
}
