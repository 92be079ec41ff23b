/*
 * Supplies GetSharedMapFiltersUseCase objects by handing a FilterProvider, fetched fresh on each
 * get(), to the module's provideGetSharedMapFiltersUseCase. The two create overloads differ only
 * in whether the incoming provider is adapted first. get() and outside callers both reach the
 * module through the static provide method.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase;
import com.garritix.android.provider.FilterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetSharedMapFiltersUseCase from one FilterProvider. Each get() calls the module again
 * with a newly fetched FilterProvider.
 */
public final class DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory implements Factory<GetSharedMapFiltersUseCase> {
  /**
   * The module object used as the receiver for every provides call from this factory.
   */
  private final DomainUseCaseModule module;

  /**
   * Queried for a FilterProvider once per get(). No value is held between calls.
   */
  private final Provider<FilterProvider> filterProviderProvider;

  public DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory(DomainUseCaseModule module,
      Provider<FilterProvider> filterProviderProvider) {
    this.module = module;
    this.filterProviderProvider = filterProviderProvider;
  }

  @Override
  public GetSharedMapFiltersUseCase get() {
    // Because nothing is cached, each call reaches the module. Whether two calls return the same
    // object is decided by the module method.
    return provideGetSharedMapFiltersUseCase(module, filterProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<FilterProvider> filterProviderProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider before being stored.
    return new DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory(module, Providers.asDaggerProvider(filterProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory create(
      DomainUseCaseModule module, Provider<FilterProvider> filterProviderProvider) {
    return new DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory(module, filterProviderProvider);
  }

  public static GetSharedMapFiltersUseCase provideGetSharedMapFiltersUseCase(
      DomainUseCaseModule instance, FilterProvider filterProvider) {
    // A null return from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSharedMapFiltersUseCase(filterProvider));
  }
}
