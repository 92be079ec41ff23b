/*
 * Provides the Mapbox OfflineRegionManager by calling MapboxModule.providesOfflineManagerLegacy
 * with no arguments. The module is the only input, so create takes no providers and has a single
 * overload. Each get() calls the module again, and a null result throws a NullPointerException.
 */
package com.garritix.android.di.view;

import com.mapbox.maps.OfflineRegionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapboxModule_ProvidesOfflineManagerLegacyFactory implements Factory<OfflineRegionManager> {
  private final MapboxModule module;

  public MapboxModule_ProvidesOfflineManagerLegacyFactory(MapboxModule module) {
    this.module = module;
  }

  @Override
  public OfflineRegionManager get() {
    return providesOfflineManagerLegacy(module);
  }

  public static MapboxModule_ProvidesOfflineManagerLegacyFactory create(MapboxModule module) {
    return new MapboxModule_ProvidesOfflineManagerLegacyFactory(module);
  }

  public static OfflineRegionManager providesOfflineManagerLegacy(MapboxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineManagerLegacy());
  }
}
