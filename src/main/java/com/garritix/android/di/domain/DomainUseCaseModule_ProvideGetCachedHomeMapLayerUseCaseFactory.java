/*
 * Supplies GetCachedHomeMapLayerUseCase objects by passing a BasemapsProvider and a CacheProvider
 * into DomainUseCaseModule. The component builds the factory once with a source for each. get()
 * draws one value from both sources and calls the static provide method, which wraps the module
 * call in a null check. The static method also serves code that already holds both values.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds GetCachedHomeMapLayerUseCase from a BasemapsProvider and a CacheProvider, both fetched
 * anew on every get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory implements Factory<GetCachedHomeMapLayerUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<BasemapsProvider> basemapsProviderProvider;

  private final Provider<CacheProvider> cacheProviderProvider;

  public DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory(DomainUseCaseModule module,
      Provider<BasemapsProvider> basemapsProviderProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    // Stored as given; a null source fails only at the first get().
    this.module = module;
    this.basemapsProviderProvider = basemapsProviderProvider;
    this.cacheProviderProvider = cacheProviderProvider;
  }

  @Override
  public GetCachedHomeMapLayerUseCase get() {
    // The basemaps source is queried before the cache source; if it throws, the cache source and
    // the module are not reached.
    return provideGetCachedHomeMapLayerUseCase(module, basemapsProviderProvider.get(), cacheProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<BasemapsProvider> basemapsProviderProvider,
      javax.inject.Provider<CacheProvider> cacheProviderProvider) {
    // Wraps both javax.inject.Providers in Dagger's Provider type so this overload ends in the
    // same constructor as the one below.
    return new DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory(module, Providers.asDaggerProvider(basemapsProviderProvider), Providers.asDaggerProvider(cacheProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory create(
      DomainUseCaseModule module, Provider<BasemapsProvider> basemapsProviderProvider,
      Provider<CacheProvider> cacheProviderProvider) {
    return new DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory(module, basemapsProviderProvider, cacheProviderProvider);
  }

  public static GetCachedHomeMapLayerUseCase provideGetCachedHomeMapLayerUseCase(
      DomainUseCaseModule instance, BasemapsProvider basemapsProvider,
      CacheProvider cacheProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCachedHomeMapLayerUseCase(basemapsProvider, cacheProvider));
  }
}
