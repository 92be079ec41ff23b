/*
 * Builds LocalFeatureManagerImpl objects for Dagger from three dependencies: a CoroutineScope, a
 * CoroutineDispatcher passed as the I/O dispatcher, and a DataStore of Preferences. The factory
 * keeps one provider for each dependency and reads none of them until get() runs. get() then reads
 * all three in a fixed order and hands them to newInstance, creating a new manager on every call.
 */
package com.garritix.featureflag.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LocalFeatureManagerImpl_Factory implements Factory<LocalFeatureManagerImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalFeatureManagerImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalFeatureManagerImpl get() {
    // Reads the providers left to right as scope, dispatcher, data store, and passes the values to
    // the constructor in the same positions. Any change to the constructor's parameter order must
    // be mirrored here and in newInstance.
    return newInstance(scopeProvider.get(), ioDispatcherProvider.get(), dataStoreProvider.get());
  }

  public static LocalFeatureManagerImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalFeatureManagerImpl_Factory(scopeProvider, ioDispatcherProvider, dataStoreProvider);
  }

  public static LocalFeatureManagerImpl_Factory create(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalFeatureManagerImpl_Factory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(dataStoreProvider));
  }

  public static LocalFeatureManagerImpl newInstance(CoroutineScope scope,
      CoroutineDispatcher ioDispatcher, DataStore<Preferences> dataStore) {
    return new LocalFeatureManagerImpl(scope, ioDispatcher, dataStore);
  }
}
