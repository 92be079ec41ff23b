/*
 * Supplies a UserFeedbackProvider built by RepositoryModule from a preferences DataStore that is
 * resolved on each get().
 */
package com.garritix.android.di.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideUserFeedbackRepositoryFactory implements Factory<UserFeedbackProvider> {
  private final RepositoryModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RepositoryModule_ProvideUserFeedbackRepositoryFactory(RepositoryModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserFeedbackProvider get() {
    // Each call obtains the DataStore from its provider and asks the module for a new result; this
    // class keeps no instance.
    return provideUserFeedbackRepository(module, dataStoreProvider.get());
  }

  public static RepositoryModule_ProvideUserFeedbackRepositoryFactory create(RepositoryModule module, javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    // The javax.inject DataStore provider is adapted with Providers.asDaggerProvider before being
    // stored.
    return new RepositoryModule_ProvideUserFeedbackRepositoryFactory(module, Providers.asDaggerProvider(dataStoreProvider));
  }

  public static RepositoryModule_ProvideUserFeedbackRepositoryFactory create(RepositoryModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RepositoryModule_ProvideUserFeedbackRepositoryFactory(module, dataStoreProvider);
  }

  public static UserFeedbackProvider provideUserFeedbackRepository(RepositoryModule instance, DataStore<Preferences> dataStore) {
    // A null from provideUserFeedbackRepository makes checkNotNullFromProvides throw a
    // NullPointerException; any other value is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFeedbackRepository(dataStore));
  }
}
