/*
 * Dagger factory that yields the user preferences DataStore by passing the injected Context to
 * DataStoreModule's provide method.
 */
package com.garritix.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the user preferences DataStore<Preferences>.
 */
public final class DataStoreModule_ProvideUserPreferencesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideUserPreferencesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read from its provider on every call and nothing here caches the result, so
   * each get() asks the module again.
   */
  @Override
  public DataStore<Preferences> get() {
    return provideUserPreferencesDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideUserPreferencesDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // A javax.inject provider is adapted to Dagger's Provider, so both create overloads build the
    // same factory.
    return new DataStoreModule_ProvideUserPreferencesDataStoreFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DataStoreModule_ProvideUserPreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideUserPreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideUserPreferencesDataStore(Context context) {
    // Throws NullPointerException if the module returns null, so injected code never receives
    // null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideUserPreferencesDataStore(context));
  }
}
