/*
 * Builds GetGeoReferenceSourcesAndLayersUseCase objects for Dagger from one DispatcherProvider
 * source: get reads a value from that source and passes it to newInstance, which calls the
 * constructor.
 */
package com.garritix.android.domain.map.tools;

import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetGeoReferenceSourcesAndLayersUseCase_Factory implements Factory<GetGeoReferenceSourcesAndLayersUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetGeoReferenceSourcesAndLayersUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetGeoReferenceSourcesAndLayersUseCase get() {
    // A new use case is returned on every call, and the dispatcher provider is fetched again each
    // time rather than cached in this factory.
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider, so both create overloads end
   * up storing the same Dagger Provider type.
   */
  public static GetGeoReferenceSourcesAndLayersUseCase_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new GetGeoReferenceSourcesAndLayersUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetGeoReferenceSourcesAndLayersUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetGeoReferenceSourcesAndLayersUseCase_Factory(dispatcherProvider);
  }

  /**
   * Lets callers that already hold a DispatcherProvider build the use case directly, with no
   * provider lookup.
   */
  public static GetGeoReferenceSourcesAndLayersUseCase newInstance(
      DispatcherProvider dispatcherProvider) {
    return new GetGeoReferenceSourcesAndLayersUseCase(dispatcherProvider);
  }
}
