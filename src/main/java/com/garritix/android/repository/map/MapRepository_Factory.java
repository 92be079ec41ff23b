/*
 * Supplies MapRepository objects to Dagger by holding one provider for each of the twenty
 * constructor dependencies and resolving them only on demand. The constructor just stores the
 * providers. Each get() pulls one value from every provider and hands them to newInstance, the
 * single place that calls the MapRepository constructor. The two static create overloads build a
 * factory from either Dagger's internal Provider or javax.inject.Provider, so the fields hold one
 * provider type either way. The factory keeps no cache of its own, so each get() produces a new
 * repository.
 */
package com.garritix.android.repository.map;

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
import com.garritix.android.service.HomeMapService;
import com.garritix.android.service.MapService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

public final class MapRepository_Factory implements Factory<MapRepository> {
  /**
   * Each provider field is final and assigned once in the constructor. Providers are kept rather
   * than resolved values so that services, DAOs and use cases are obtained only when a repository
   * is actually built.
   */
  private final Provider<MapService> mapServiceProvider;

  private final Provider<HomeMapService> homeMapServiceProvider;

  private final Provider<MapDao> mapDaoProvider;

  private final Provider<GeometryDao> geometryDaoProvider;

  private final Provider<ToolInstanceDao> toolInstanceDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Gson and the kotlinx Json instance are supplied side by side as separate dependencies, and
   * each reaches MapRepository as its own constructor argument.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<BasemapsProvider> basemapsProvider;

  private final Provider<PhotoInfoDao> photoInfoDaoProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<MapCameraDao> mapCameraDaoProvider;

  private final Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider;

  private final Provider<FeatureAuditDao> featureAuditDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The four use-case providers follow the DAO and dispatcher providers in the same order they
   * occupy in get() and newInstance.
   */
  private final Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider;

  private final Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider;

