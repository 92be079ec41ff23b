/*
 * Hands GetMapFiltersUseCase objects to Dagger by passing one FilterProvider to the module's
 * provideGetMapFiltersUseCase. get() pulls the FilterProvider from the stored provider and sends
 * it through the static provide method. Callers that already hold a FilterProvider can use that
 * method without building a factory.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.provider.FilterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetMapFiltersUseCase from one FilterProvider. Each get() calls the module again with a
 * newly fetched FilterProvider.
 */
public final class DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory implements Factory<GetMapFiltersUseCase> {
  /**
   * The fixed receiver of the provides call, reused unchanged by every get().
   */
  private final DomainUseCaseModule module;

  private final Provider<FilterProvider> filterProviderProvider;

  public DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory(DomainUseCaseModule module,
      Provider<FilterProvider> filterProviderProvider) {
    this.module = module;
    this.filterProviderProvider = filterProviderProvider;
  }

  @Override
  public GetMapFiltersUseCase get() {
    // Nothing is cached here, so each call reaches the module once. Whether callers share one use
    // case depends on the module method.
    return provideGetMapFiltersUseCase(module, filterProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<FilterProvider> filterProviderProvider) {
    return new DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory(module, Providers.asDaggerProvider(filterProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory create(
      DomainUseCaseModule module, Provider<FilterProvider> filterProviderProvider) {
    return new DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory(module, filterProviderProvider);
  }

  public static GetMapFiltersUseCase provideGetMapFiltersUseCase(DomainUseCaseModule instance,
      FilterProvider filterProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetMapFiltersUseCase(filterProvider));
  }
}
