/*
 * Supplies MapService instances. get() asks the retrofit provider for a Retrofit and passes it to
 * ServiceApiModule.providesMapService, then checks the result for null. No instance is kept, so
 * each call builds or fetches anew, as the module decides.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.MapService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvidesMapServiceFactory implements Factory<MapService> {
  private final ServiceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvidesMapServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    return providesMapService(module, retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider, so the constructor only ever
   * receives the dagger.internal type.
   */
  public static ServiceApiModule_ProvidesMapServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesMapServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvidesMapServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesMapServiceFactory(module, retrofitProvider);
  }

  public static MapService providesMapService(ServiceApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of a null MapService.
    return Preconditions.checkNotNullFromProvides(instance.providesMapService(retrofit));
  }
}
