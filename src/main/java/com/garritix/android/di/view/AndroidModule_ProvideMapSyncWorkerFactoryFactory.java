/*
 * Supplies a WorkerFactory that the AndroidModule assembles from a MapService, a PhotosService, a
 * MapProvider, a CreateMapRequestUseCase and a SaveMapPhotosUseCase. Each get() resolves all five
 * from their providers in that order and then passes them to provideMapSyncWorkerFactory, so each
 * call rebuilds the inputs and calls the module again. The two create overloads build the same
 * factory from either provider type, and the static provide method carries out the module call and
 * the non-null check.
 */
package com.garritix.android.di.view;

import androidx.work.WorkerFactory;
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.service.MapService;
import com.garritix.android.service.PhotosService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideMapSyncWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final AndroidModule module;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<PhotosService> photosServiceProvider;

  /**
   * Despite its name, this field supplies a MapProvider; it passes that value to the module's
   * mapRepository parameter.
   */
  private final Provider<MapProvider> mapRepositoryProvider;

  private final Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider;

  private final Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider;

  /**
   * Stores the five providers without calling them, so no service or use case is created until
   * get() runs.
   */
  public AndroidModule_ProvideMapSyncWorkerFactoryFactory(AndroidModule module, Provider<MapService> mapServiceProvider, Provider<PhotosService> photosServiceProvider, Provider<MapProvider> mapRepositoryProvider, Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider, Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    this.module = module;
    this.mapServiceProvider = mapServiceProvider;
    this.photosServiceProvider = photosServiceProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.createMapRequestUseCaseProvider = createMapRequestUseCaseProvider;
    this.saveMapPhotosUseCaseProvider = saveMapPhotosUseCaseProvider;
  }

  @Override
  public WorkerFactory get() {
    // Java evaluates arguments left to right, so an exception from any provider, for example the
    // third, stops the fourth and fifth from being resolved and the module from being called.
    return provideMapSyncWorkerFactory(module, mapServiceProvider.get(), photosServiceProvider.get(), mapRepositoryProvider.get(), createMapRequestUseCaseProvider.get(), saveMapPhotosUseCaseProvider.get());
  }

  /**
   * Wraps each of the five javax.inject.Provider arguments separately; the order must match the
   * constructor, because the two service parameters differ only in type.
   */
  public static AndroidModule_ProvideMapSyncWorkerFactoryFactory create(AndroidModule module, javax.inject.Provider<MapService> mapServiceProvider, javax.inject.Provider<PhotosService> photosServiceProvider, javax.inject.Provider<MapProvider> mapRepositoryProvider, javax.inject.Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider, javax.inject.Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    return new AndroidModule_ProvideMapSyncWorkerFactoryFactory(module, Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(photosServiceProvider), Providers.asDaggerProvider(mapRepositoryProvider), Providers.asDaggerProvider(createMapRequestUseCaseProvider), Providers.asDaggerProvider(saveMapPhotosUseCaseProvider));
  }

  public static AndroidModule_ProvideMapSyncWorkerFactoryFactory create(AndroidModule module, Provider<MapService> mapServiceProvider, Provider<PhotosService> photosServiceProvider, Provider<MapProvider> mapRepositoryProvider, Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider, Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider) {
    return new AndroidModule_ProvideMapSyncWorkerFactoryFactory(module, mapServiceProvider, photosServiceProvider, mapRepositoryProvider, createMapRequestUseCaseProvider, saveMapPhotosUseCaseProvider);
  }

  /**
   * Usable without a factory instance when all five inputs are already at hand; a null
   * WorkerFactory from the module throws.
   */
  public static WorkerFactory provideMapSyncWorkerFactory(AndroidModule instance, MapService mapService, PhotosService photosService, MapProvider mapRepository, CreateMapRequestUseCase createMapRequestUseCase, SaveMapPhotosUseCase saveMapPhotosUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapSyncWorkerFactory(mapService, photosService, mapRepository, createMapRequestUseCase, saveMapPhotosUseCase));
  }
}
