/*
 * Turns a Context into a Preferences DataStore by delegating to the module's
 * provideFeatureFlagsDataStore, and fails with NullPointerException if that method returns null.
 * Each get() reads the Context provider again and calls the module again, so whether one store is
 * reused across calls is up to the module or the scope of the enclosing binding.
 */
package com.garritix.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvideFeatureFlagsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideFeatureFlagsDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideFeatureFlagsDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvideFeatureFlagsDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideFeatureFlagsDataStoreFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DataStoreModule_ProvideFeatureFlagsDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideFeatureFlagsDataStoreFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can build the store without a factory instance.
   */
  public static DataStore<Preferences> provideFeatureFlagsDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideFeatureFlagsDataStore(context));
  }
}
