/*
 * Produces a CacheProvider from a Gson instance and SharedPreferences. get() resolves both
 * dependencies and passes them, with the stored StorageModule, to the static helper. The helper
 * calls the module's provideCacheRepository and rejects null.
 */
package com.garritix.android.di.repository;

import android.content.SharedPreferences;
import com.garritix.android.provider.CacheProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StorageModule_ProvideCacheRepositoryFactory implements Factory<CacheProvider> {
  private final StorageModule module;

  /**
   * Both providers are queried on every get(). The factory holds no Gson, preferences or
   * CacheProvider of its own.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideCacheRepositoryFactory(StorageModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CacheProvider get() {
    // Java evaluates arguments left to right, so gsonProvider is asked before
    // sharedPreferencesProvider on each call.
    return provideCacheRepository(module, gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideCacheRepositoryFactory create(StorageModule module, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider so that
    // both fields hold Dagger Provider instances.
    return new StorageModule_ProvideCacheRepositoryFactory(module, Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static StorageModule_ProvideCacheRepositoryFactory create(StorageModule module, Provider<Gson> gsonProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideCacheRepositoryFactory(module, gsonProvider, sharedPreferencesProvider);
  }

  public static CacheProvider provideCacheRepository(StorageModule instance, Gson gson, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if StorageModule returns null, so
    // get() never yields a null CacheProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheRepository(gson, sharedPreferences));
  }
}
