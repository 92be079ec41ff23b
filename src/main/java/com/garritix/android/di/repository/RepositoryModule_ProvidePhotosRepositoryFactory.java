/*
 * Produces a PhotosProvider by passing five dependencies to
 * RepositoryModule.providePhotosRepository: a GetFeatureAuditUseCase, a MapLocalPhotosDao, a
 * PhotoInfoDao, a DispatcherProvider and a ToolInstanceProvider. The constructor stores the module
 * and one provider for each dependency. get() resolves all five in that order and calls the static
 * providePhotosRepository, which forwards them and throws a NullPointerException if the module
 * returns null. The two DAOs have distinct types, so the compiler catches a swapped argument
 * between them.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase;
import com.garritix.android.provider.ToolInstanceProvider;
import com.garritix.android.repository.photos.PhotosProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.database.daos.PhotoInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvidePhotosRepositoryFactory implements Factory<PhotosProvider> {
  private final RepositoryModule module;

  /**
   * Supplies the use case that the module receives as its first argument.
   */
  private final Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider;

  private final Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider;

  private final Provider<PhotoInfoDao> photoInfoDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ToolInstanceProvider> toolInstanceProviderProvider;

  public RepositoryModule_ProvidePhotosRepositoryFactory(RepositoryModule module, Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider, Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider, Provider<PhotoInfoDao> photoInfoDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ToolInstanceProvider> toolInstanceProviderProvider) {
    this.module = module;
    this.getFeatureAuditUseCaseProvider = getFeatureAuditUseCaseProvider;
    this.mapLocalPhotosDaoProvider = mapLocalPhotosDaoProvider;
    this.photoInfoDaoProvider = photoInfoDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.toolInstanceProviderProvider = toolInstanceProviderProvider;
  }

  @Override
  public PhotosProvider get() {
    // Providers are queried left to right, from the use case through to the tool instance
    // provider. An exception in any of them stops the chain before the module is called. Nothing
    // is reused between calls.
    return providePhotosRepository(module, getFeatureAuditUseCaseProvider.get(), mapLocalPhotosDaoProvider.get(), photoInfoDaoProvider.get(), dispatcherProviderProvider.get(), toolInstanceProviderProvider.get());
  }

  public static RepositoryModule_ProvidePhotosRepositoryFactory create(RepositoryModule module, javax.inject.Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider, javax.inject.Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider, javax.inject.Provider<PhotoInfoDao> photoInfoDaoProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<ToolInstanceProvider> toolInstanceProviderProvider) {
    // Each of the five javax.inject providers is wrapped with Providers.asDaggerProvider, in the
    // same order the constructor expects.
    return new RepositoryModule_ProvidePhotosRepositoryFactory(module, Providers.asDaggerProvider(getFeatureAuditUseCaseProvider), Providers.asDaggerProvider(mapLocalPhotosDaoProvider), Providers.asDaggerProvider(photoInfoDaoProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(toolInstanceProviderProvider));
  }

  public static RepositoryModule_ProvidePhotosRepositoryFactory create(RepositoryModule module, Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider, Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider, Provider<PhotoInfoDao> photoInfoDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ToolInstanceProvider> toolInstanceProviderProvider) {
    // Accepts Dagger providers directly and stores them without any adaptation.
    return new RepositoryModule_ProvidePhotosRepositoryFactory(module, getFeatureAuditUseCaseProvider, mapLocalPhotosDaoProvider, photoInfoDaoProvider, dispatcherProviderProvider, toolInstanceProviderProvider);
  }

  public static PhotosProvider providePhotosRepository(RepositoryModule instance, GetFeatureAuditUseCase getFeatureAuditUseCase, MapLocalPhotosDao mapLocalPhotosDao, PhotoInfoDao photoInfoDao, DispatcherProvider dispatcherProvider, ToolInstanceProvider toolInstanceProvider) {
    // Can be called on its own with already resolved dependencies. A null result from the module
    // is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePhotosRepository(getFeatureAuditUseCase, mapLocalPhotosDao, photoInfoDao, dispatcherProvider, toolInstanceProvider));
  }
}
