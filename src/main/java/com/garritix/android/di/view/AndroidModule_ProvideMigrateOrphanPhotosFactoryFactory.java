/*
 * Supplies a WorkerFactory by handing a MapProvider, a PhotosService and a
 * UserPreferencesDataSource to AndroidModule.provideMigrateOrphanPhotosFactory. The three
 * dependencies are held as providers and are resolved only when get() runs, so building this
 * factory does not build them. get() forwards the resolved values to the static method. That
 * method can also be called on its own when the caller already holds the dependencies, and it
 * refuses a null result from the module.
 */
package com.garritix.android.di.view;

import androidx.work.WorkerFactory;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.service.PhotosService;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory implements Factory<WorkerFactory> {
  private final AndroidModule module;

  private final Provider<MapProvider> mapRepositoryProvider;

  private final Provider<PhotosService> photosServiceProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  /**
   * Only stores the module and the providers and calls none of them, so no dependency is created
   * until get().
   */
  public AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory(AndroidModule module, Provider<MapProvider> mapRepositoryProvider, Provider<PhotosService> photosServiceProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.module = module;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.photosServiceProvider = photosServiceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  /**
   * Resolves the three providers left to right on every call and asks the module for a new result
   * each time, since nothing is cached in this class.
   */
  @Override
  public WorkerFactory get() {
    return provideMigrateOrphanPhotosFactory(module, mapRepositoryProvider.get(), photosServiceProvider.get(), userPreferencesDataSourceProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the fields
   * keep the dagger.internal.Provider type.
   */
  public static AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory create(AndroidModule module, javax.inject.Provider<MapProvider> mapRepositoryProvider, javax.inject.Provider<PhotosService> photosServiceProvider, javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory(module, Providers.asDaggerProvider(mapRepositoryProvider), Providers.asDaggerProvider(photosServiceProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  public static AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory create(AndroidModule module, Provider<MapProvider> mapRepositoryProvider, Provider<PhotosService> photosServiceProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory(module, mapRepositoryProvider, photosServiceProvider, userPreferencesDataSourceProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, instead of passing null on to
   * the caller.
   */
  public static WorkerFactory provideMigrateOrphanPhotosFactory(AndroidModule instance, MapProvider mapRepository, PhotosService photosService, UserPreferencesDataSource userPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrateOrphanPhotosFactory(mapRepository, photosService, userPreferencesDataSource));
  }
}
