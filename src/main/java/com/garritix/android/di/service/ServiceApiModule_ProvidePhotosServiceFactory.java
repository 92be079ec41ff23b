/*
 * Builds PhotosService by passing the Retrofit instance from its provider to
 * ServiceApiModule.providePhotosService on each get(). The static providePhotosService performs
 * the same call and null check for callers that already have Retrofit.
 */
package com.garritix.android.di.service;

import com.garritix.android.service.PhotosService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceApiModule_ProvidePhotosServiceFactory implements Factory<PhotosService> {
  private final ServiceApiModule module;

  /**
   * Looked up lazily inside get(), so constructing the factory does not require Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceApiModule_ProvidePhotosServiceFactory(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotosService get() {
    return providePhotosService(module, retrofitProvider.get());
  }

  public static ServiceApiModule_ProvidePhotosServiceFactory create(ServiceApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so the field always holds a dagger provider.
    return new ServiceApiModule_ProvidePhotosServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiModule_ProvidePhotosServiceFactory create(ServiceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceApiModule_ProvidePhotosServiceFactory(module, retrofitProvider);
  }

  public static PhotosService providePhotosService(ServiceApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providePhotosService(retrofit));
  }
}
