/*
 * Supplies CacheHomeMapLayerUseCase objects to the dependency graph by passing a CacheProvider
 * into DomainUseCaseModule. The component builds the factory once through create(), then every
 * get() pulls a CacheProvider from the stored source and delegates to the static provide method.
 * That static method also serves callers that already hold the dependency.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase;
import com.garritix.android.provider.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies CacheHomeMapLayerUseCase from one CacheProvider. Each get() calls the module again with
 * a newly fetched CacheProvider.
 */
public final class DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory implements Factory<CacheHomeMapLayerUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  public DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory(DomainUseCaseModule module,
      Provider<CacheProvider> cacheProviderProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public CacheHomeMapLayerUseCase get() {
    // If the CacheProvider source throws, the module is never called.
    return provideCacheHomeMapLayerUseCase(module, cacheProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider) {
    // Adapts a javax.inject.Provider into Dagger's Provider type so both overloads reach the same
    // constructor.
    return new DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory(module, Providers.asDaggerProvider(cacheProviderProvider));
  }

  public static DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory create(
      DomainUseCaseModule module, Provider<CacheProvider> cacheProviderProvider) {
    return new DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory(module, cacheProviderProvider);
  }

  public static CacheHomeMapLayerUseCase provideCacheHomeMapLayerUseCase(
      DomainUseCaseModule instance, CacheProvider cacheProvider) {
    // Throws NullPointerException here if the module returns null; the factory itself never caches
    // the result.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheHomeMapLayerUseCase(cacheProvider));
  }
}
