/*
 * Produces the OfflineManagerService from three inputs: the Mapbox OfflineRegionManager, a base
 * URL String and a Gson instance. All three are read from providers when get() runs and passed to
 * MapboxModule.provideMapboxOfflineManagerServiceLegacy. The base URL arrives as a plain String
 * binding, so the graph decides which value it holds, not this class. Each get() builds through
 * the module again and rejects a null result.
 */
package com.garritix.android.di.view;

import com.garritix.android.service.offline.OfflineManagerService;
import com.google.gson.Gson;
import com.mapbox.maps.OfflineRegionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory implements Factory<OfflineManagerService> {
  private final MapboxModule module;

  private final Provider<OfflineRegionManager> offlineRegionManagerProvider;

  /**
   * A bare String binding; the module method receives it as serviceBaseUrl.
   */
  private final Provider<String> serviceBaseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory(MapboxModule module, Provider<OfflineRegionManager> offlineRegionManagerProvider, Provider<String> serviceBaseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.offlineRegionManagerProvider = offlineRegionManagerProvider;
    this.serviceBaseUrlProvider = serviceBaseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfflineManagerService get() {
    // The region manager is resolved first, then the URL, then Gson, matching the module method's
    // parameter order.
    return provideMapboxOfflineManagerServiceLegacy(module, offlineRegionManagerProvider.get(), serviceBaseUrlProvider.get(), gsonProvider.get());
  }

  public static MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory create(MapboxModule module, javax.inject.Provider<OfflineRegionManager> offlineRegionManagerProvider, javax.inject.Provider<String> serviceBaseUrlProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory(module, Providers.asDaggerProvider(offlineRegionManagerProvider), Providers.asDaggerProvider(serviceBaseUrlProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory create(MapboxModule module, Provider<OfflineRegionManager> offlineRegionManagerProvider, Provider<String> serviceBaseUrlProvider, Provider<Gson> gsonProvider) {
    return new MapboxModule_ProvideMapboxOfflineManagerServiceLegacyFactory(module, offlineRegionManagerProvider, serviceBaseUrlProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides turns a null service from the module into a NullPointerException.
   */
  public static OfflineManagerService provideMapboxOfflineManagerServiceLegacy(MapboxModule instance, OfflineRegionManager offlineRegionManager, String serviceBaseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxOfflineManagerServiceLegacy(offlineRegionManager, serviceBaseUrl, gson));
  }
}
