/*
 * Supplies AppDatabase through DatabaseModule.INSTANCE.providesRoomDatabase$app_productionRelease,
 * passing a Context and a MapStringAnyConverter fetched from providers on each get(). It stores no
 * module, unlike the module-instance factories, because the static helper reaches the module
 * through its INSTANCE field. As a result, create needs only the two providers.
 */
package com.garritix.android.di.repository;

import android.content.Context;
import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.converters.MapStringAnyConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory implements Factory<AppDatabase> {
  /**
   * Supplies the Context passed to the module as appContext.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<MapStringAnyConverter> mapStringAnyConverterProvider;

  public DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory(Provider<Context> appContextProvider, Provider<MapStringAnyConverter> mapStringAnyConverterProvider) {
    this.appContextProvider = appContextProvider;
    this.mapStringAnyConverterProvider = mapStringAnyConverterProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched before the converter. Each get() calls the module again, so whether
    // one shared database comes back depends on the module, not on this factory.
    return providesRoomDatabase$app_productionRelease(appContextProvider.get(), mapStringAnyConverterProvider.get());
  }

  public static DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory create(javax.inject.Provider<Context> appContextProvider, javax.inject.Provider<MapStringAnyConverter> mapStringAnyConverterProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(mapStringAnyConverterProvider));
  }

  public static DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory create(Provider<Context> appContextProvider, Provider<MapStringAnyConverter> mapStringAnyConverterProvider) {
    // The dagger Provider overload stores both providers unchanged.
    return new DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory(appContextProvider, mapStringAnyConverterProvider);
  }

  public static AppDatabase providesRoomDatabase$app_productionRelease(Context appContext, MapStringAnyConverter mapStringAnyConverter) {
    // checkNotNullFromProvides turns a null database from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesRoomDatabase$app_productionRelease(appContext, mapStringAnyConverter));
  }
}
