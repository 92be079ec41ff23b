package com.garritix.android;
import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkerFactory;

import com.apollographql.apollo3.ApolloClient;
import com.google.gson.Gson;
import com.garritix.analyticsRouter.AnalyticsEvent;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory;
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl;
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory;
import com.garritix.analyticsRouter.user.AnalyticsUserData;
import com.garritix.android.db.converters.MapStringAnyConverter;
import com.garritix.android.db.daos.BasemapDao;
import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.android.db.daos.FilterDao;
import com.garritix.android.db.daos.LastUpdatesDao;
import com.garritix.android.db.daos.MapCameraDao;
import com.garritix.android.db.daos.MapLocalPhotosDao;
import com.garritix.android.db.daos.TeamsDao;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideUserOverlaysManagerFactory;
import com.garritix.android.di.purchases.PurchasesModule_ProvidePurchasesConfigurationFactory;
import com.garritix.android.di.repository.DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideActiveMapRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideBasemapsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideDashboardRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideFilterRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideMapRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideMaprightLayerRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideNetworkInfoRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvidePlanRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSegmentRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideSettingsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideTeamsRepositoryFactory;
import com.garritix.android.di.repository.RepositoryModule_ProvideUserRepositoryFactory;
import com.garritix.android.di.repository.RoomModule_ProvideBasemapsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideFeatureAuditDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideFilterDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideLastUpdatesDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideMapCameraDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideMapLocalPhotosDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidePhotoInfoDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidePlanDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideTeamsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideToolInstancePropertiesConverterFactory;
import com.garritix.android.di.repository.RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideUserSubscriptionsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvideVideoDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesDashboardDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesGeometryDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesMapDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayCategoryDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesOverlayInfoIconDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesSettingsDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesToolInstanceDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.RoomModule_ProvidesUserDao$app_productionReleaseFactory;
import com.garritix.android.di.repository.StorageModule_ProvideCacheRepositoryFactory;
import com.garritix.android.di.service.GsonModule_ProvideGsonFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideApolloAuthInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideApolloOkHttpClientFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideCurlInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideLoggingInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideMapboxOkHttpClientFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideRubyAPIAuthInterceptorFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideServiceCacheFactory;
import com.garritix.android.di.service.OkHttpModule_ProvideServiceOkHttpClientFactory;
import com.garritix.android.di.service.SerializationModule_ProvideSerializersModuleFactory;
import com.garritix.android.di.service.ServiceModule_ProvideBaseUrlFactory;
import com.garritix.android.di.service.ServiceModule_ProvideConnectivityManagerWrapperFactory;
import com.garritix.android.di.service.ServiceModule_ProvideGsonConverterFactoryFactory;
import com.garritix.android.di.service.ServiceModule_ProvideIconUrlFactory;
import com.garritix.android.di.service.ServiceModule_ProvideRetrofitFactory;
import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.service.interceptor.NetworkInterceptor;
import com.garritix.android.di.service.interceptor.TimeoutInterceptor;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.AndroidModule_ProvideAppVersionFactory;
import com.garritix.android.di.view.AndroidModule_ProvideBuildInformationFactory;
import com.garritix.android.di.view.AndroidModule_ProvideCacheDirFactory;
import com.garritix.android.di.view.AndroidModule_ProvideContentResolverFactory;
import com.garritix.android.di.view.AndroidModule_ProvideCoroutineScopeFactory;
import com.garritix.android.di.view.AndroidModule_ProvideGenericToolsNameFactory;
import com.garritix.android.di.view.AndroidModule_ProvideGetAssetsWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMapSyncWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideNetworkRequestFactory;
import com.garritix.android.di.view.AndroidModule_ProvideRecentSearchWorkerFactoryFactory;
import com.garritix.android.di.view.AndroidModule_ProvideSharedPreferencesFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUsStateAbbreviationsFactory;
import com.garritix.android.di.view.AndroidModule_ProvideUsStatesFactory;
import com.garritix.android.domain.map.assets.GetAssetsUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.provider.ActiveMapProvider;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.sync.MapSyncManager;
import com.garritix.android.ui.core.activity.ActivityStackHandler;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.models.BuildInfo;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.database.daos.PlanDao;
import com.garritix.database.daos.UserEntitlementsDao;
import com.garritix.datastore.DataStoreManager;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.datastore.di.DataStoreModule_ProvideDataStoreManagerFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideFeatureFlagsDataStoreFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserFeedbackDataStoreFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserPreferencesDataSourceFactory;
import com.garritix.datastore.di.DataStoreModule_ProvideUserPreferencesDataStoreFactory;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory;
import com.garritix.entitlements.di.PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory;
import com.garritix.entitlements.services.PlanEntitlementsService;
import com.garritix.featureflag.local.LocalFeatureManagerImpl;
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl;
import com.garritix.flipper.FlipperInitializer;
import com.garritix.network.apollo.ApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideAnalyticsApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideApolloClientFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideAppsFlyerLinksWrapperFactory;
import com.garritix.network.di.NetworkModule_ProvideDefaultHeadersFactory;
import com.garritix.network.di.NetworkModule_ProvideEntitlementsApolloClientFactory;
import com.garritix.network.di.NetworkModule_ProvideEntitlementsApolloClientFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideJsonConverterFactoryFactory;
import com.garritix.network.di.NetworkModule_ProvideJsonFactory;
import com.garritix.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;
import com.garritix.network.service.links.AppsFlyerWrapper;
import com.garritix.search.di.SearchProvidesModule_ProvideRecentSearchesDatabaseFactory;
import com.garritix.sync.work.di.WorkerModule_ProvideWorkManagerConfigurationFactory;
import com.garritix.sync.work.di.WorkerModule_ProvideWorkManagerFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point for the application-wide object graph. Everything below lives as long as this
 * component, so each binding resolved through it is shared by every caller that asks for the same
 * type.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Holds one provider per binding that other bindings or injection sites read through get().
   * Fields are named after the module method that makes the value, and the cases in
   * SwitchingProvider read them back by those names. A rename must therefore be applied in both
   * places.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Read by case 83, so building the user repository also builds the analytics router, its
     * LandId handler factory (case 60) and the AppsFlyer wrapper (case 61).
     */
    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<FlipperInitializer> flipperInitializerProvider;

    private Provider<GetAssetsUseCase> getAssetsUseCaseProvider;

    private Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider;

    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private Provider<ActiveMapProvider> provideActiveMapRepositoryProvider;

    private Provider<ApolloClient> provideAnalyticsApolloClientProvider;

    private Provider<AuthInterceptor> provideApolloAuthInterceptorProvider;

    private Provider<ApolloClientFactory> provideApolloClientFactoryProvider;

    /**
     * Serves only the entitlements Apollo factory (case 87). It is separate from the OkHttp client
     * behind provideApolloClientFactoryProvider, which case 13 builds with no interceptors from
     * this component.
     */
    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    private Provider<AppsFlyerWrapper> provideAppsFlyerLinksWrapperProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<BasemapDao> provideBasemapsDao$app_productionReleaseProvider;

    private Provider<BasemapsProvider> provideBasemapsRepositoryProvider;

    private Provider<BuildInfo> provideBuildInformationProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<ConnectivityNetworkService> provideConnectivityManagerWrapperProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    /**
     * Keyed header name to value. Case 18 fills it from the app version alone, so the map does not
     * change with the signed-in user.
     */
    private Provider<Map<String, String>> provideDefaultHeadersProvider;

    private Provider<ApolloClientFactory> provideEntitlementsApolloClientFactoryProvider;

    private Provider<ApolloClient> provideEntitlementsApolloClientProvider;

    private Provider<FeatureAuditDao> provideFeatureAuditDao$app_productionReleaseProvider;

    /**
     * Three DataStore<Preferences> fields share this type. Which store a caller receives depends
     * on the field it reads, not on the type, so keep cases 15, 16 and 17 wired to their own
     * fields.
     */
    private Provider<DataStore<Preferences>> provideFeatureFlagsDataStoreProvider;

    private Provider<FilterDao> provideFilterDao$app_productionReleaseProvider;

    private Provider<String> provideGenericToolsNameProvider;

    private Provider<WorkerFactory> provideGetAssetsWorkerFactoryProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<String> provideIconUrlProvider;

    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<WorkerFactory> provideLandIdEventWorkerFactoryProvider;

    private Provider<LastUpdatesDao> provideLastUpdatesDao$app_productionReleaseProvider;

    private Provider<MapCameraDao> provideMapCameraDao$app_productionReleaseProvider;

    private Provider<MapLocalPhotosDao> provideMapLocalPhotosDao$app_productionReleaseProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<WorkerFactory> provideMapSyncWorkerFactoryProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<WorkerFactory> provideMigrateOrphanPhotosFactoryProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PhotoInfoDao> providePhotoInfoDao$app_productionReleaseProvider;

    private Provider<PlanDao> providePlanDao$app_productionReleaseProvider;

    private Provider<PlanEntitlementsService> providePlanEntitlementServiceProvider;

    private Provider<WorkerFactory> provideRecentSearchWorkerFactoryProvider;

    private Provider<AuthInterceptor> provideRubyAPIAuthInterceptorProvider;

    private Provider<SerializersModule> provideSerializersModuleProvider;

    /**
     * Handed to both the service client (case 23) and the entitlements Apollo client (case 88), so
     * both clients read from this one provider.
     */
    private Provider<Cache> provideServiceCacheProvider;

    private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    private Provider<SettingsProvider> provideSettingsRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<TeamsDao> provideTeamsDao$app_productionReleaseProvider;

    private Provider<MapStringAnyConverter> provideToolInstancePropertiesConverterProvider;

    private Provider<String[]> provideUsStateAbbreviationsProvider;

    private Provider<String[]> provideUsStatesProvider;

    private Provider<UserEntitlementsDao> provideUserEntitlementsDao$app_productionReleaseProvider;

    private Provider<DataStore<Preferences>> provideUserFeedbackDataStoreProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<DataStore<Preferences>> provideUserPreferencesDataStoreProvider;

    private Provider<UserProvider> provideUserRepositoryProvider;

    /**
     * Passed into every AndroidModule factory call below. AndroidModule_ProvideAppVersionFactory
     * is called with it directly in cases 18 and 60 instead of through a stored provider.
     */
    private final AndroidModule androidModule;

    /**
     * One class serves every binding. Each instance carries an integer id that picks a case in
     * get0, and ids must stay in step with the ones used when the fields above are set up. For
     * example, the instance stored in provideGsonProvider must carry id 4. With any other id it
     * returns the wrong object, and because the cast to T is unchecked, the failure appears only
     * where the caller uses the result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      // Builds the singleton-scoped binding selected by this provider's id.
      private T get0() {
        // Valid ids are 0 through 99. Every case resolves its dependencies through other
        // providers' get() or helper methods on singletonCImpl, so asking for one binding can
        // build a long chain of others first. A binding that depends on itself, directly or
        // through such a chain, recurses without end.
        switch (id) {
          case 0:  {
            // This build info feeds Gson (case 4), the OkHttp clients (cases 13, 23, 88), the
            // AppsFlyer wrapper (case 61) and the recent-searches database (case 65). Anything it
            // reads is fixed for all of them.
            return (T) AndroidModule_ProvideBuildInformationFactory.provideBuildInformation(singletonCImpl.androidModule);
          }

          case 1:  {
            // This client takes only the module, so none of the auth, network, timeout or cache
            // pieces used by cases 23 and 88 reach it.
            return (T) OkHttpModule_ProvideMapboxOkHttpClientFactory.provideMapboxOkHttpClient(singletonCImpl.okHttpModule);
          }

          case 2:  {
            // Takes no dependencies, so it can be built before any other binding.
            return (T) new ActivityStackHandler();
          }

          case 3:  {
            // The argument order follows the factory's parameter list: Gson first, then
            // SharedPreferences. Resolving it builds case 4, and through it case 0, then case 5.
            // Both auth interceptors (cases 26 and 89) and the user and dashboard repositories
            // read this value.
            return (T) StorageModule_ProvideCacheRepositoryFactory.provideCacheRepository(singletonCImpl.storageModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get());
          }

          case 4:  {
            return (T) GsonModule_ProvideGsonFactory.provideGson(singletonCImpl.gsonModule, singletonCImpl.provideBuildInformationProvider.get());
          }

          case 5:  {
            return (T) AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 6:  {
            return (T) RepositoryModule_ProvideSegmentRepositoryFactory.provideSegmentRepository(singletonCImpl.repositoryModule, singletonCImpl.context());
          }

          case 7:  {
            // Resolving WorkManager first resolves its configuration (case 8). That in turn builds
            // all five worker factories, so the first request for WorkManager also opens the
            // analytics and recent-searches databases and builds the analytics Apollo client.
            return (T) WorkerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.context(), singletonCImpl.provideWorkManagerConfigurationProvider.get());
          }

          case 8:  {
            // The five factories are passed in a fixed order matching the factory's parameters.
            // Adding a worker means adding a parameter here and a case that builds its factory.
            return (T) WorkerModule_ProvideWorkManagerConfigurationFactory.provideWorkManagerConfiguration(singletonCImpl.provideLandIdEventWorkerFactoryProvider.get(), singletonCImpl.provideGetAssetsWorkerFactoryProvider.get(), singletonCImpl.provideMapSyncWorkerFactoryProvider.get(), singletonCImpl.provideRecentSearchWorkerFactoryProvider.get(), singletonCImpl.provideMigrateOrphanPhotosFactoryProvider.get());
          }

          case 9:  {
            // eventDao() is called each time this case runs, while the Apollo client comes from
            // the shared provider (case 11).
            return (T) AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory.provideLandIdEventWorkerFactory(singletonCImpl.analyticsDataModule, singletonCImpl.eventDao(), singletonCImpl.provideAnalyticsApolloClientProvider.get());
          }

          case 10:  {
            return (T) AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory.provideAnalyticsEventDatabase(singletonCImpl.analyticsDataModule, singletonCImpl.context());
          }

          case 11:  {
            // Chain for this client: case 12, then 13, then 14, which opens the three DataStores
            // of cases 15 to 17. The string comes from namedString(), which is a different
            // qualified value from the namedString6() that case 86 uses.
            return (T) NetworkModule_ProvideAnalyticsApolloClientFactory.provideAnalyticsApolloClient(singletonCImpl.provideApolloClientFactoryProvider.get(), singletonCImpl.namedString());
          }

          case 12:  {
            return (T) NetworkModule_ProvideApolloClientFactoryFactory.provideApolloClientFactory(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideDefaultHeadersProvider.get());
          }

          case 13:  {
            // This client gets the Flipper initializer and build info only. It is not the service
            // client of case 23, and it carries none of that client's interceptors or cache.
            return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.flipperInitializerProvider.get(), singletonCImpl.provideBuildInformationProvider.get());
          }

          case 14:  {
            // The argument order is user preferences, user feedback, then feature flags. All three
            // have the same type, so a swap would still compile and would hand the wrong store to
            // each parameter.
            return (T) new FlipperInitializer(singletonCImpl.provideUserPreferencesDataStoreProvider.get(), singletonCImpl.provideUserFeedbackDataStoreProvider.get(), singletonCImpl.provideFeatureFlagsDataStoreProvider.get());
          }

          case 15:  {
            return (T) DataStoreModule_ProvideUserPreferencesDataStoreFactory.provideUserPreferencesDataStore(singletonCImpl.context());
          }

          case 16:  {
            return (T) DataStoreModule_ProvideUserFeedbackDataStoreFactory.provideUserFeedbackDataStore(singletonCImpl.context());
          }

          case 17:  {
            return (T) DataStoreModule_ProvideFeatureFlagsDataStoreFactory.provideFeatureFlagsDataStore(singletonCImpl.context());
          }

          case 18:  {
            // The app version is worked out inline here, not read from a stored provider, and it
            // is the only input to the default headers.
            return (T) NetworkModule_ProvideDefaultHeadersFactory.provideDefaultHeaders(AndroidModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.androidModule));
          }

          case 19:  {
            // sendAnalyticsEventUseCase() is called at the moment this worker factory is built.
            // Its result is not read through a shared provider field.
            return (T) AndroidModule_ProvideGetAssetsWorkerFactoryFactory.provideGetAssetsWorkerFactory(singletonCImpl.androidModule, singletonCImpl.getAssetsUseCaseProvider.get(), singletonCImpl.sendAnalyticsEventUseCase(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 20:  {
            // The dispatcher repository is made inline by a direct factory call, as in many cases
            // below, rather than through a stored provider.
            return (T) new GetAssetsUseCase(singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.assetsDownloader(), singletonCImpl.provideIconUrlProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 21:  {
            // The map repository takes 21 arguments in positional order. Several share types with
            // neighbours, such as the many DAOs. Resolving it builds the Room database (case 41),
            // the basemaps repository (case 46) and the network info provider (case 28).
            return (T) RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(singletonCImpl.repositoryModule, singletonCImpl.mapService(), singletonCImpl.homeMapService(), singletonCImpl.providesMapDao$app_productionReleaseProvider.get(), singletonCImpl.providesGeometryDao$app_productionReleaseProvider.get(), singletonCImpl.providesToolInstanceDao$app_productionReleaseProvider.get(), singletonCImpl.providesUserDao$app_productionReleaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideJsonProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideBasemapsRepositoryProvider.get(), singletonCImpl.providePhotoInfoDao$app_productionReleaseProvider.get(), singletonCImpl.provideVideoDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapCameraDao$app_productionReleaseProvider.get(), singletonCImpl.provideMapLocalPhotosDao$app_productionReleaseProvider.get(), singletonCImpl.provideFeatureAuditDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.cleanMapFiltersUseCase(), singletonCImpl.addMapTemporaryToolsUseCase(), singletonCImpl.createMapRequestUseCase(), singletonCImpl.getOnOffFeatureFlagUseCase());
          }

          case 22:  {
            // Retrofit is assembled from the service OkHttp client (case 23), the Gson and JSON
            // converter factories (cases 35 and 36) and the base URL (case 39), in that order.
            return (T) ServiceModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.serviceModule, singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get(), singletonCImpl.provideJsonConverterFactoryProvider.get(), singletonCImpl.provideBaseUrlProvider.get());
          }

          case 23:  {
            // This is the service client. It uses the Ruby API auth interceptor (case 26). Its
            // last two arguments are cache and then Flipper initializer, which is the reverse of
            // their order in case 88.
            return (T) OkHttpModule_ProvideServiceOkHttpClientFactory.provideServiceOkHttpClient(singletonCImpl.okHttpModule, singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.setOfInterceptor(), singletonCImpl.provideRubyAPIAuthInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.timeoutInterceptorProvider.get(), singletonCImpl.provideServiceCacheProvider.get(), singletonCImpl.flipperInitializerProvider.get());
          }

          case 24:  {
            return (T) OkHttpModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonCImpl.okHttpModule);
          }

          case 25:  {
            return (T) OkHttpModule_ProvideCurlInterceptorFactory.provideCurlInterceptor(singletonCImpl.okHttpModule);
          }

          case 26:  {
            // This interceptor reads the cache repository (case 3). Building it therefore also
            // builds Gson and SharedPreferences.
            return (T) OkHttpModule_ProvideRubyAPIAuthInterceptorFactory.provideRubyAPIAuthInterceptor(singletonCImpl.okHttpModule, singletonCImpl.provideCacheRepositoryProvider.get());
          }

          case 27:  {
            // Needs the network info provider (case 28), which pulls in the coroutine scope (29),
            // the connectivity wrapper (30) and the user preferences data source (31).
            return (T) new NetworkInterceptor(singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.context());
          }

          case 28:  {
            // Many repositories and use cases below take this provider. If this case fails, nearly
            // every data binding fails with it.
            return (T) RepositoryModule_ProvideNetworkInfoRepositoryFactory.provideNetworkInfoRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideConnectivityManagerWrapperProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 29:  {
            return (T) AndroidModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.androidModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 30:  {
            // connectivityManager() and the network request are both fetched each time this case
            // runs. Neither is read through a stored provider.
            return (T) ServiceModule_ProvideConnectivityManagerWrapperFactory.provideConnectivityManagerWrapper(singletonCImpl.serviceModule, singletonCImpl.connectivityManager(), AndroidModule_ProvideNetworkRequestFactory.provideNetworkRequest(singletonCImpl.androidModule));
          }

          case 31:  {
            // The data source combines the DataStore manager (case 32) with the user preferences
            // store (case 15), not with the feedback or feature-flag stores.
            return (T) DataStoreModule_ProvideUserPreferencesDataSourceFactory.provideUserPreferencesDataSource(singletonCImpl.provideDataStoreManagerProvider.get(), singletonCImpl.provideUserPreferencesDataStoreProvider.get());
          }

          case 32:  {
            return (T) DataStoreModule_ProvideDataStoreManagerFactory.provideDataStoreManager();
          }

          case 33:  {
            return (T) new TimeoutInterceptor();
          }

          case 34:  {
            return (T) OkHttpModule_ProvideServiceCacheFactory.provideServiceCache(singletonCImpl.okHttpModule, singletonCImpl.context());
          }

          case 35:  {
            return (T) ServiceModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.serviceModule, singletonCImpl.provideGsonProvider.get());
          }

          case 36:  {
            return (T) NetworkModule_ProvideJsonConverterFactoryFactory.provideJsonConverterFactory(singletonCImpl.provideJsonProvider.get());
          }

          case 37:  {
            // JSON depends only on the serializers module (case 38). The Room database (through
            // case 42) and the JSON converter (case 36) both go through this provider.
            return (T) NetworkModule_ProvideJsonFactory.provideJson(singletonCImpl.provideSerializersModuleProvider.get());
          }

          case 38:  {
            return (T) SerializationModule_ProvideSerializersModuleFactory.provideSerializersModule();
          }

          case 39:  {
            return (T) ServiceModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.serviceModule, singletonCImpl.context());
          }

          case 40:  {
            // Every DAO case, here and below, reads the database through
            // providesRoomDatabase$app_productionReleaseProvider. The first DAO request therefore
            // builds the database, which needs the JSON stack of cases 37 and 38 for its
            // converter.
            return (T) RoomModule_ProvidesMapDao$app_productionReleaseFactory.providesMapDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 41:  {
            // This case takes the context straight from ApplicationContextModule instead of
            // through context(), and the converter comes from case 42.
            return (T) DatabaseModule_ProvidesRoomDatabase$app_productionReleaseFactory.providesRoomDatabase$app_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideToolInstancePropertiesConverterProvider.get());
          }

          case 42:  {
            return (T) RoomModule_ProvideToolInstancePropertiesConverterFactory.provideToolInstancePropertiesConverter(singletonCImpl.roomModule, singletonCImpl.provideJsonProvider.get());
          }

          case 43:  {
            return (T) RoomModule_ProvidesGeometryDao$app_productionReleaseFactory.providesGeometryDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 44:  {
            return (T) RoomModule_ProvidesToolInstanceDao$app_productionReleaseFactory.providesToolInstanceDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 45:  {
            return (T) RoomModule_ProvidesUserDao$app_productionReleaseFactory.providesUserDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 46:  {
            return (T) RepositoryModule_ProvideBasemapsRepositoryFactory.provideBasemapsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideBasemapsDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.settingsService());
          }

          case 47:  {
            return (T) RoomModule_ProvideBasemapsDao$app_productionReleaseFactory.provideBasemapsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 48:  {
            return (T) RoomModule_ProvidePhotoInfoDao$app_productionReleaseFactory.providePhotoInfoDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 49:  {
            return (T) RoomModule_ProvideVideoDao$app_productionReleaseFactory.provideVideoDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 50:  {
            return (T) RoomModule_ProvideMapCameraDao$app_productionReleaseFactory.provideMapCameraDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 51:  {
            return (T) RoomModule_ProvideMapLocalPhotosDao$app_productionReleaseFactory.provideMapLocalPhotosDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 52:  {
            return (T) RoomModule_ProvideFeatureAuditDao$app_productionReleaseFactory.provideFeatureAuditDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 53:  {
            return (T) RepositoryModule_ProvideFilterRepositoryFactory.provideFilterRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.filterService(), singletonCImpl.provideFilterDao$app_productionReleaseProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideGenericToolsNameProvider.get());
          }

          case 54:  {
            return (T) RoomModule_ProvideFilterDao$app_productionReleaseFactory.provideFilterDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 55:  {
            return (T) AndroidModule_ProvideGenericToolsNameFactory.provideGenericToolsName(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 56:  {
            // The local feature manager reads the feature-flags store (case 17), the same store
            // that is passed to Flipper in case 14.
            return (T) new LocalFeatureManagerImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.namedCoroutineDispatcher(), singletonCImpl.provideFeatureFlagsDataStoreProvider.get());
          }

          case 57:  {
            // This case takes the Application itself, not a plain Context. Cases 57 and 59 both
            // use the value from namedString2().
            return (T) new RemoteFeatureManagerImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.namedString2(), singletonCImpl.namedCoroutineDispatcher(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 58:  {
            return (T) ServiceModule_ProvideIconUrlFactory.provideIconUrl(singletonCImpl.serviceModule, singletonCImpl.context());
          }

          case 59:  {
            // The router reads the LandId handler factory (case 60) and the AppsFlyer wrapper
            // (case 61). Building the router builds both.
            return (T) new AnalyticsEventRouterClientImpl(singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.landIdAnalyticsEventHandlerFactoryProvider.get(), singletonCImpl.namedString2(), singletonCImpl.provideAppsFlyerLinksWrapperProvider.get(), singletonCImpl.context());
          }

          case 60:  {
            // Mixes call-time and graph values. The five parameters of create come from the
            // caller. Context, scope, eventDao(), dispatcher and app version are looked up on
            // every create call, not when this factory object is made.
            return (T) new LandIdAnalyticsEventHandlerFactory() {
              @Override
              public LandIdAnalyticsEventHandlerImpl create(Flow<? extends AnalyticsEvent> eventEmitter,
                  Flow<AnalyticsUserData> userDataEmitter, int minimumBatchSize,
                  Function0<String> getDeviceId, Function0<Long> getSessionId) {
                // The argument order must match the handler's constructor. The caller's values
                // come last, in the same order as the create parameters.
                return new LandIdAnalyticsEventHandlerImpl(singletonCImpl.context(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.eventDao(), singletonCImpl.namedCoroutineDispatcher(), AndroidModule_ProvideAppVersionFactory.provideAppVersion(singletonCImpl.androidModule), eventEmitter, userDataEmitter, minimumBatchSize, getDeviceId, getSessionId);
              }
            };
          }

          case 61:  {
            return (T) NetworkModule_ProvideAppsFlyerLinksWrapperFactory.provideAppsFlyerLinksWrapper(singletonCImpl.namedString3(), singletonCImpl.namedString4(), singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.context());
          }

          case 62:  {
            // Builds the map repository (case 21) and the save-photos use case (case 63). The use
            // case also reads the same map repository provider.
            return (T) AndroidModule_ProvideMapSyncWorkerFactoryFactory.provideMapSyncWorkerFactory(singletonCImpl.androidModule, singletonCImpl.mapService(), singletonCImpl.photosService(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.createMapRequestUseCase(), singletonCImpl.saveMapPhotosUseCaseProvider.get());
          }

          case 63:  {
            return (T) new SaveMapPhotosUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.localStorageRepository(), singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
          }

          case 64:  {
            // recentSearchDao() is called each time this factory is built. The dispatcher
            // repository is made inline.
            return (T) AndroidModule_ProvideRecentSearchWorkerFactoryFactory.provideRecentSearchWorkerFactory(singletonCImpl.androidModule, singletonCImpl.recentSearchDao(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 65:  {
            return (T) SearchProvidesModule_ProvideRecentSearchesDatabaseFactory.provideRecentSearchesDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBuildInformationProvider.get());
          }

          case 66:  {
            return (T) AndroidModule_ProvideMigrateOrphanPhotosFactoryFactory.provideMigrateOrphanPhotosFactory(singletonCImpl.androidModule, singletonCImpl.provideMapRepositoryProvider.get(), singletonCImpl.photosService(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 67:  {
            return (T) PurchasesModule_ProvidePurchasesConfigurationFactory.providePurchasesConfiguration(singletonCImpl.purchasesModule, singletonCImpl.context());
          }

          case 68:  {
            // The settings repository reads provideWorkManagerProvider. So resolving it, or the
            // plan repository (case 77) or GetSettingsUseCase (case 93) that depend on it, also
            // builds the WorkManager configuration and every worker factory.
            return (T) RepositoryModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideBasemapsRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideLastUpdatesDao$app_productionReleaseProvider.get(), singletonCImpl.provideMaprightLayerRepositoryProvider.get(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providesSettingsDao$app_productionReleaseProvider.get(), singletonCImpl.settingsService(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 69:  {
            return (T) RoomModule_ProvideLastUpdatesDao$app_productionReleaseFactory.provideLastUpdatesDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 70:  {
            // The two String[] arguments come last: US states (case 74) first, then their
            // abbreviations (case 75). Both are String[], so swapping them would still compile.
            return (T) RepositoryModule_ProvideMaprightLayerRepositoryFactory.provideMaprightLayerRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.overlaysService(), singletonCImpl.providesOverlayDao$app_productionReleaseProvider.get(), singletonCImpl.providesOverlayCategoryDao$app_productionReleaseProvider.get(), singletonCImpl.providesOverlayInfoIconDao$app_productionReleaseProvider.get(), singletonCImpl.provideUsStatesProvider.get(), singletonCImpl.provideUsStateAbbreviationsProvider.get());
          }

          case 71:  {
            return (T) RoomModule_ProvidesOverlayDao$app_productionReleaseFactory.providesOverlayDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 72:  {
            return (T) RoomModule_ProvidesOverlayCategoryDao$app_productionReleaseFactory.providesOverlayCategoryDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 73:  {
            return (T) RoomModule_ProvidesOverlayInfoIconDao$app_productionReleaseFactory.providesOverlayInfoIconDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 74:  {
            return (T) AndroidModule_ProvideUsStatesFactory.provideUsStates(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 75:  {
            return (T) AndroidModule_ProvideUsStateAbbreviationsFactory.provideUsStateAbbreviations(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 76:  {
            return (T) RoomModule_ProvidesSettingsDao$app_productionReleaseFactory.providesSettingsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 77:  {
            // This depends on the settings repository (case 68), so the plan repository sits at
            // the end of the WorkManager chain.
            return (T) RepositoryModule_ProvidePlanRepositoryFactory.providePlanRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providePlanDao$app_productionReleaseProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.subscriptionsService(), singletonCImpl.provideUserSubscriptionsDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 78:  {
            return (T) RoomModule_ProvidePlanDao$app_productionReleaseFactory.providePlanDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 79:  {
            return (T) RoomModule_ProvideUserSubscriptionsDao$app_productionReleaseFactory.provideUserSubscriptionsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 80:  {
            // Needs the active map repository (case 81). That repository takes only the module, so
            // it adds no further chain.
            return (T) new MapSyncManager(singletonCImpl.providesMapDao$app_productionReleaseProvider.get(), singletonCImpl.autoSaveMapSyncUseCase(), singletonCImpl.fetchAndSaveEditMapIfModifiedUseCase(), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideActiveMapRepositoryProvider.get(), singletonCImpl.provideUserPreferencesDataSourceProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 81:  {
            return (T) RepositoryModule_ProvideActiveMapRepositoryFactory.provideActiveMapRepository(singletonCImpl.repositoryModule);
          }

          case 82:  {
            return (T) new GetIsCurrentUserEmployeeUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideCoroutineScopeProvider.get());
          }

          case 83:  {
            // The user repository pulls in the analytics router (case 59), so user data access
            // also starts the LandId handler factory and the AppsFlyer wrapper.
            return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.repositoryModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providesUserDao$app_productionReleaseProvider.get(), singletonCImpl.userService(), singletonCImpl.provideCoroutineScopeProvider.get(), singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.analyticsEventRouterClientImplProvider.get());
          }

          case 84:  {
            // Chain: entitlement service (85), then Apollo client (86), then its factory (87),
            // then the OkHttp client (88), then the Apollo auth interceptor (89), then the cache
            // repository (case 3).
            return (T) PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory.provideEntitlementsRepository(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.providePlanEntitlementServiceProvider.get(), singletonCImpl.provideUserEntitlementsDao$app_productionReleaseProvider.get());
          }

          case 85:  {
            return (T) PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory.providePlanEntitlementService(singletonCImpl.provideEntitlementsApolloClientProvider.get());
          }

          case 86:  {
            // namedString6() is a different qualified value from the one case 11 gives the
            // analytics client.
            return (T) NetworkModule_ProvideEntitlementsApolloClientFactory.provideEntitlementsApolloClient(singletonCImpl.provideEntitlementsApolloClientFactoryProvider.get(), singletonCImpl.namedString6());
          }

          case 87:  {
            return (T) NetworkModule_ProvideEntitlementsApolloClientFactoryFactory.provideEntitlementsApolloClientFactory(singletonCImpl.provideApolloOkHttpClientProvider.get());
          }

          case 88:  {
            // This is the entitlements Apollo client. It has the same interceptor set, network
            // interceptor and timeout interceptor as case 23. The only difference is the auth
            // interceptor from case 89, and the cache and Flipper initializer are passed in
            // swapped order.
            return (T) OkHttpModule_ProvideApolloOkHttpClientFactory.provideApolloOkHttpClient(singletonCImpl.okHttpModule, singletonCImpl.provideBuildInformationProvider.get(), singletonCImpl.setOfInterceptor(), singletonCImpl.provideApolloAuthInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.timeoutInterceptorProvider.get(), singletonCImpl.flipperInitializerProvider.get(), singletonCImpl.provideServiceCacheProvider.get());
          }

          case 89:  {
            // Like case 26, this reads the cache repository. Both auth interceptors depend on the
            // same provider.
            return (T) OkHttpModule_ProvideApolloAuthInterceptorFactory.provideApolloAuthInterceptor(singletonCImpl.okHttpModule, singletonCImpl.provideCacheRepositoryProvider.get());
          }

          case 90:  {
            return (T) RoomModule_ProvideUserEntitlementsDao$app_productionReleaseFactory.provideUserEntitlementsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 91:  {
            return (T) AndroidModule_ProvideContentResolverFactory.provideContentResolver(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 92:  {
            return (T) AndroidModule_ProvideCacheDirFactory.provideCacheDir(singletonCImpl.androidModule, singletonCImpl.context());
          }

          case 93:  {
            return (T) new GetSettingsUseCase(singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());
          }

          case 94:  {
            // The dashboard repository reads the cache repository as well, so it builds Gson and
            // SharedPreferences before anything else.
            return (T) RepositoryModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.repositoryModule, singletonCImpl.provideCacheRepositoryProvider.get(), singletonCImpl.dashboardService(), singletonCImpl.providesDashboardDao$app_productionReleaseProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule), singletonCImpl.provideNetworkInfoRepositoryProvider.get());
          }

          case 95:  {
            return (T) RoomModule_ProvidesDashboardDao$app_productionReleaseFactory.providesDashboardDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 96:  {
            return (T) new GetStateUseCase(singletonCImpl.provideUserPreferencesDataSourceProvider.get());
          }

          case 97:  {
            return (T) RepositoryModule_ProvideTeamsRepositoryFactory.provideTeamsRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkInfoRepositoryProvider.get(), singletonCImpl.provideTeamsDao$app_productionReleaseProvider.get(), singletonCImpl.teamsService(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(singletonCImpl.dispatchersModule));
          }

          case 98:  {
            return (T) RoomModule_ProvideTeamsDao$app_productionReleaseFactory.provideTeamsDao$app_productionRelease(singletonCImpl.roomModule, singletonCImpl.providesRoomDatabase$app_productionReleaseProvider.get());
          }

          case 99:  {
            return (T) DomainUseCaseModule_ProvideUserOverlaysManagerFactory.provideUserOverlaysManager(singletonCImpl.domainUseCaseModule);
          }

          // Reached only for an id outside 0 to 99. The id is put into the AssertionError so the
          // mismatch can be traced back to the provider that carried it.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
