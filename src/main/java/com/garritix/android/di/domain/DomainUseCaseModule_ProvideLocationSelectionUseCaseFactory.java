/*
 * Supplies LocationSelectionUseCase under Dagger's Factory contract: get() asks the single stored
 * provider for a GeocodingProvider and routes it through the static
 * provideLocationSelectionUseCase to the held module. A null result from the module is rejected
 * there.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase;
import com.garritix.android.provider.GeocodingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies LocationSelectionUseCase from one GeocodingProvider. Each get() calls the module again
 * with a newly fetched GeocodingProvider.
 */
public final class DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory implements Factory<LocationSelectionUseCase> {
  private final DomainUseCaseModule module;

  /**
   * Queried once per get(); whether that yields a shared or a fresh GeocodingProvider depends on
   * the provider passed in.
   */
  private final Provider<GeocodingProvider> geocodingProviderProvider;

  public DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory(DomainUseCaseModule module,
      Provider<GeocodingProvider> geocodingProviderProvider) {
    this.module = module;
    this.geocodingProviderProvider = geocodingProviderProvider;
  }

  @Override
  public LocationSelectionUseCase get() {
    return provideLocationSelectionUseCase(module, geocodingProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<GeocodingProvider> geocodingProviderProvider) {
    // Adapts a javax.inject.Provider to the dagger.internal.Provider type the constructor
    // requires.
    return new DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory(module, Providers.asDaggerProvider(geocodingProviderProvider));
  }

  public static DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory create(
      DomainUseCaseModule module, Provider<GeocodingProvider> geocodingProviderProvider) {
    // Takes Dagger providers as they are, with no wrapping.
    return new DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory(module, geocodingProviderProvider);
  }

  public static LocationSelectionUseCase provideLocationSelectionUseCase(
      DomainUseCaseModule instance, GeocodingProvider geocodingProvider) {
    // The module's result is checked for null here; a null fails with NullPointerException instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSelectionUseCase(geocodingProvider));
  }
}
