/*
 * Supplies MapSettingsRepository objects from three providers: a DataStore of MapSettings, a
 * MapProvider stored under the name mapRepositoryProvider, and a CoroutineScope. get() resolves
 * them in that order and passes them to newInstance, so each call returns a new repository. The
 * create overloads accept either Dagger's Provider or javax.inject.Provider.
 */
package com.garritix.android.repository.map;

import androidx.datastore.core.DataStore;

import com.garritix.android.provider.MapProvider;
import com.garritix.core.datastore.proto.MapSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class MapSettingsRepository_Factory implements Factory<MapSettingsRepository> {
  private final Provider<DataStore<MapSettings>> mapSettingsDataSourceProvider;

  private final Provider<MapProvider> mapRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public MapSettingsRepository_Factory(
      Provider<DataStore<MapSettings>> mapSettingsDataSourceProvider,
      Provider<MapProvider> mapRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    this.mapSettingsDataSourceProvider = mapSettingsDataSourceProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MapSettingsRepository get() {
    // All three providers are consulted on every call, left to right. If the DataStore provider
    // throws, neither the MapProvider nor the scope is requested.
    return newInstance(mapSettingsDataSourceProvider.get(), mapRepositoryProvider.get(), scopeProvider.get());
  }

  public static MapSettingsRepository_Factory create(
      Provider<DataStore<MapSettings>> mapSettingsDataSourceProvider,
      Provider<MapProvider> mapRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
    return new MapSettingsRepository_Factory(mapSettingsDataSourceProvider, mapRepositoryProvider, scopeProvider);
  }

  public static MapSettingsRepository_Factory create(
      javax.inject.Provider<DataStore<MapSettings>> mapSettingsDataSourceProvider,
      javax.inject.Provider<MapProvider> mapRepositoryProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so that the stored
    // fields keep a single provider type.
    return new MapSettingsRepository_Factory(Providers.asDaggerProvider(mapSettingsDataSourceProvider), Providers.asDaggerProvider(mapRepositoryProvider), Providers.asDaggerProvider(scopeProvider));
  }

  /**
   * The parameter named mapRepository carries a MapProvider and is forwarded as the constructor's
   * second argument, between the DataStore and the scope.
   */
  public static MapSettingsRepository newInstance(DataStore<MapSettings> mapSettingsDataSource,
      MapProvider mapRepository, CoroutineScope scope) {
    return new MapSettingsRepository(mapSettingsDataSource, mapRepository, scope);
  }
}
