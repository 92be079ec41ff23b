/*
 * Builds MapLayersViewModel instances for Dagger from four dependency providers. The constructor
 * only stores the providers. get() pulls one value from each and passes them to newInstance, which
 * calls the view model constructor. The two create overloads differ only in the provider type they
 * accept: the javax.inject overload adapts each argument through Providers.asDaggerProvider first.
 */
package com.garritix.android.ui.map.view.layer;

import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapLayersViewModel_Factory implements Factory<MapLayersViewModel> {
  // Providers are held instead of resolved values, so nothing is built until get() runs, and each
  // get() asks every provider again.
  private final Provider<BasemapsProvider> basemapsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CanUseHiResAerialUseCase> canUseHiResAerialUseCaseProvider;

  private final Provider<GetIsCurrentUserEmployeeUseCase> employeeUseCaseProvider;

  public MapLayersViewModel_Factory(Provider<BasemapsProvider> basemapsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CanUseHiResAerialUseCase> canUseHiResAerialUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> employeeUseCaseProvider) {
    this.basemapsProvider = basemapsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.canUseHiResAerialUseCaseProvider = canUseHiResAerialUseCaseProvider;
    this.employeeUseCaseProvider = employeeUseCaseProvider;
  }

  // Each call returns a new MapLayersViewModel, with the four providers resolved in the order the
  // constructor takes its parameters.
  @Override
  public MapLayersViewModel get() {
    return newInstance(basemapsProvider.get(), dispatcherProvider.get(), canUseHiResAerialUseCaseProvider.get(), employeeUseCaseProvider.get());
  }

  // Entry point for callers holding javax.inject providers; each one is wrapped so that all stored
  // fields share one Provider type.
  public static MapLayersViewModel_Factory create(
      javax.inject.Provider<BasemapsProvider> basemapsProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CanUseHiResAerialUseCase> canUseHiResAerialUseCaseProvider,
      javax.inject.Provider<GetIsCurrentUserEmployeeUseCase> employeeUseCaseProvider) {
    return new MapLayersViewModel_Factory(Providers.asDaggerProvider(basemapsProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(canUseHiResAerialUseCaseProvider), Providers.asDaggerProvider(employeeUseCaseProvider));
  }

  public static MapLayersViewModel_Factory create(
      Provider<BasemapsProvider> basemapsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CanUseHiResAerialUseCase> canUseHiResAerialUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> employeeUseCaseProvider) {
    return new MapLayersViewModel_Factory(basemapsProvider, dispatcherProvider, canUseHiResAerialUseCaseProvider, employeeUseCaseProvider);
  }

  // Static, so a caller that already has the dependencies can build the view model without a
  // factory instance.
  public static MapLayersViewModel newInstance(BasemapsProvider basemapsProvider,
      DispatcherProvider dispatcherProvider, CanUseHiResAerialUseCase canUseHiResAerialUseCase,
      GetIsCurrentUserEmployeeUseCase employeeUseCase) {
    return new MapLayersViewModel(basemapsProvider, dispatcherProvider, canUseHiResAerialUseCase, employeeUseCase);
  }
}
