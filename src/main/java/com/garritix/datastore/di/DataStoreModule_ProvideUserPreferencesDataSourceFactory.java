/*
 * Supplies a UserPreferencesDataSource through the module's provideUserPreferencesDataSource
 * rather than through the class constructor, passing it a DataStoreManager and a Preferences
 * DataStore. get() fetches the manager before the store and then lets the module build the source.
 * A null return is rejected with NullPointerException. Which Preferences DataStore arrives depends
 * on how dataStoreProvider is bound, because this module has more than one provide method that
 * yields that same type.
 */
package com.garritix.datastore.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.garritix.datastore.DataStoreManager;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvideUserPreferencesDataSourceFactory implements Factory<UserPreferencesDataSource> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_ProvideUserPreferencesDataSourceFactory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferencesDataSource get() {
    return provideUserPreferencesDataSource(dataStoreManagerProvider.get(), dataStoreProvider.get());
  }

  public static DataStoreModule_ProvideUserPreferencesDataSourceFactory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvideUserPreferencesDataSourceFactory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(dataStoreProvider));
  }

  public static DataStoreModule_ProvideUserPreferencesDataSourceFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvideUserPreferencesDataSourceFactory(dataStoreManagerProvider, dataStoreProvider);
  }

  /**
   * Callable without a factory instance; the module decides how the manager and the store are
   * combined.
   */
  public static UserPreferencesDataSource provideUserPreferencesDataSource(
      DataStoreManager dataStoreManager, DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideUserPreferencesDataSource(dataStoreManager, dataStore));
  }
}
