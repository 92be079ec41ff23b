package com.garritix.android;

import android.content.ContentResolver;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.analyticsRouter.eventhandlers.landid.di.LandIdAnalyticsEventHandlerFactory;
import com.garritix.android.db.AppDatabase;
import com.garritix.android.db.converters.MapStringAnyConverter;
import com.garritix.android.db.daos.BasemapDao;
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
import com.garritix.android.db.daos.ToolInstanceDao;
import com.garritix.android.db.daos.UserDao;
import com.garritix.android.db.daos.VideoDao;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.service.interceptor.NetworkInterceptor;
import com.garritix.android.di.service.interceptor.TimeoutInterceptor;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.domain.map.assets.GetAssetsUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.provider.ActiveMapProvider;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.sync.MapSyncManager;
import com.garritix.common.di.DispatchersModule;
import com.garritix.database.daos.PhotoInfoDao;
import com.garritix.featureflag.local.LocalFeatureManagerImpl;
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl;
import com.garritix.network.service.links.AppsFlyerWrapper;
import com.garritix.search.data.db.SearchDatabase;
import com.revenuecat.purchases.PurchasesConfiguration;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.io.File;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app-wide bindings. Each field is filled once by the initialize methods and then read
 * through its provider, so every binding resolves against this one object graph.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Every provider field below is only assigned, never read, while the initialize methods run.
   * Nothing may be requested from this component until all of those methods have finished, or a
   * field can still be null when a provider needs it.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Passed to each SwitchingProvider so that, when asked for a value, it can reach the other
     * provider fields of this same instance rather than a second graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<MapStringAnyConverter> provideToolInstancePropertiesConverterProvider;

    private Provider<AppDatabase> providesRoomDatabase$app_productionReleaseProvider;

    private Provider<File> provideCacheDirProvider;

    private Provider<MapDao> providesMapDao$app_productionReleaseProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<GeometryDao> providesGeometryDao$app_productionReleaseProvider;

    private Provider<ToolInstanceDao> providesToolInstanceDao$app_productionReleaseProvider;

    private Provider<UserDao> providesUserDao$app_productionReleaseProvider;

    private Provider<BasemapDao> provideBasemapsDao$app_productionReleaseProvider;

    private Provider<BasemapsProvider> provideBasemapsRepositoryProvider;

    private Provider<PhotoInfoDao> providePhotoInfoDao$app_productionReleaseProvider;

    private Provider<VideoDao> provideVideoDao$app_productionReleaseProvider;

    private Provider<MapCameraDao> provideMapCameraDao$app_productionReleaseProvider;

    private Provider<MapLocalPhotosDao> provideMapLocalPhotosDao$app_productionReleaseProvider;

    private Provider<FeatureAuditDao> provideFeatureAuditDao$app_productionReleaseProvider;

    private Provider<FilterDao> provideFilterDao$app_productionReleaseProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    /**
     * Several bindings share the type String. The field, not the type, decides which value a
     * consumer receives, so swapping two of these assignments silently swaps the values.
     */
    private Provider<String> provideGenericToolsNameProvider;

    private Provider<LocalFeatureManagerImpl> localFeatureManagerImplProvider;

    private Provider<RemoteFeatureManagerImpl> remoteFeatureManagerImplProvider;

    private Provider<String> provideIconUrlProvider;

    private Provider<FilterProvider> provideFilterRepositoryProvider;

    private Provider<Cache> provideServiceCacheProvider;

    private Provider<AuthInterceptor> provideApolloAuthInterceptorProvider;

    /**
     * This is one of two OkHttpClient bindings; the other is below. Each is cached separately, so
     * a change to one client's interceptors or cache does not reach the other.
     */
    private Provider<OkHttpClient> provideApolloOkHttpClientProvider;

    private Provider<GetAssetsUseCase> getAssetsUseCaseProvider;

    private Provider<GetStateUseCase> getStateUseCaseProvider;

    private Provider<LandIdAnalyticsEventHandlerFactory> landIdAnalyticsEventHandlerFactoryProvider;

    private Provider<AppsFlyerWrapper> provideAppsFlyerLinksWrapperProvider;

    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    /**
     * Four separate WorkerFactory bindings exist. Each is its own cached instance, and none
     * replaces another.
     */
    private Provider<WorkerFactory> provideGetAssetsWorkerFactoryProvider;

    private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<SerializersModule> provideSerializersModuleProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider;

    private Provider<WorkerFactory> provideMapSyncWorkerFactoryProvider;

    private Provider<MapSyncManager> mapSyncManagerProvider;

    private Provider<SearchDatabase> provideRecentSearchesDatabaseProvider;

    private Provider<WorkerFactory> provideRecentSearchWorkerFactoryProvider;

    private Provider<WorkerFactory> provideMigrateOrphanPhotosFactoryProvider;

    private Provider<Configuration> provideWorkManagerConfigurationProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<PurchasesConfiguration> providePurchasesConfigurationProvider;

    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private Provider<TimeoutInterceptor> timeoutInterceptorProvider;

    private Provider<LastUpdatesDao> provideLastUpdatesDao$app_productionReleaseProvider;

    private Provider<OverlayDao> providesOverlayDao$app_productionReleaseProvider;

    private Provider<OverlayCategoryDao> providesOverlayCategoryDao$app_productionReleaseProvider;

    private Provider<OverlayInfoIconDao> providesOverlayInfoIconDao$app_productionReleaseProvider;

    /**
     * The DoubleCheck wrapper hands out the same array to every caller. An element written by one
     * consumer is seen by all the others, so callers should treat the contents as read-only.
     */
    private Provider<String[]> provideUsStatesProvider;

    private Provider<String[]> provideUsStateAbbreviationsProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<ActiveMapProvider> provideActiveMapRepositoryProvider;

    private Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<DashboardProvider> provideDashboardRepositoryProvider;

    /**
     * Assigns the second batch of provider fields. Nothing is built here: each SwitchingProvider
     * stores only this component and a case number, and DoubleCheck defers the call until the
     * first get(). The module parameters are not used in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      // DoubleCheck builds the value on the first get() under a lock and caches it. Later calls,
      // from any thread, return that same instance, so each binding wrapped this way has exactly
      // one instance per component.
      this.networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInterceptor>(singletonCImpl, 27));
      // The number given to each SwitchingProvider selects what it builds, so it must stay paired
      // with the type it is declared for. A number moved to another field yields an object of the
      // wrong class at the first get().
      this.timeoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<TimeoutInterceptor>(singletonCImpl, 33));
      this.provideServiceCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 34));
      this.provideServiceOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 35));
      this.provideSerializersModuleProvider = DoubleCheck.provider(new SwitchingProvider<SerializersModule>(singletonCImpl, 38));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 37));
      this.provideJsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 36));
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 39));
      // Assignment order here does not follow dependency order. Retrofit (case 22) is assigned
      // after the client and converter providers it may use, but the cases above it, such as 35 to
      // 39, show the sequence is not numeric. Because every provider is lazy, the order in which
      // fields are assigned does not affect what gets built.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      this.provideToolInstancePropertiesConverterProvider = DoubleCheck.provider(new SwitchingProvider<MapStringAnyConverter>(singletonCImpl, 42));
      this.providesRoomDatabase$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 41));
      this.providesMapDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapDao>(singletonCImpl, 40));
      this.providesGeometryDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GeometryDao>(singletonCImpl, 43));
      this.providesToolInstanceDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ToolInstanceDao>(singletonCImpl, 44));
      this.providesUserDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 45));
      this.provideBasemapsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BasemapDao>(singletonCImpl, 47));
      this.provideBasemapsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BasemapsProvider>(singletonCImpl, 46));
      this.providePhotoInfoDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PhotoInfoDao>(singletonCImpl, 48));
      this.provideVideoDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoDao>(singletonCImpl, 49));
      this.provideMapCameraDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapCameraDao>(singletonCImpl, 50));
      this.provideMapLocalPhotosDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MapLocalPhotosDao>(singletonCImpl, 51));
      this.provideFeatureAuditDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureAuditDao>(singletonCImpl, 52));
      this.provideFilterDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FilterDao>(singletonCImpl, 54));
      this.provideGenericToolsNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 55));
    }

    /**
     * Continues the field assignments. Providers set up in the other initialize methods may be
     * dereferenced by these ones only once get() runs, never during assignment.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      this.provideFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FilterProvider>(singletonCImpl, 53));
      this.localFeatureManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<LocalFeatureManagerImpl>(singletonCImpl, 56));
      this.remoteFeatureManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFeatureManagerImpl>(singletonCImpl, 57));
      // The map repository (case 21) is wired here, while the DAO providers listed next to it were
      // assigned in the previous method. This only works because nothing is constructed until the
      // whole component is initialized.
      this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapProvider>(singletonCImpl, 21));
      this.provideIconUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 58));
      this.getAssetsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAssetsUseCase>(singletonCImpl, 20));
      // Unlike its neighbors, this binding is wrapped in SingleCheck, which caches without a lock.
      // Two threads calling get() for the first time at the same moment can each build their own
      // factory. Code using it must not depend on getting the same instance every time.
      this.landIdAnalyticsEventHandlerFactoryProvider = SingleCheck.provider(new SwitchingProvider<LandIdAnalyticsEventHandlerFactory>(singletonCImpl, 60));
      this.provideAppsFlyerLinksWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerWrapper>(singletonCImpl, 61));
      this.analyticsEventRouterClientImplProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEventRouterClientImpl>(singletonCImpl, 59));
      this.provideGetAssetsWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 19));
      this.saveMapPhotosUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SaveMapPhotosUseCase>(singletonCImpl, 63));
      this.provideMapSyncWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 62));
      this.provideRecentSearchesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchDatabase>(singletonCImpl, 65));
      this.provideRecentSearchWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 64));
      this.provideMigrateOrphanPhotosFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 66));
      this.provideWorkManagerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 8));
      // WorkManager (case 7) and its Configuration (case 8) are both single cached instances. Each
      // later get() returns the object built on the first call, even if the inputs that call read
      // have since changed.
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 7));
      this.providePurchasesConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<PurchasesConfiguration>(singletonCImpl, 67));
      this.provideLastUpdatesDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LastUpdatesDao>(singletonCImpl, 69));
      this.providesOverlayDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayDao>(singletonCImpl, 71));
      this.providesOverlayCategoryDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayCategoryDao>(singletonCImpl, 72));
      this.providesOverlayInfoIconDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider<OverlayInfoIconDao>(singletonCImpl, 73));
      this.provideUsStatesProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(singletonCImpl, 74));
      this.provideUsStateAbbreviationsProvider = DoubleCheck.provider(new SwitchingProvider<String[]>(singletonCImpl, 75));
      this.provideMaprightLayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OverlaysProvider>(singletonCImpl, 70));
    }

    /**
     * Some SwitchingProviders here are created without a type argument and stored in typed fields.
     * That is why both rawtypes and unchecked are suppressed. A wrong case number on one of these
     * lines is caught only at runtime, as a cast failure in the consumer.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize4(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam,
        final DomainUseCaseModule domainUseCaseModuleParam, final GsonModule gsonModuleParam,
        final MapboxModule mapboxModuleParam, final OkHttpModule okHttpModuleParam,
        final PurchasesModule purchasesModuleParam, final RepositoryModule repositoryModuleParam,
        final RoomModule roomModuleParam, final ServiceApiModule serviceApiModuleParam,
        final ServiceModule serviceModuleParam, final StorageModule storageModuleParam) {
      // Raw providers start here. The field name and the case number are the only things tying
      // each one to its binding, so keep them in step when editing.
      this.providesSettingsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.providePlanDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      this.provideUserSubscriptionsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.providePlanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.provideActiveMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActiveMapProvider>(singletonCImpl, 81));
      // The map sync manager (case 80) is assigned right after the active-map repository (case
      // 81). As elsewhere, this order does not matter for construction, because both are resolved
      // lazily on the first get().
      this.mapSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<MapSyncManager>(singletonCImpl, 80));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      this.getIsCurrentUserEmployeeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetIsCurrentUserEmployeeUseCase>(singletonCImpl, 82));
      // The auth interceptor and the second OkHttpClient are cached apart from the service client
      // above. Interceptors added to one client are absent from the other.
      this.provideApolloAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 89));
      this.provideApolloOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 88));
      this.provideEntitlementsApolloClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      this.provideEntitlementsApolloClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.providePlanEntitlementServiceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      this.provideUserEntitlementsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      this.provideEntitlementsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 91));
      this.provideCacheDirProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 92));
      this.getSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSettingsUseCase>(singletonCImpl, 93));
      this.providesDashboardDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardProvider>(singletonCImpl, 94));
      this.getStateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetStateUseCase>(singletonCImpl, 96));
      this.provideTeamsDao$app_productionReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      this.provideTeamsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      // This is the last assignment. After it returns, every provider field touched by these
      // methods is non-null and the component may start serving requests.
      this.provideUserOverlaysManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
    }
  }
}
