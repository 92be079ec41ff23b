/*
 * Produces LocalStorageRepository objects that wrap a LocalStorageManager. The factory stores a
 * manager provider, and each get() resolves it and calls newInstance, so every request constructs
 * a new repository. Callers holding a javax.inject provider use the first create overload, which
 * adapts it to Dagger's type.
 */
package com.garritix.media.repository;

import com.garritix.media.util.LocalStorageManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocalStorageRepository_Factory implements Factory<LocalStorageRepository> {
  private final Provider<LocalStorageManager> localStorageManagerProvider;

  public LocalStorageRepository_Factory(
      Provider<LocalStorageManager> localStorageManagerProvider) {
    this.localStorageManagerProvider = localStorageManagerProvider;
  }

  @Override
  public LocalStorageRepository get() {
    // Any sharing of the LocalStorageManager between repositories depends on the provider, not on
    // this factory.
    return newInstance(localStorageManagerProvider.get());
  }

  public static LocalStorageRepository_Factory create(
      javax.inject.Provider<LocalStorageManager> localStorageManagerProvider) {
    return new LocalStorageRepository_Factory(Providers.asDaggerProvider(localStorageManagerProvider));
  }

  public static LocalStorageRepository_Factory create(
      Provider<LocalStorageManager> localStorageManagerProvider) {
    return new LocalStorageRepository_Factory(localStorageManagerProvider);
  }

  public static LocalStorageRepository newInstance(LocalStorageManager localStorageManager) {
    return new LocalStorageRepository(localStorageManager);
  }
}
