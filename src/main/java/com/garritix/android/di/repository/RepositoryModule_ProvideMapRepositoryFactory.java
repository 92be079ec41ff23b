/*
 * Supplies the map provider, which depends on twenty collaborators: two services, a set of
 * database DAOs, Gson and kotlinx Json serializers, network and basemap providers, a dispatcher
 * provider, three map sync use cases and a feature-flag use case. The constructor only stores the
 * module and one provider per collaborator, so nothing is resolved until get() runs. get() then
 * resolves every provider in a fixed order and passes the values to a static method. That method
 * forwards them to the module's provideMapRepository and rejects a null result. The same argument
 * order runs through the constructor, both create overloads, get() and the static method, so
 * adding or removing a dependency means editing all five in step.
 */
package com.garritix.android.di.repository;

import com.google.gson.Gson;
import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.android.db.daos.GeometryDao;
import com.garritix.android.db.daos.MapCameraDao;
import com.garritix.android.db.daos.MapDao;
import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.db.daos.ToolInstanceDao;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.db.daos.VideoDao;
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase;
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase;
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.service.HomeMapService;
import com.garritix.android.service.MapService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

/**
 * Holds no built instance: each get() call invokes provideMapRepository again and may return a new
 * MapProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMapRepositoryFactory implements Factory<MapProvider> {
  // Held only to be passed into provideMapRepository; this class reads no state from the module.
  private final RepositoryModule module;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<HomeMapService> homeMapServiceProvider;

  // The DAOs come in two runs in the argument list, mapDao to userDao here and photoInfoDao to
  // featureAuditDao after the basemaps provider; that split must be kept because the module method
  // takes them by position.
  private final Provider<MapDao> mapDaoProvider;

  private final Provider<GeometryDao> geometryDaoProvider;

  private final Provider<ToolInstanceDao> toolInstanceDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  // A Gson instance and a kotlinx.serialization Json instance are injected as separate
  // dependencies and both are passed through unchanged, so removing either changes the module
  // method's signature.
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<BasemapsProvider> basemapsProvider;

  private final Provider<PhotoInfoDao> photoInfoDaoProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<MapCameraDao> mapCameraDaoProvider;

  private final Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider;

  private final Provider<FeatureAuditDao> featureAuditDaoProvider;

  // Sits after all DAOs and before the use cases; its position is fixed by provideMapRepository's
  // parameter list.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // The four use-case providers are resolved last in get(), after every service, DAO and
  // serializer.
  private final Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider;

  private final Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider;

  private final Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  public RepositoryModule_ProvideMapRepositoryFactory(RepositoryModule module,
      Provider<MapService> mapServiceProvider, Provider<HomeMapService> homeMapServiceProvider,
      Provider<MapDao> mapDaoProvider, Provider<GeometryDao> geometryDaoProvider,
      Provider<ToolInstanceDao> toolInstanceDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<BasemapsProvider> basemapsProvider,
      Provider<PhotoInfoDao> photoInfoDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MapCameraDao> mapCameraDaoProvider,
      Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider,
      Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider,
      Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider,
      Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    // Only assignments: no provider is called here, so a null provider is not noticed until get()
    // calls it.
    this.module = module;
    this.mapServiceProvider = mapServiceProvider;
    this.homeMapServiceProvider = homeMapServiceProvider;
    this.mapDaoProvider = mapDaoProvider;
    this.geometryDaoProvider = geometryDaoProvider;
    this.toolInstanceDaoProvider = toolInstanceDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.basemapsProvider = basemapsProvider;
    this.photoInfoDaoProvider = photoInfoDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.mapCameraDaoProvider = mapCameraDaoProvider;
    this.mapLocalPhotosDaoProvider = mapLocalPhotosDaoProvider;
    this.featureAuditDaoProvider = featureAuditDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cleanMapFiltersUseCaseProvider = cleanMapFiltersUseCaseProvider;
    this.addMapTemporaryToolsUseCaseProvider = addMapTemporaryToolsUseCaseProvider;
    this.createMapRequestUseCaseProvider = createMapRequestUseCaseProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
  }

  @Override
  public MapProvider get() {
    // Twenty provider calls are evaluated left to right before provideMapRepository runs. If one
    // throws, for example the ninth (networkInfoProvider), the chain stops: providers ten to
    // twenty are never called and no map provider is built.
    return provideMapRepository(module, mapServiceProvider.get(), homeMapServiceProvider.get(), mapDaoProvider.get(), geometryDaoProvider.get(), toolInstanceDaoProvider.get(), userDaoProvider.get(), gsonProvider.get(), jsonProvider.get(), networkInfoProvider.get(), basemapsProvider.get(), photoInfoDaoProvider.get(), videoDaoProvider.get(), mapCameraDaoProvider.get(), mapLocalPhotosDaoProvider.get(), featureAuditDaoProvider.get(), dispatcherProvider.get(), cleanMapFiltersUseCaseProvider.get(), addMapTemporaryToolsUseCaseProvider.get(), createMapRequestUseCaseProvider.get(), getOnOffFeatureFlagUseCaseProvider.get());
  }

  public static RepositoryModule_ProvideMapRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<HomeMapService> homeMapServiceProvider,
      javax.inject.Provider<MapDao> mapDaoProvider,
      javax.inject.Provider<GeometryDao> geometryDaoProvider,
      javax.inject.Provider<ToolInstanceDao> toolInstanceDaoProvider,
      javax.inject.Provider<UserDao> userDaoProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Json> jsonProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<BasemapsProvider> basemapsProvider,
      javax.inject.Provider<PhotoInfoDao> photoInfoDaoProvider,
      javax.inject.Provider<VideoDao> videoDaoProvider,
      javax.inject.Provider<MapCameraDao> mapCameraDaoProvider,
      javax.inject.Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider,
      javax.inject.Provider<FeatureAuditDao> featureAuditDaoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider,
      javax.inject.Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider,
      javax.inject.Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    // Each of the twenty javax.inject providers is wrapped with Providers.asDaggerProvider before
    // it is stored, so the rest of the class handles only one provider type.
    return new RepositoryModule_ProvideMapRepositoryFactory(module, Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(homeMapServiceProvider), Providers.asDaggerProvider(mapDaoProvider), Providers.asDaggerProvider(geometryDaoProvider), Providers.asDaggerProvider(toolInstanceDaoProvider), Providers.asDaggerProvider(userDaoProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(jsonProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(basemapsProvider), Providers.asDaggerProvider(photoInfoDaoProvider), Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(mapCameraDaoProvider), Providers.asDaggerProvider(mapLocalPhotosDaoProvider), Providers.asDaggerProvider(featureAuditDaoProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(cleanMapFiltersUseCaseProvider), Providers.asDaggerProvider(addMapTemporaryToolsUseCaseProvider), Providers.asDaggerProvider(createMapRequestUseCaseProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they are stored without
  // wrapping.
  public static RepositoryModule_ProvideMapRepositoryFactory create(RepositoryModule module,
      Provider<MapService> mapServiceProvider, Provider<HomeMapService> homeMapServiceProvider,
      Provider<MapDao> mapDaoProvider, Provider<GeometryDao> geometryDaoProvider,
      Provider<ToolInstanceDao> toolInstanceDaoProvider, Provider<UserDao> userDaoProvider,
      Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<BasemapsProvider> basemapsProvider,
      Provider<PhotoInfoDao> photoInfoDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<MapCameraDao> mapCameraDaoProvider,
      Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider,
      Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider,
      Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider,
      Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    return new RepositoryModule_ProvideMapRepositoryFactory(module, mapServiceProvider, homeMapServiceProvider, mapDaoProvider, geometryDaoProvider, toolInstanceDaoProvider, userDaoProvider, gsonProvider, jsonProvider, networkInfoProvider, basemapsProvider, photoInfoDaoProvider, videoDaoProvider, mapCameraDaoProvider, mapLocalPhotosDaoProvider, featureAuditDaoProvider, dispatcherProvider, cleanMapFiltersUseCaseProvider, addMapTemporaryToolsUseCaseProvider, createMapRequestUseCaseProvider, getOnOffFeatureFlagUseCaseProvider);
  }

  // Static so the construction step can run with values already in hand, skipping the providers;
  // within this class it is the only place that calls the module method.
  public static MapProvider provideMapRepository(RepositoryModule instance, MapService mapService,
      HomeMapService homeMapService, MapDao mapDao, GeometryDao geometryDao,
      ToolInstanceDao toolInstanceDao, UserDao userDao, Gson gson, Json json,
      NetworkInfoProvider networkInfoProvider, BasemapsProvider basemapsProvider,
      PhotoInfoDao photoInfoDao, VideoDao videoDao, MapCameraDao mapCameraDao,
      MapLocalPhotosDao mapLocalPhotosDao, FeatureAuditDao featureAuditDao,
      DispatcherProvider dispatcherProvider, CleanMapFiltersUseCase cleanMapFiltersUseCase,
      AddMapTemporaryToolsUseCase addMapTemporaryToolsUseCase,
      CreateMapRequestUseCase createMapRequestUseCase,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // either returns a non-null MapProvider or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideMapRepository(mapService, homeMapService, mapDao, geometryDao, toolInstanceDao, userDao, gson, json, networkInfoProvider, basemapsProvider, photoInfoDao, videoDao, mapCameraDao, mapLocalPhotosDao, featureAuditDao, dispatcherProvider, cleanMapFiltersUseCase, addMapTemporaryToolsUseCase, createMapRequestUseCase, getOnOffFeatureFlagUseCase));
  }
}
