/*
 * Builds FilterService from Retrofit. get() resolves Retrofit from its provider and passes it to
 * ServiceApiModule.provideFilterService, and the static method of the same name makes that call
 * directly when a Retrofit is already in hand.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.FilterService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideFilterServiceFactory implements Factory<FilterService> {
  private final ServiceApiModule module;

  /**
   * Retrofit is resolved per get() rather than held, so this factory uses whatever instance the
   * provider returns at each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideFilterServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilterService get() {
    return provideFilterService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvideFilterServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideFilterServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvideFilterServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideFilterServiceFactory(module, retrofitProvider);
  }

  public static FilterService provideFilterService(ServiceApiModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterService(retrofit));
  }
}
