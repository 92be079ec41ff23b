/*
 * Supplies WaypointsViewModel instances from a provider of FilterSavedPinsUseCase, resolving the
 * use case only when get() is called. Both create overloads reach the same constructor; the
 * javax.inject one adapts its provider first.
 */
package com.garritix.android.ui.waypoints;

import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaypointsViewModel_Factory implements Factory<WaypointsViewModel> {
  private final Provider<FilterSavedPinsUseCase> filterSavedPinsUseCaseProvider;

  public WaypointsViewModel_Factory(
      Provider<FilterSavedPinsUseCase> filterSavedPinsUseCaseProvider) {
    this.filterSavedPinsUseCaseProvider = filterSavedPinsUseCaseProvider;
  }

  @Override
  public WaypointsViewModel get() {
    // Every call builds a new view model with a newly requested use case.
    return newInstance(filterSavedPinsUseCaseProvider.get());
  }

  public static WaypointsViewModel_Factory create(
      javax.inject.Provider<FilterSavedPinsUseCase> filterSavedPinsUseCaseProvider) {
    // Adapts the javax.inject provider so the field keeps a single provider type.
    return new WaypointsViewModel_Factory(Providers.asDaggerProvider(filterSavedPinsUseCaseProvider));
  }

  public static WaypointsViewModel_Factory create(
      Provider<FilterSavedPinsUseCase> filterSavedPinsUseCaseProvider) {
    return new WaypointsViewModel_Factory(filterSavedPinsUseCaseProvider);
  }

  // Static entry point for callers that already hold the use case.
  public static WaypointsViewModel newInstance(FilterSavedPinsUseCase filterSavedPinsUseCase) {
    return new WaypointsViewModel(filterSavedPinsUseCase);
  }
}
