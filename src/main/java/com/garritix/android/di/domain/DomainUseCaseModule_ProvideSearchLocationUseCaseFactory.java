/*
 * Supplies SearchLocationUseCase under Dagger's Factory contract. get() fetches a
 * GeocodingProvider and passes it through the static provideSearchLocationUseCase to the held
 * module, which must return non-null. The same GeocodingProvider type also feeds
 * LocationSelectionUseCase and GetStateOnPointUseCase.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.selection.location.SearchLocationUseCase;
import com.garritix.android.provider.GeocodingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SearchLocationUseCase from one GeocodingProvider. Each get() calls the module again with
 * a newly fetched GeocodingProvider.
 */
public final class DomainUseCaseModule_ProvideSearchLocationUseCaseFactory implements Factory<SearchLocationUseCase> {
  /**
   * Module whose provideSearchLocationUseCase does the construction; never replaced.
   */
  private final DomainUseCaseModule module;

  /**
   * Queried on every get(); sharing of the returned GeocodingProvider depends on that provider's
   * scope.
   */
  private final Provider<GeocodingProvider> geocodingProviderProvider;

  public DomainUseCaseModule_ProvideSearchLocationUseCaseFactory(DomainUseCaseModule module,
      Provider<GeocodingProvider> geocodingProviderProvider) {
    this.module = module;
    this.geocodingProviderProvider = geocodingProviderProvider;
  }

  @Override
  public SearchLocationUseCase get() {
    return provideSearchLocationUseCase(module, geocodingProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSearchLocationUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<GeocodingProvider> geocodingProviderProvider) {
    // Wraps the javax.inject provider so it fits the dagger.internal.Provider field.
    return new DomainUseCaseModule_ProvideSearchLocationUseCaseFactory(module, Providers.asDaggerProvider(geocodingProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSearchLocationUseCaseFactory create(
      DomainUseCaseModule module, Provider<GeocodingProvider> geocodingProviderProvider) {
    // Dagger providers are stored without wrapping.
    return new DomainUseCaseModule_ProvideSearchLocationUseCaseFactory(module, geocodingProviderProvider);
  }

  public static SearchLocationUseCase provideSearchLocationUseCase(DomainUseCaseModule instance,
      GeocodingProvider geocodingProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocationUseCase(geocodingProvider));
  }
}
