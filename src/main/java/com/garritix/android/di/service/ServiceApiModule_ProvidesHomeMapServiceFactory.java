/*
 * Supplies HomeMapService instances by passing a Retrofit, taken from the held provider, to the
 * ServiceApiModule method that builds the service. Each get() call runs that method again, so
 * nothing is cached here, and any sharing of instances has to come from whatever wraps this
 * factory.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.HomeMapService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvidesHomeMapServiceFactory implements Factory<HomeMapService> {
  /**
   * Module whose providesHomeMapService does the real construction. It is stored without a check,
   * so a null module fails only later, inside get().
   */
  private final ServiceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvidesHomeMapServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeMapService get() {
    return providesHomeMapService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvidesHomeMapServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesHomeMapServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvidesHomeMapServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidesHomeMapServiceFactory(module, retrofitProvider);
  }

  public static HomeMapService providesHomeMapService(ServiceApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so a null service never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeMapService(retrofit));
  }
}
