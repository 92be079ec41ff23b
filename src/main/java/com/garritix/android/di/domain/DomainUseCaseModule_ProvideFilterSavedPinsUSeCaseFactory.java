/*
 * Supplies FilterSavedPinsUseCase objects by passing a CacheProvider, a DispatcherProvider, a
 * GetPinsUseCase and a MapProvider into DomainUseCaseModule. The component builds the factory once
 * with a source per dependency. Each get() pulls one value from every source and calls the static
 * provide method, which wraps the module call in a null check. Code that already holds all four
 * values can call the static method and skip the factory.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.GetPinsUseCase;
import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds FilterSavedPinsUseCase from its four dependencies, all fetched anew on every get(). It
 * holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory implements Factory<FilterSavedPinsUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  /**
   * Named dispatchersProvider to match the module method's dispatchers parameter; it holds the
   * DispatcherProvider source.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GetPinsUseCase> getPinsUseCaseProvider;

  private final Provider<MapProvider> mapProviderProvider;

  public DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory(DomainUseCaseModule module,
      Provider<CacheProvider> cacheProviderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetPinsUseCase> getPinsUseCaseProvider, Provider<MapProvider> mapProviderProvider) {
    // No argument is null-checked; a null source only fails once get() runs.
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPinsUseCaseProvider = getPinsUseCaseProvider;
    this.mapProviderProvider = mapProviderProvider;
  }

  @Override
  public FilterSavedPinsUseCase get() {
    // The four sources are queried in argument order, cache, dispatchers, pins use case, map; if
    // one throws, the later ones and the module are skipped.
    return provideFilterSavedPinsUSeCase(module, cacheProviderProvider.get(), dispatchersProvider.get(), getPinsUseCaseProvider.get(), mapProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider,
      javax.inject.Provider<DispatcherProvider> dispatchersProvider,
      javax.inject.Provider<GetPinsUseCase> getPinsUseCaseProvider,
      javax.inject.Provider<MapProvider> mapProviderProvider) {
    // Converts each javax.inject.Provider to Dagger's Provider so both overloads build through the
    // same constructor.
    return new DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory(module, Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(getPinsUseCaseProvider), Providers.asDaggerProvider(mapProviderProvider));
  }

  public static DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory create(
      DomainUseCaseModule module, Provider<CacheProvider> cacheProviderProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GetPinsUseCase> getPinsUseCaseProvider, Provider<MapProvider> mapProviderProvider) {
    return new DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory(module, cacheProviderProvider, dispatchersProvider, getPinsUseCaseProvider, mapProviderProvider);
  }

  public static FilterSavedPinsUseCase provideFilterSavedPinsUSeCase(DomainUseCaseModule instance,
      CacheProvider cacheProvider, DispatcherProvider dispatchers, GetPinsUseCase getPinsUseCase,
      MapProvider mapProvider) {
    // A null from the module surfaces as NullPointerException here, never as a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterSavedPinsUSeCase(cacheProvider, dispatchers, getPinsUseCase, mapProvider));
  }
}
