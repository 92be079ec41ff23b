/*
 * Supplies UserEntitlementsDao objects. get() resolves the AppDatabase, then the static helper
 * asks RoomModule for the DAO and rejects null. The database is always obtained before the module
 * method runs, because it is an argument to that call.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.AppDatabase;
import com.garritix.database.daos.UserEntitlementsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory implements Factory<UserEntitlementsDao> {
  private final RoomModule module;

  /**
   * Asked for a database on every get(). Reuse of the database or DAO across calls is up to the
   * provider and the module, not this class.
   */
  private final Provider<AppDatabase> databaseProvider;

  public RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory(RoomModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserEntitlementsDao get() {
    return provideUserEntitlementsDao$app_productionRelease(module, databaseProvider.get());
  }

  public static RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory create(RoomModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider before
    // construction.
    return new RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory create(RoomModule module, Provider<AppDatabase> databaseProvider) {
    return new RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory(module, databaseProvider);
  }

  public static UserEntitlementsDao provideUserEntitlementsDao$app_productionRelease(RoomModule instance, AppDatabase database) {
    // Throws a NullPointerException through checkNotNullFromProvides if RoomModule returns null
    // for this DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserEntitlementsDao$app_productionRelease(database));
  }
}
