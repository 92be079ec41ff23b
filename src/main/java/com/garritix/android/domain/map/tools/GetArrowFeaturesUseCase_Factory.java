/*
 * Builds GetArrowFeaturesUseCase objects for Dagger from one DispatcherProvider source: get asks
 * that source for a value and hands it to newInstance, which calls the use case constructor.
 */
package com.garritix.android.domain.map.tools;

import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetArrowFeaturesUseCase_Factory implements Factory<GetArrowFeaturesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetArrowFeaturesUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetArrowFeaturesUseCase get() {
    // Each call builds a new use case, while whether the DispatcherProvider is shared across calls
    // depends on the provider passed in.
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so the stored
   * field keeps Dagger's Provider type whichever overload is used.
   */
  public static GetArrowFeaturesUseCase_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new GetArrowFeaturesUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetArrowFeaturesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetArrowFeaturesUseCase_Factory(dispatcherProvider);
  }

  public static GetArrowFeaturesUseCase newInstance(DispatcherProvider dispatcherProvider) {
    return new GetArrowFeaturesUseCase(dispatcherProvider);
  }
}