  private final Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  /**
   * Calls none of the providers, so creating the factory never triggers construction of any
   * dependency. A null provider is not checked here and would only fail with a
   * NullPointerException when get() calls it.
   */
  public MapRepository_Factory(Provider<MapService> mapServiceProvider,
      Provider<HomeMapService> homeMapServiceProvider, Provider<MapDao> mapDaoProvider,
      Provider<GeometryDao> geometryDaoProvider, Provider<ToolInstanceDao> toolInstanceDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<BasemapsProvider> basemapsProvider, Provider<PhotoInfoDao> photoInfoDaoProvider,
      Provider<VideoDao> videoDaoProvider, Provider<MapCameraDao> mapCameraDaoProvider,
      Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider,
      Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider,
      Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider,
      Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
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
  public MapRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // mapServiceProvider to getOnOffFeatureFlagUseCaseProvider, before the MapRepository
    // constructor runs. If, for example, the fifth provider throws, the remaining fifteen are
    // never called and no repository is created. Every call repeats all twenty lookups.
    return newInstance(mapServiceProvider.get(), homeMapServiceProvider.get(), mapDaoProvider.get(), geometryDaoProvider.get(), toolInstanceDaoProvider.get(), userDaoProvider.get(), gsonProvider.get(), jsonProvider.get(), networkInfoProvider.get(), basemapsProvider.get(), photoInfoDaoProvider.get(), videoDaoProvider.get(), mapCameraDaoProvider.get(), mapLocalPhotosDaoProvider.get(), featureAuditDaoProvider.get(), dispatcherProvider.get(), cleanMapFiltersUseCaseProvider.get(), addMapTemporaryToolsUseCaseProvider.get(), createMapRequestUseCaseProvider.get(), getOnOffFeatureFlagUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for callers that already hold Dagger's
   * internal Provider type; the providers are passed through unchanged.
   */
  public static MapRepository_Factory create(Provider<MapService> mapServiceProvider,
      Provider<HomeMapService> homeMapServiceProvider, Provider<MapDao> mapDaoProvider,
      Provider<GeometryDao> geometryDaoProvider, Provider<ToolInstanceDao> toolInstanceDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<Gson> gsonProvider, Provider<Json> jsonProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<BasemapsProvider> basemapsProvider, Provider<PhotoInfoDao> photoInfoDaoProvider,
      Provider<VideoDao> videoDaoProvider, Provider<MapCameraDao> mapCameraDaoProvider,
      Provider<MapLocalPhotosDao> mapLocalPhotosDaoProvider,
      Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CleanMapFiltersUseCase> cleanMapFiltersUseCaseProvider,
      Provider<AddMapTemporaryToolsUseCase> addMapTemporaryToolsUseCaseProvider,
      Provider<CreateMapRequestUseCase> createMapRequestUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    return new MapRepository_Factory(mapServiceProvider, homeMapServiceProvider, mapDaoProvider, geometryDaoProvider, toolInstanceDaoProvider, userDaoProvider, gsonProvider, jsonProvider, networkInfoProvider, basemapsProvider, photoInfoDaoProvider, videoDaoProvider, mapCameraDaoProvider, mapLocalPhotosDaoProvider, featureAuditDaoProvider, dispatcherProvider, cleanMapFiltersUseCaseProvider, addMapTemporaryToolsUseCaseProvider, createMapRequestUseCaseProvider, getOnOffFeatureFlagUseCaseProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances. Each of the twenty is adapted by
   * Providers.asDaggerProvider before reaching the constructor, so get() behaves the same
   * whichever overload built the factory.
   */
  public static MapRepository_Factory create(
      javax.inject.Provider<MapService> mapServiceProvider,
      javax.inject.Provider<HomeMapService> homeMapServiceProvider,
      javax.inject.Provider<MapDao> mapDaoProvider,
      javax.inject.Provider<GeometryDao> geometryDaoProvider,
      javax.inject.Provider<ToolInstanceDao> toolInstanceDaoProvider,
      javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<Gson> gsonProvider,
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
    return new MapRepository_Factory(Providers.asDaggerProvider(mapServiceProvider), Providers.asDaggerProvider(homeMapServiceProvider), Providers.asDaggerProvider(mapDaoProvider), Providers.asDaggerProvider(geometryDaoProvider), Providers.asDaggerProvider(toolInstanceDaoProvider), Providers.asDaggerProvider(userDaoProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(jsonProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(basemapsProvider), Providers.asDaggerProvider(photoInfoDaoProvider), Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(mapCameraDaoProvider), Providers.asDaggerProvider(mapLocalPhotosDaoProvider), Providers.asDaggerProvider(featureAuditDaoProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(cleanMapFiltersUseCaseProvider), Providers.asDaggerProvider(addMapTemporaryToolsUseCaseProvider), Providers.asDaggerProvider(createMapRequestUseCaseProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider));
  }

  /**
   * Builds a MapRepository directly from already-resolved values, without any providers. get()
   * delegates here, so this call is the one place that must follow the MapRepository constructor's
   * parameter order.
   */
  public static MapRepository newInstance(MapService mapService, HomeMapService homeMapService,
      MapDao mapDao, GeometryDao geometryDao, ToolInstanceDao toolInstanceDao, UserDao userDao,
      Gson gson, Json json, NetworkInfoProvider networkInfoProvider, BasemapsProvider basemapsProvider,
      PhotoInfoDao photoInfoDao, VideoDao videoDao, MapCameraDao mapCameraDao,
      MapLocalPhotosDao mapLocalPhotosDao, FeatureAuditDao featureAuditDao,
      DispatcherProvider dispatcherProvider, CleanMapFiltersUseCase cleanMapFiltersUseCase,
      AddMapTemporaryToolsUseCase addMapTemporaryToolsUseCase,
      CreateMapRequestUseCase createMapRequestUseCase,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase) {
    return new MapRepository(mapService, homeMapService, mapDao, geometryDao, toolInstanceDao, userDao, gson, json, networkInfoProvider, basemapsProvider, photoInfoDao, videoDao, mapCameraDao, mapLocalPhotosDao, featureAuditDao, dispatcherProvider, cleanMapFiltersUseCase, addMapTemporaryToolsUseCase, createMapRequestUseCase, getOnOffFeatureFlagUseCase);
  }
}
