/*
 * Supplies OverlaysService through ServiceApiModule.provideMaprightLayerService, so the provided
 * type and the module method name differ. get() resolves Retrofit from its provider and passes it
 * to that method.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.OverlaysService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvideMaprightLayerServiceFactory implements Factory<OverlaysService> {
  private final ServiceApiModule module;

  /**
   * Read on every get() and never at construction, so the factory can be built before Retrofit is
   * available.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvideMaprightLayerServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OverlaysService get() {
    return provideMaprightLayerService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvideMaprightLayerServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject provider before storing it; the sibling overload stores a dagger
    // provider as is.
    return new ServiceApiModule_ProvideMaprightLayerServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvideMaprightLayerServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvideMaprightLayerServiceFactory(module, retrofitProvider);
  }

  public static OverlaysService provideMaprightLayerService(ServiceApiModule instance, Retrofit retrofit) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMaprightLayerService(retrofit));
  }
}
