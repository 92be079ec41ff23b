/*
 * Creates AddFeatureViewModel instances for Dagger. The factory stores providers for the
 * map-filter use case, the DispatcherProvider and the panoramic-and-video capability use case.
 * Each get() resolves all three providers and passes the values to newInstance, which calls the
 * constructor. The two create overloads accept javax.inject providers, which are wrapped first, or
 * Dagger providers, which are stored directly.
 */
package com.garritix.android.ui.map.view.draw;

import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.domain.subscription.CanUsePanoramicAndVideoUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddFeatureViewModel_Factory implements Factory<AddFeatureViewModel> {
  private final Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider;

  /**
   * This field holds the provider of the DispatcherProvider object, not the dispatchers
   * themselves.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CanUsePanoramicAndVideoUseCase> canUsePanoramicAndVideoUseCaseProvider;

  public AddFeatureViewModel_Factory(Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CanUsePanoramicAndVideoUseCase> canUsePanoramicAndVideoUseCaseProvider) {
    this.getMapFiltersUseCaseProvider = getMapFiltersUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.canUsePanoramicAndVideoUseCaseProvider = canUsePanoramicAndVideoUseCaseProvider;
  }

  @Override
  public AddFeatureViewModel get() {
    // Resolves the providers in parameter order on every call and returns a new view model each
    // time; reuse of a dependency depends only on the binding behind its provider.
    return newInstance(getMapFiltersUseCaseProvider.get(), dispatcherProvider.get(), canUsePanoramicAndVideoUseCaseProvider.get());
  }

  public static AddFeatureViewModel_Factory create(
      javax.inject.Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CanUsePanoramicAndVideoUseCase> canUsePanoramicAndVideoUseCaseProvider) {
    // Each javax.inject provider is wrapped by asDaggerProvider to match the Dagger provider type
    // of the fields.
    return new AddFeatureViewModel_Factory(Providers.asDaggerProvider(getMapFiltersUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(canUsePanoramicAndVideoUseCaseProvider));
  }

  public static AddFeatureViewModel_Factory create(
      Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CanUsePanoramicAndVideoUseCase> canUsePanoramicAndVideoUseCaseProvider) {
    return new AddFeatureViewModel_Factory(getMapFiltersUseCaseProvider, dispatcherProvider, canUsePanoramicAndVideoUseCaseProvider);
  }

  /**
   * Builds the view model from ready dependencies; the argument order mirrors the
   * AddFeatureViewModel constructor.
   */
  public static AddFeatureViewModel newInstance(GetMapFiltersUseCase getMapFiltersUseCase,
      DispatcherProvider dispatcherProvider,
      CanUsePanoramicAndVideoUseCase canUsePanoramicAndVideoUseCase) {
    return new AddFeatureViewModel(getMapFiltersUseCase, dispatcherProvider, canUsePanoramicAndVideoUseCase);
  }
}
