/*
 * Builds GeometryDao instances on demand. get() resolves an AppDatabase, then the static helper
 * invokes RoomModule's GeometryDao method with it and returns the result only if it is non-null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.daos.GeometryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomModule_ProvidesGeometryDao$app_productionReleaseFactory implements Factory<GeometryDao> {
  private final RoomModule module;

  /**
   * Resolved once per get(). The factory holds only the provider, never a database or DAO
   * instance.
   */
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvidesGeometryDao$app_productionReleaseFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GeometryDao get() {
    return providesGeometryDao$app_productionRelease(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesGeometryDao$app_productionReleaseFactory create(RoomModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    // Adapts a javax.inject provider using Providers.asDaggerProvider before handing it to the
    // constructor.
    return new RoomModule_ProvidesGeometryDao$app_productionReleaseFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomModule_ProvidesGeometryDao$app_productionReleaseFactory create(RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvidesGeometryDao$app_productionReleaseFactory(module, databaseProvider);
  }

  public static GeometryDao providesGeometryDao$app_productionRelease(RoomModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when RoomModule returns null, so
    // get() always yields a non-null GeometryDao or fails.
    return Preconditions.checkNotNullFromProvides(instance.providesGeometryDao$app_productionRelease(database));
  }
}
