package com.garritix.android;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.apollographql.apollo3.ApolloClient;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.mapbox.maps.MapInitOptions;
import com.mapbox.maps.OfflineRegionManager;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory;
import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.converters.MapStringAnyConverter;
import com.garritix.android.db.daos.BasemapDao;
import com.garritix.android.db.daos.DashboardDao;
import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.android.db.daos.FilterDao;
import com.garritix.android.db.daos.GeometryDao;
import com.garritix.android.db.daos.LastUpdatesDao;
import com.garritix.android.db.daos.MapCameraDao;
import com.garritix.android.db.daos.MapDao;
import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.db.daos.OverlayCategoryDao;
import com.garritix.android.db.daos.OverlayDao;
import com.garritix.android.db.daos.OverlayInfoIconDao;
import com.garritix.android.db.daos.SettingsDao;
import com.garritix.android.db.daos.SharedDashboardDao;
import com.garritix.android.db.daos.TeamsDao;
import com.garritix.android.db.daos.ToolInstanceDao;
import com.garritix.android.db.daos.TourDao;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.db.daos.VideoDao;
import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.service.interceptor.NetworkInterceptor;
import com.garritix.android.di.view.DelegateModule;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.layer.GetBasemapsUseCase;
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase;
import com.garritix.android.domain.layer.GetOverlaysUseCase;
import com.garritix.android.domain.layer.ModifyLayerInfoUseCase;
import com.garritix.android.domain.map.assets.GetAssetsUseCase;
import com.garritix.android.domain.map.common.AddPhotoPointUseCase;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.android.domain.map.common.UserOverlaysManager;
import com.garritix.android.domain.map.edit.GetMapStyleUseCase;
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager;
import com.garritix.android.domain.map.offline.DownloadMapUseCase;
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.provider.ActiveMapProvider;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.DirectionsProvider;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.provider.GeocodingProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.LinksProvider;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.android.provider.SampleMapsProvider;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.provider.SharedDashboardProvider;
import com.garritix.android.provider.TrackProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.repository.map.MapSettingsRepository;
import com.garritix.android.repository.photos.PhotosProvider;
import com.garritix.android.repository.user.TeamsProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.android.service.directions.GeocodingService;
import com.garritix.android.service.directions.GoogleLocationService;
import com.garritix.android.service.images.ImagesService;
import com.garritix.android.service.links.LinksService;
import com.garritix.android.service.offline.OfflineManagerService;
import com.garritix.android.sync.MapSyncManager;
import com.garritix.android.ui.core.activity.ActivityStackHandler;
import com.garritix.android.ui.employeesonly.DeveloperToolsRepository;
import com.garritix.android.ui.map.states.USStatesCoordinates;
import com.garritix.common.models.BuildInfo;
import com.garritix.core.datastore.proto.MapSettings;
import com.garritix.data.providers.DeepLinksProvider;
import com.garritix.data.providers.GeospatialEngineProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.database.daos.PlanDao;
import com.garritix.database.daos.UserEntitlementsDao;
import com.garritix.database.daos.UserSubscriptionsDao;
import com.garritix.datastore.DataStoreManager;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.entitlements.repositories.PlanEntitlementsProvider;
import com.garritix.entitlements.services.PlanEntitlementsService;
import com.garritix.featureflag.local.LocalFeatureManagerImpl;
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl;
import com.garritix.flipper.FlipperInitializer;
import com.garritix.network.apollo.ApolloClientFactory;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;
import com.garritix.network.service.links.AppsFlyerWrapper;
import com.garritix.network.service.links.HTMLParserService;
import com.garritix.search.data.db.SearchDatabase;
import com.garritix.search.repository.RecentSearchResultsRepository;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Collects the two inputs a ViewModel component needs. Both are mandatory, each setter returns
   * this for chaining, and calling a setter again before build() replaces the earlier value.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is refused here with NullPointerException. The check in build() therefore only
      // catches a setter that was never called, never an explicit null.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is refused here, before build(), with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both requirements are checked here, before anything is constructed, so a setter that was
      // never called fails with IllegalStateException naming the missing type rather than with a
      // later NullPointerException inside the component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each ViewModel component gets its own new DelegateModule, so any state that module holds
      // is never shared between ViewModels. The singleton and activity-retained parents are passed
      // by reference and are shared by every ViewModel built from them.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DelegateModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * A component scoped to one View. It carries its parent components so that bindings can reach
   * singleton, activity-retained and activity scopes.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but never stored; this component keeps only its three parents. A
     * binding that needs the View itself would have to keep it here first.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the View for one view component. The view is mandatory; the three parent components
   * are fixed when the builder is created.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is refused here with NullPointerException, so the check in build() only
      // catches a missing call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails with IllegalStateException unless view() was called. view() itself already refuses
      // null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Every provider field is non-final and starts out null. Each one must be assigned before any
   * binding that reads it is requested, or that request fails with NullPointerException.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private Provider<File> provideCacheDirProvider;

    private Provider<Cache> provideServiceCacheProvider;

    private Provider<BuildInfo> provideBuildInformationProvider;

    private Provider<ActivityStackHandler> activityStackHandlerProvider;

    private Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider;

    private Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;

    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<DeveloperToolsRepository> developerToolsRepositoryProvider;

    private Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

    private Provider<DownloadMapUseCase> downloadMapUseCaseProvider;

    private Provider<FitToGeometryManager> fitToGeometryManagerProvider;

    private Provider<FlipperInitializer> flipperInitializerProvider;

    private Provider<GetAssetsUseCase> getAssetsUseCaseProvider;

    private Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider;

    private Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider;

    private Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;

    private Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider;

    private Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<GetStateUseCase> getStateUseCaseProvider;

    private Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider;

    private Provider<LocalFeatureManagerImpl> localFeatureManagerImplProvider;

    private Provider<MapMeasurementToolManager> mapMeasurementToolManagerProvider;

    private Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

    private Provider<MapSyncManager> mapSyncManagerProvider;

    private Provider<ModifyLayerInfoUseCase> modifyLayerInfoUseCaseProvider;

    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private Provider<ParseLayerInfoUseCase> parseLayerInfoUseCaseProvider;

    private Provider<ActiveMapProvider> provideActiveMapRepositoryProvider;

    /**
     * Three ApolloClient providers (analytics, entitlements, search) share one type. Which client
     * a consumer talks through is decided only by the field it is given.
     */
    private Provider<ApolloClient> provideAnalyticsApolloClientProvider;

    private Provider<AnalyticsEventDatabase> provideAnalyticsEventDatabaseProvider;

    /**
     * Two AuthInterceptor providers exist, this one and provideRubyAPIAuthInterceptorProvider.
     * Attaching the wrong one to a client compiles without complaint.
     */
    private Provider<AuthInterceptor> provideApolloAuthInterceptorProvider;

    /**
     * This one and provideEntitlementsApolloClientFactoryProvider share the type
     * ApolloClientFactory. Entitlement clients are expected to come from the other field.
     */
    private Provider<ApolloClientFactory> provideApolloClientFactoryProvider;

    /**
     * Four OkHttpClient providers (Apollo, Mapbox, general, service) share one type. Their
     * interceptors and caches may differ, so choose the field by name, not by type.
     */
    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    private Provider<AppsFlyerWrapper> provideAppsFlyerLinksWrapperProvider;

    /**
     * Many providers here share the type Provider<String>: base URL, device ID, the Mapbox access
     * token, an indicator colour, names, icon URLs and status strings. The type does not tell them
     * apart, so swapping two still compiles and only misbehaves at runtime. Pick the field by its
     * name.
     */
    private Provider<String> provideBaseUrlProvider;

    private Provider<BasemapDao> provideBasemapsDao$app_productionReleaseProvider;

    private Provider<BasemapsProvider> provideBasemapsRepositoryProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<ConnectivityNetworkService> provideConnectivityManagerWrapperProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * This one and provideLoggingInterceptorProvider are both plain okhttp3.Interceptor. Only the
     * field name says which behaviour a client gets.
     */
    private Provider<Interceptor> provideCurlInterceptorProvider;

    private Provider<DashboardProvider> provideDashboardRepositoryProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    private Provider<DeepLinksProvider> provideDeepLinksRepositoryProvider;

    private Provider<Map<String, String>> provideDefaultHeadersProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<DirectionsProvider> provideDirectionsRepositoryProvider;

    private Provider<String> provideDrawIndicatorColorProvider;

    private Provider<ApolloClientFactory> provideEntitlementsApolloClientFactoryProvider;

    private Provider<ApolloClient> provideEntitlementsApolloClientProvider;

    private Provider<PlanEntitlementsProvider> provideEntitlementsRepositoryProvider;

    private Provider<FeatureAuditDao> provideFeatureAuditDao$app_productionReleaseProvider;

    /**
     * Three providers share the type DataStore<Preferences>: feature flags, user feedback and user
     * preferences. Wiring one consumer to another's field would make the two read and write the
     * same store without any type error.
     */
    private Provider<DataStore<Preferences>> provideFeatureFlagsDataStoreProvider;

    private Provider<FilterDao> provideFilterDao$app_productionReleaseProvider;

    private Provider<FilterProvider> provideFilterRepositoryProvider;

    private Provider<FirebaseDynamicLinks> provideFirebaseDynamicLinksProvider;

    private Provider<LinksService> provideFirebaseLinksServiceProvider;

    private Provider<String> provideGenericToolsNameProvider;

    private Provider<GeocodingProvider> provideGeocodingRepositoryProvider;

    private Provider<GeocodingService> provideGeocodingServiceProvider;

    private Provider<GeospatialEngineProvider> provideGeospatialEngineProvider;

    /**
     * Several WorkerFactory providers share one type: assets, LandID events, map sync, orphan
     * photo migration and recent searches. Each must stay distinct so that every worker is created
     * by its own factory.
     */
    private Provider<WorkerFactory> provideGetAssetsWorkerFactoryProvider;

    private Provider<ImagesService> provideGlideImagesServiceProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HTMLParserService> provideHTMLParserServiceProvider;

    private Provider<String> provideHousingDevelopmentBuilderProvider;

    private Provider<String> provideHousingDevelopmentDeveloperProvider;

    private Provider<String> provideIconURLProvider;

    /**
     * This name differs from provideIconURLProvider only in letter case. Java treats them as two
     * separate fields, so a case-insensitive search or rename can easily merge or confuse them.
     */
    private Provider<String> provideIconUrlProvider;

    private Provider<InAppPurchasesProvider> provideInAppPurchasesRepositoryProvider;

    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<WorkerFactory> provideLandIdEventWorkerFactoryProvider;

    private Provider<LastUpdatesDao> provideLastUpdatesDao$app_productionReleaseProvider;

    private Provider<LinksProvider> provideLinksRepositoryProvider;

    private Provider<LocationInfoProvider> provideLocationInfoRepositoryProvider;

    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<MapCameraDao> provideMapCameraDao$app_productionReleaseProvider;

    private Provider<MapLocalPhotosDao> provideMapLocalPhotosDao$app_productionReleaseProvider;

    private Provider<DataStore<MapSettings>> provideMapProtoDataStoreProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<WorkerFactory> provideMapSyncWorkerFactoryProvider;

    private Provider<String> provideMapboxAccessTokenProvider;

    private Provider<OfflineManagerService> provideMapboxOfflineManagerServiceLegacyProvider;

    private Provider<OkHttpClient> provideMapboxOkHttpClientProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<WorkerFactory> provideMigrateOrphanPhotosFactoryProvider;

    private Provider<GoogleLocationService> provideNativeLocationServiceProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ParcelsProvider> provideParcelsRepositoryProvider;

    private Provider<PhotoInfoDao> providePhotoInfoDao$app_productionReleaseProvider;

    private Provider<PhotosProvider> providePhotosRepositoryProvider;

    private Provider<String> providePipelineStatusAbandonedProvider;

    private Provider<String> providePipelineStatusInServiceProvider;

    private Provider<String> providePipelineStatusRetiredProvider;

    /**
     * The value is exposed as a boxed Integer, so consumers that unbox it rely on the provider
     * never yielding null.
     */
    private Provider<Integer> providePixelRatioProvider;

    private Provider<PlanDao> providePlanDao$app_productionReleaseProvider;

    private Provider<PlanEntitlementsService> providePlanEntitlementServiceProvider;

    private Provider<PlanProvider> providePlanRepositoryProvider;

    private Provider<PurchasesConfiguration> providePurchasesConfigurationProvider;

    private Provider<Purchases> providePurchasesInstanceProvider;

    private Provider<WorkerFactory> provideRecentSearchWorkerFactoryProvider;

    private Provider<SearchDatabase> provideRecentSearchesDatabaseProvider;

    private Provider<RemoteConfigProvider> provideRemoteConfigRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AuthInterceptor> provideRubyAPIAuthInterceptorProvider;

    private Provider<SampleMapsProvider> provideSampleMapsRepositoryProvider;

    private Provider<ApolloClient> provideSearchApolloClientProvider;

    private Provider<SegmentProvider> provideSegmentRepositoryProvider;

    private Provider<SerializersModule> provideSerializersModuleProvider;

    private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    private Provider<SettingsProvider> provideSettingsRepositoryProvider;

    private Provider<SharedDashboardProvider> provideSharedDashboardRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TeamsDao> provideTeamsDao$app_productionReleaseProvider;

    private Provider<TeamsProvider> provideTeamsRepositoryProvider;

    private Provider<MapStringAnyConverter> provideToolInstancePropertiesConverterProvider;

    private Provider<TourDao> provideTourDao$app_productionReleaseProvider;

    private Provider<TrackProvider> provideTrackRepositoryProvider;

    private Provider<USStatesCoordinates> provideUSStatesCoordinatesProvider;

    /**
     * This one and provideUsStatesProvider are both Provider<String[]>. Nothing in the type ties
     * an abbreviation array to its state-name array, so keep the two fields paired by name.
     */
    private Provider<String[]> provideUsStateAbbreviationsProvider;

    private Provider<String[]> provideUsStatesProvider;

    private Provider<UserEntitlementsDao> provideUserEntitlementsDao$app_productionReleaseProvider;

    private Provider<DataStore<Preferences>> provideUserFeedbackDataStoreProvider;

    private Provider<UserFeedbackProvider> provideUserFeedbackRepositoryProvider;

    private Provider<UserOverlaysManager> provideUserOverlaysManagerProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<DataStore<Preferences>> provideUserPreferencesDataStoreProvider;

    private Provider<UserProvider> provideUserRepositoryProvider;

    private Provider<UserSubscriptionsDao> provideUserSubscriptionsDao$app_productionReleaseProvider;

    private Provider<VideoDao> provideVideoDao$app_productionReleaseProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    /**
     * The WorkManager is obtained through this provider; provideWorkManagerConfigurationProvider
     * holds the Configuration as a separate binding of its own type.
     */
    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<DashboardDao> providesDashboardDao$app_productionReleaseProvider;

    private Provider<GeometryDao> providesGeometryDao$app_productionReleaseProvider;

    private Provider<MapDao> providesMapDao$app_productionReleaseProvider;

    private Provider<MapInitOptions> providesMapInitOptionsProvider;

    private Provider<OfflineRegionManager> providesOfflineManagerLegacyProvider;

    private Provider<OverlayCategoryDao> providesOverlayCategoryDao$app_productionReleaseProvider;

    private Provider<OverlayDao> providesOverlayDao$app_productionReleaseProvider;

    private Provider<OverlayInfoIconDao> providesOverlayInfoIconDao$app_productionReleaseProvider;

    /**
     * The database sits beside the many DAO providers in this component. Each DAO field has a
     * distinct type, so unlike the String and OkHttpClient fields these cannot be swapped by
     * mistake.
     */
    private Provider<AppDatabase> providesRoomDatabase$app_productionReleaseProvider;

    private Provider<SettingsDao> providesSettingsDao$app_productionReleaseProvider;

    private Provider<SharedDashboardDao> providesSharedDashboardDao$app_productionReleaseProvider;

    private Provider<ToolInstanceDao> providesToolInstanceDao$app_productionReleaseProvider;

    private Provider<UserDao> providesUserDao$app_productionReleaseProvider;

    private Provider<RecentSearchResultsRepository> recentSearchResultsRepositoryProvider;

    private Provider<RemoteFeatureManagerImpl> remoteFeatureManagerImplProvider;
  }
}
