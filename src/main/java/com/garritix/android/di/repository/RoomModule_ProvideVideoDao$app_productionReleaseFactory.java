/*
 * Provides VideoDao objects. Each get() resolves an AppDatabase and routes it through the static
 * helper to RoomModule's VideoDao method, which must not return null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.daos.VideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomModule_ProvideVideoDao$app_productionReleaseFactory implements Factory<VideoDao> {
  private final RoomModule module;

  /**
   * A database is requested from this provider on every get(). The factory stores no result.
   */
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideVideoDao$app_productionReleaseFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoDao get() {
    return provideVideoDao$app_productionRelease(module, databaseProvider.get());
  }

  public static RoomModule_ProvideVideoDao$app_productionReleaseFactory create(RoomModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so it can be held in the
    // Dagger Provider field.
    return new RoomModule_ProvideVideoDao$app_productionReleaseFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomModule_ProvideVideoDao$app_productionReleaseFactory create(RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideVideoDao$app_productionReleaseFactory(module, databaseProvider);
  }

  public static VideoDao provideVideoDao$app_productionRelease(RoomModule instance, AppDatabase database) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDao$app_productionRelease(database));
  }
}
