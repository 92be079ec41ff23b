/*
 * Creates MapGetDirectionViewModel from six dependencies: an analytics router client, a dispatcher
 * provider, a route use case, the fit-to-geometry manager, location info and an Android Context.
 * get reads each provider anew on every call and forwards the values to newInstance in constructor
 * order, so each call yields a new view model. The javax.inject create overload adapts its
 * providers to Dagger ones, and then both overloads reach the same constructor.
 */
package com.garritix.android.ui.map.direction.map;

import android.content.Context;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapGetDirectionViewModel_Factory implements Factory<MapGetDirectionViewModel> {
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Route lookups come from this use case, which is fetched for each view model like the others.
   */
  private final Provider<GetRouteUseCase> getRouteUseCaseProvider;

  private final Provider<FitToGeometryManager> fitToGeometryManagerProvider;

  private final Provider<LocationInfoProvider> locationInfoProvider;

  /**
   * The Context is pulled from its provider at each get, so which Context arrives depends on that
   * provider's binding.
   */
  private final Provider<Context> contextProvider;

  public MapGetDirectionViewModel_Factory(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetRouteUseCase> getRouteUseCaseProvider,
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<LocationInfoProvider> locationInfoProvider,
      Provider<Context> contextProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getRouteUseCaseProvider = getRouteUseCaseProvider;
    this.fitToGeometryManagerProvider = fitToGeometryManagerProvider;
    this.locationInfoProvider = locationInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapGetDirectionViewModel get() {
    // Every provider is called once per get before the constructor runs. If any of them throws,
    // creation stops and no view model is built.
    return newInstance(analyticsEventRouterClientProvider.get(), dispatcherProvider.get(), getRouteUseCaseProvider.get(), fitToGeometryManagerProvider.get(), locationInfoProvider.get(), contextProvider.get());
  }

  public static MapGetDirectionViewModel_Factory create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetRouteUseCase> getRouteUseCaseProvider,
      javax.inject.Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      javax.inject.Provider<LocationInfoProvider> locationInfoProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps all six providers with Providers.asDaggerProvider, so the stored fields share one
    // provider type.
    return new MapGetDirectionViewModel_Factory(Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getRouteUseCaseProvider), Providers.asDaggerProvider(fitToGeometryManagerProvider), Providers.asDaggerProvider(locationInfoProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static MapGetDirectionViewModel_Factory create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetRouteUseCase> getRouteUseCaseProvider,
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<LocationInfoProvider> locationInfoProvider, Provider<Context> contextProvider) {
    // This overload takes Dagger providers as they are and stores them unchanged.
    return new MapGetDirectionViewModel_Factory(analyticsEventRouterClientProvider, dispatcherProvider, getRouteUseCaseProvider, fitToGeometryManagerProvider, locationInfoProvider, contextProvider);
  }

  public static MapGetDirectionViewModel newInstance(
      AnalyticsEventRouterClient analyticsEventRouterClient, DispatcherProvider dispatcherProvider,
      GetRouteUseCase getRouteUseCase, FitToGeometryManager fitToGeometryManager,
      LocationInfoProvider locationInfoProvider, Context context) {
    // This is the static path for callers that already hold the six values, and it does no lookup
    // of its own.
    return new MapGetDirectionViewModel(analyticsEventRouterClient, dispatcherProvider, getRouteUseCase, fitToGeometryManager, locationInfoProvider, context);
  }
}
