/*
 * Supplies SettingsDao objects. get() resolves an AppDatabase and passes it with the held
 * RoomModule to the static helper, which invokes the module's SettingsDao method and refuses a
 * null return.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.daos.SettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomModule_ProvidesSettingsDao$app_productionReleaseFactory implements Factory<SettingsDao> {
  private final RoomModule module;

  /**
   * Resolved on every get(). The factory caches no database and no DAO.
   */
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvidesSettingsDao$app_productionReleaseFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsDao get() {
    return providesSettingsDao$app_productionRelease(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesSettingsDao$app_productionReleaseFactory create(RoomModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    // Providers.asDaggerProvider wraps the javax.inject argument so it fits the Dagger Provider
    // field used by the constructor.
    return new RoomModule_ProvidesSettingsDao$app_productionReleaseFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomModule_ProvidesSettingsDao$app_productionReleaseFactory create(RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvidesSettingsDao$app_productionReleaseFactory(module, databaseProvider);
  }

  public static SettingsDao providesSettingsDao$app_productionRelease(RoomModule instance, AppDatabase database) {
    // A null from RoomModule causes checkNotNullFromProvides to throw a NullPointerException
    // instead of returning null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDao$app_productionRelease(database));
  }
}
