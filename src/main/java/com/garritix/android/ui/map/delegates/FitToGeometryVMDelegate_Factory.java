/*
 * Builds FitToGeometryVMDelegate from three injected services plus a MapboxMap and MapType given
 * on each call. get pulls each service from its provider at call time, then hands everything to
 * newInstance, the only place the constructor is called. The two create overloads differ only in
 * whether the providers still need adapting to Dagger providers.
 */
package com.garritix.android.ui.map.delegates;

import com.mapbox.maps.MapboxMap;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.model.map.base.MapType;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FitToGeometryVMDelegate_Factory {
  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<FitToGeometryManager> fitToGeometryManagerProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  public FitToGeometryVMDelegate_Factory(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.fitToGeometryManagerProvider = fitToGeometryManagerProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  public FitToGeometryVMDelegate get(MapboxMap mapboxMap, MapType mapType) {
    // The providers are read on every call, so whether the services are shared or fresh depends on
    // how those providers are bound, not on this class. The argument order matches newInstance:
    // the services first, then the map and the type.
    return newInstance(sendAnalyticsEventUseCaseProvider.get(), fitToGeometryManagerProvider.get(), networkInfoProvider.get(), mapboxMap, mapType);
  }

  public static FitToGeometryVMDelegate_Factory create(
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before the main
    // constructor stores it.
    return new FitToGeometryVMDelegate_Factory(Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(fitToGeometryManagerProvider), Providers.asDaggerProvider(networkInfoProvider));
  }

  public static FitToGeometryVMDelegate_Factory create(
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    return new FitToGeometryVMDelegate_Factory(sendAnalyticsEventUseCaseProvider, fitToGeometryManagerProvider, networkInfoProvider);
  }

  public static FitToGeometryVMDelegate newInstance(
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      FitToGeometryManager fitToGeometryManager, NetworkInfoProvider networkInfoProvider,
      MapboxMap mapboxMap, MapType mapType) {
    // This is a static path for callers that already hold the services, and it does no provider
    // lookup of its own.
    return new FitToGeometryVMDelegate(sendAnalyticsEventUseCase, fitToGeometryManager, networkInfoProvider, mapboxMap, mapType);
  }
}
