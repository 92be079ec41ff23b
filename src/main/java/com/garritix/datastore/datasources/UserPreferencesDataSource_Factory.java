/*
 * Builds a UserPreferencesDataSource by calling its constructor with a DataStoreManager and a
 * Preferences DataStore taken from two providers. Both providers are fixed at construction, and
 * each get() asks both of them again. Whether the dependencies are shared between calls or new on
 * each one therefore depends on how those providers were bound.
 */
package com.garritix.datastore.datasources;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.garritix.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserPreferencesDataSource_Factory implements Factory<UserPreferencesDataSource> {
  /**
   * Read first in get(), because Java evaluates the arguments of newInstance from left to right.
   */
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserPreferencesDataSource_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferencesDataSource get() {
    return newInstance(dataStoreManagerProvider.get(), dataStoreProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads end
   * up storing the same dagger.internal.Provider field type.
   */
  public static UserPreferencesDataSource_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserPreferencesDataSource_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(dataStoreProvider));
  }

  public static UserPreferencesDataSource_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserPreferencesDataSource_Factory(dataStoreManagerProvider, dataStoreProvider);
  }

  /**
   * No null check is applied here, since a constructor call cannot yield null.
   */
  public static UserPreferencesDataSource newInstance(DataStoreManager dataStoreManager,
      DataStore<Preferences> dataStore) {
    return new UserPreferencesDataSource(dataStoreManager, dataStore);
  }
}
