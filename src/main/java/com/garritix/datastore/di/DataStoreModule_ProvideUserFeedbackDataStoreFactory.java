/*
 * Produces a Preferences DataStore from a Context through the module's
 * provideUserFeedbackDataStore, and checks that the result is not null. The only dependency is the
 * Context provider, which get() consults again on every call before delegating. This factory keeps
 * no store of its own.
 */
package com.garritix.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvideUserFeedbackDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvideUserFeedbackDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideUserFeedbackDataStore(contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider once here, so get() always calls the stored dagger.internal
   * Provider.
   */
  public static DataStoreModule_ProvideUserFeedbackDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideUserFeedbackDataStoreFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static DataStoreModule_ProvideUserFeedbackDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvideUserFeedbackDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideUserFeedbackDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideUserFeedbackDataStore(context));
  }
}
