/*
 * Produces a SampleMapsProvider by handing a SampleMapsService to
 * RepositoryModule.provideSampleMapsRepository. get() resolves the service on every call and goes
 * through the static provideSampleMapsRepository, which rejects a null module result with a
 * NullPointerException.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.SampleMapsProvider;
import com.garritix.android.service.samplemap.SampleMapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideSampleMapsRepositoryFactory implements Factory<SampleMapsProvider> {
  private final RepositoryModule module;

  private final Provider<SampleMapsService> sampleMapsServiceProvider;

  public RepositoryModule_ProvideSampleMapsRepositoryFactory(RepositoryModule module, Provider<SampleMapsService> sampleMapsServiceProvider) {
    this.module = module;
    this.sampleMapsServiceProvider = sampleMapsServiceProvider;
  }

  @Override
  public SampleMapsProvider get() {
    // No instance is held here, so every call reaches both the service provider and the module
    // method.
    return provideSampleMapsRepository(module, sampleMapsServiceProvider.get());
  }

  public static RepositoryModule_ProvideSampleMapsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<SampleMapsService> sampleMapsServiceProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new RepositoryModule_ProvideSampleMapsRepositoryFactory(module, Providers.asDaggerProvider(sampleMapsServiceProvider));
  }

  public static RepositoryModule_ProvideSampleMapsRepositoryFactory create(RepositoryModule module, Provider<SampleMapsService> sampleMapsServiceProvider) {
    return new RepositoryModule_ProvideSampleMapsRepositoryFactory(module, sampleMapsServiceProvider);
  }

  public static SampleMapsProvider provideSampleMapsRepository(RepositoryModule instance, SampleMapsService sampleMapsService) {
    // Callable with an already resolved service. It returns the module's object or throws if that
    // object is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSampleMapsRepository(sampleMapsService));
  }
}
