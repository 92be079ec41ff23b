package com.garritix.android;

import android.content.Context;
import android.net.ConnectivityManager;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.gson.Gson;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.analyticsRouter.di.AnalyticsDataModule_ProvideEventDaoFactory;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceApiModule_ProvideFilterServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideMaprightLayerServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidePhotosServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideSubscriptionsServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesHomeMapServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesMapServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesSettingsServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvidesUserServiceFactory;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.service.ServiceModule_ProvideGoogleIdOptionFactory;
import com.garritix.android.di.service.interceptor.TimeoutInterceptor;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.AndroidModule_ProvideAmplitudeApiKeyFactory;
import com.garritix.android.di.view.AndroidModule_ProvideAppsFlyerApiKeyFactory;
import com.garritix.android.di.view.AndroidModule_ProvideAppsFlyerAppIdFactory;
import com.garritix.android.di.view.AndroidModule_ProvideConnectivityManagerFactory;
import com.garritix.android.di.view.AndroidModule_ProvideContextFactory;
import com.garritix.android.di.view.AndroidModule_ProvideEntitlementsServiceUrlFactory;
import com.garritix.android.di.view.AndroidModule_ProvideEventRouterUrlFactory;
import com.garritix.android.di.view.AndroidModule_ProvideIdTokenFactory;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SignInUseCase;
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase;
import com.garritix.android.domain.map.assets.AssetsDownloader;
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase;
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase;
import com.garritix.android.domain.map.selection.actions.draw.TapMarkerUseCase;
import com.garritix.android.domain.map.sync.AddMapTemporaryToolsUseCase;
import com.garritix.android.domain.map.sync.AutoSaveMapSyncUseCase;
import com.garritix.android.domain.map.sync.CleanMapFiltersUseCase;
import com.garritix.android.domain.map.sync.CreateMapRequestUseCase;
import com.garritix.android.domain.map.sync.FetchAndSaveEditMapIfModifiedUseCase;
import com.garritix.android.domain.map.sync.ProcessFilterResponseUseCase;
import com.garritix.android.domain.map.sync.ProcessMapResponseUseCase;
import com.garritix.android.domain.map.tour.TrackUseCase;
import com.garritix.android.domain.subscription.GetLocalUserSubscriptionUseCase;
import com.garritix.android.lifecycle.LandIdAppLifecycleObserver;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackRepository;
import com.garritix.android.service.FilterService;
import com.garritix.android.service.HomeMapService;
import com.garritix.android.service.MapService;
import com.garritix.android.service.OverlaysService;
import com.garritix.android.service.PhotosService;
import com.garritix.android.service.SettingsService;
import com.garritix.android.service.UserService;
import com.garritix.android.ui.map.managers.NetworkUIManagerImpl;
import com.garritix.android.ui.version.VersionLifecycleObserver;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.di.DispatchersModule_ProvideIODispatcherFactory;
import com.garritix.common.repository.UserCapabilitiesServiceImpl;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;
import com.garritix.featureflag.local.LocalFeatureManagerImpl;
import com.garritix.featureflag.remote.RemoteFeatureManagerImpl;
import com.garritix.featureflag.repository.FeatureFlagRepository;
import com.garritix.media.repository.LocalStorageRepository;
import com.garritix.media.util.LocalStorageManagerImpl;
import com.garritix.network.service.subscriptions.SubscriptionsService;
import com.garritix.search.data.dao.RecentSearchDao;
import com.garritix.search.data.db.SearchDatabase;
import com.garritix.search.di.SearchProvidesModule_ProvideRecentSearchDaoFactory;
import com.garritix.search.repository.SearchRepository;
import com.garritix.search.ui.SearchNavigator;
import com.garritix.search.utils.SearchEventHelper;
import com.garritix.search.work.RecentSearchCleanupScheduler;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * Dagger singleton component for the app. It holds one instance of each module and the providers
 * for the app-wide bindings.
 */
public final class DaggerApp_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AndroidModule androidModule;

    private final OkHttpModule okHttpModule;

    private final StorageModule storageModule;

    private final GsonModule gsonModule;

    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final AnalyticsDataModule analyticsDataModule;

    private final ServiceApiModule serviceApiModule;

    private final ServiceModule serviceModule;

    private final DispatchersModule dispatchersModule;

    private final RoomModule roomModule;

    private final PurchasesModule purchasesModule;

    private final DomainUseCaseModule domainUseCaseModule;

    private final MapboxModule mapboxModule;

    /**
     * Self reference that is kept next to the modules in this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields hold the bindings that helpers reuse through get(). The private helper
     * methods below hold no state and build a new object on every call. Only what comes back from
     * a Provider can be handed out more than once.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<LocalFeatureManagerImpl> localFeatureManagerImplProvider;

    private Provider<RemoteFeatureManagerImpl> remoteFeatureManagerImplProvider;

    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> provideCurlInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<FilterProvider> provideFilterRepositoryProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<SettingsProvider> provideSettingsRepositoryProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<SaveMapPhotosUseCase> saveMapPhotosUseCaseProvider;

    private Provider<AnalyticsEventDatabase> provideAnalyticsEventDatabaseProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<RemoveToolInstanceUseCase> removeToolInstanceUseCaseProvider;

    private Provider<SignInUseCase> signInUseCaseProvider;

    private Provider<SearchDatabase> provideRecentSearchesDatabaseProvider;

    private Provider<TimeoutInterceptor> timeoutInterceptorProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<TapMarkerUseCase> tapMarkerUseCaseProvider;

    private Provider<PlanProvider> providePlanRepositoryProvider;

    private Provider<UserFeedbackRepository> userFeedbackRepositoryProvider;

    private Provider<UserCapabilitiesServiceImpl> userCapabilitiesServiceImplProvider;

    private Provider<SearchNavigator> searchNavigatorProvider;

    private Provider<TrackUseCase> trackUseCaseProvider;

    private Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

    private Provider<SearchEventHelper> searchEventHelperProvider;

    private Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider;

    private Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider;

    /**
     * Stores every module and then runs the seven initialize steps in order. The module fields
     * must be set first, and the providers must be assigned before any helper below is called.
     * Every helper dereferences a Provider field, so calling one earlier throws a
     * NullPointerException.
     */
    private SingletonCImpl(AnalyticsDataModule analyticsDataModuleParam, AndroidModule androidModuleParam,
        ApplicationContextModule applicationContextModuleParam, DispatchersModule dispatchersModuleParam,
        DomainUseCaseModule domainUseCaseModuleParam, GsonModule gsonModuleParam,
        MapboxModule mapboxModuleParam, OkHttpModule okHttpModuleParam, PurchasesModule purchasesModuleParam,
        RepositoryModule repositoryModuleParam, RoomModule roomModuleParam,
        ServiceApiModule serviceApiModuleParam, ServiceModule serviceModuleParam,
        StorageModule storageModuleParam) {
      this.androidModule = androidModuleParam;
      this.okHttpModule = okHttpModuleParam;
      this.storageModule = storageModuleParam;
      this.gsonModule = gsonModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.analyticsDataModule = analyticsDataModuleParam;
      this.serviceApiModule = serviceApiModuleParam;
      this.serviceModule = serviceModuleParam;
      this.dispatchersModule = dispatchersModuleParam;
      this.roomModule = roomModuleParam;
      this.purchasesModule = purchasesModuleParam;
      this.domainUseCaseModule = domainUseCaseModuleParam;
      this.mapboxModule = mapboxModuleParam;
      // The initialize steps run in a fixed sequence and all receive the same module instances, so
      // every provider built here shares one set of modules.
      initialize(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize2(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize3(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize4(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize5(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize6(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
      initialize7(analyticsDataModuleParam, androidModuleParam, applicationContextModuleParam,
          dispatchersModuleParam, domainUseCaseModuleParam, gsonModuleParam, mapboxModuleParam,
          okHttpModuleParam, purchasesModuleParam, repositoryModuleParam, roomModuleParam,
          serviceApiModuleParam, serviceModuleParam, storageModuleParam);
    }

    /**
     * Wraps the application context from ApplicationContextModule in AndroidModule.provideContext.
     * Most string and object helpers go through this method rather than reading the application
     * context directly.
     */
    private Context context() {
      return AndroidModule_ProvideContextFactory.provideContext(androidModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Gets the DAO from the database provider on every call. The database itself comes from
     * provideAnalyticsEventDatabaseProvider.
     */
    private EventDao eventDao() {
      return AnalyticsDataModule_ProvideEventDaoFactory.provideEventDao(analyticsDataModule,
          provideAnalyticsEventDatabaseProvider.get());
    }

    /**
     * Returns the event router URL that AndroidModule reads through context(), and reads it again
     * on each call.
     */
    private String namedString() {
      return AndroidModule_ProvideEventRouterUrlFactory.provideEventRouterUrl(androidModule, context());
    }

    /**
     * Builds the interceptor set with room for 2 entries: the logging and curl interceptors.
     * Because it is a Set, two equal interceptors collapse into one entry. A new set is built on
     * every call.
     */
    private Set<Interceptor> setOfInterceptor() {
      return SetBuilder.<Interceptor>newSetBuilder(2).add(provideLoggingInterceptorProvider.get())
          .add(provideCurlInterceptorProvider.get()).build();
    }

    /**
     * Uses the application context directly and skips AndroidModule.provideContext, unlike
     * context().
     */
    private ConnectivityManager connectivityManager() {
      return AndroidModule_ProvideConnectivityManagerFactory.provideConnectivityManager(androidModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each service helper creates its service from the one Retrofit provider. Base URL,
     * interceptors and converters are therefore the same for every service made below.
     */
    private MapService mapService() {
      return ServiceApiModule_ProvidesMapServiceFactory.providesMapService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private HomeMapService homeMapService() {
      return ServiceApiModule_ProvidesHomeMapServiceFactory.providesHomeMapService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private SettingsService settingsService() {
      return ServiceApiModule_ProvidesSettingsServiceFactory.providesSettingsService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private FilterService filterService() {
      return ServiceApiModule_ProvideFilterServiceFactory.provideFilterService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private CleanMapFiltersUseCase cleanMapFiltersUseCase() {
      return new CleanMapFiltersUseCase(provideFilterRepositoryProvider.get());
    }

    private AddMapTemporaryToolsUseCase addMapTemporaryToolsUseCase() {
      return new AddMapTemporaryToolsUseCase(provideFilterRepositoryProvider.get(), provideGsonProvider.get());
    }

    private CreateMapRequestUseCase createMapRequestUseCase() {
      // Each call builds its own AddMapTemporaryToolsUseCase and CleanMapFiltersUseCase. Both, and
      // this use case, read the filter repository and Gson providers.
      return new CreateMapRequestUseCase(addMapTemporaryToolsUseCase(), cleanMapFiltersUseCase(),
          provideGsonProvider.get());
    }

    /**
     * Copies the module into a local so that the dispatcher repository and the IO dispatcher come
     * from the same module instance. The repository is rebuilt on every call, not taken from a
     * provider.
     */
    private CoroutineDispatcher namedCoroutineDispatcher() {
      DispatchersModule dispatchersModule = this.dispatchersModule;
      return DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher(dispatchersModule,
          DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    /**
     * Returns the Amplitude API key from AndroidModule, read through context() on each call.
     */
    private String namedString2() {
      return AndroidModule_ProvideAmplitudeApiKeyFactory.provideAmplitudeApiKey(androidModule, context());
    }

    /**
     * Combines the local and remote feature managers. Each call builds a new repository over the
     * managers those providers return.
     */
    private FeatureFlagRepository featureFlagRepository() {
      return new FeatureFlagRepository(localFeatureManagerImplProvider.get(),
          remoteFeatureManagerImplProvider.get());
    }

    private GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase() {
      return new GetOnOffFeatureFlagUseCase(featureFlagRepository());
    }

    private AssetsDownloader assetsDownloader() {
      return new AssetsDownloader(context());
    }

    /**
     * Returns the AppsFlyer API key from AndroidModule, read through context().
     */
    private String namedString3() {
      return AndroidModule_ProvideAppsFlyerApiKeyFactory.provideAppsFlyerApiKey(androidModule, context());
    }

    /**
     * Returns the AppsFlyer app id from AndroidModule, read through context().
     */
    private String namedString4() {
      return AndroidModule_ProvideAppsFlyerAppIdFactory.provideAppsFlyerAppId(androidModule, context());
    }

    private SendAnalyticsEventUseCase sendAnalyticsEventUseCase() {
      return new SendAnalyticsEventUseCase(analyticsEventRouterClientImplProvider.get());
    }

    private PhotosService photosService() {
      return ServiceApiModule_ProvidePhotosServiceFactory.providePhotosService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private LocalStorageRepository localStorageRepository() {
      // Each repository gets its own new LocalStorageManagerImpl. No manager instance is shared
      // between callers.
      return new LocalStorageRepository(new LocalStorageManagerImpl());
    }

    private RecentSearchDao recentSearchDao() {
      // Gets the recent-search DAO from the search database provider on every call.
      return SearchProvidesModule_ProvideRecentSearchDaoFactory.provideRecentSearchDao(provideRecentSearchesDatabaseProvider.get());
    }

    private OverlaysService overlaysService() {
      return ServiceApiModule_ProvideMaprightLayerServiceFactory.provideMaprightLayerService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private VersionLifecycleObserver versionLifecycleObserver() {
      // The dispatcher repository is made here by a direct module call, so each observer gets its
      // own repository. The remaining arguments come from shared providers.
      return new VersionLifecycleObserver(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule),
          provideNetworkInfoRepositoryProvider.get(), analyticsEventRouterClientImplProvider.get(),
          provideCoroutineScopeProvider.get(), provideSettingsRepositoryProvider.get());
    }

    private SubscriptionsService subscriptionsService() {
      return ServiceApiModule_ProvideSubscriptionsServiceFactory.provideSubscriptionsService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private GetLocalUserSubscriptionUseCase getLocalUserSubscriptionUseCase() {
      // Reads the cached user data together with the plan repository, both taken from providers.
      return new GetLocalUserSubscriptionUseCase(provideCacheRepositoryProvider.get(),
          providePlanRepositoryProvider.get());
    }

    private LandIdAppLifecycleObserver landIdAppLifecycleObserver() {
      // Receives a new SendAnalyticsEventUseCase and GetLocalUserSubscriptionUseCase on each call,
      // and the shared coroutine scope from its provider.
      return new LandIdAppLifecycleObserver(sendAnalyticsEventUseCase(), getLocalUserSubscriptionUseCase(),
          provideCoroutineScopeProvider.get());
    }

    private RecentSearchCleanupScheduler recentSearchCleanupScheduler() {
      return new RecentSearchCleanupScheduler(context());
    }

    private AutoSaveMapSyncUseCase autoSaveMapSyncUseCase() {
      // Gets the application context directly from ApplicationContextModule and skips context(),
      // so AndroidModule.provideContext never applies here.
      return new AutoSaveMapSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ProcessMapResponseUseCase processMapResponseUseCase() {
      return new ProcessMapResponseUseCase(provideMapRepositoryProvider.get());
    }

    private ProcessFilterResponseUseCase processFilterResponseUseCase() {
      return new ProcessFilterResponseUseCase(provideFilterRepositoryProvider.get());
    }

    private FetchAndSaveEditMapIfModifiedUseCase fetchAndSaveEditMapIfModifiedUseCase() {
      // The map and filter repositories come from the same providers both directly and inside the
      // two response use cases. Both paths see whatever those providers return.
      return new FetchAndSaveEditMapIfModifiedUseCase(provideMapRepositoryProvider.get(),
          provideFilterRepositoryProvider.get(), processMapResponseUseCase(), processFilterResponseUseCase(),
          provideCoroutineScopeProvider.get());
    }

    private UserService userService() {
      return ServiceApiModule_ProvidesUserServiceFactory.providesUserService(serviceApiModule,
          provideRetrofitProvider.get());
    }

    private NetworkUIManagerImpl networkUIManagerImpl() {
      // As with the version observer, the dispatcher repository is built per instance through the
      // module, while preferences and the coroutine scope come from providers.
      return new NetworkUIManagerImpl(provideUserPreferencesDataSourceProvider.get(),
          provideCoroutineScopeProvider.get(),
          DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    /**
     * Returns the ID token string that getGoogleIdOption depends on, read through context().
     */
    private String namedString5() {
      return AndroidModule_ProvideIdTokenFactory.provideIdToken(androidModule, context());
    }

    /**
     * The Google ID option is built from the value of namedString5 at the time of the call. A new
     * option is made on every call.
     */
    private GetGoogleIdOption getGoogleIdOption() {
      return ServiceModule_ProvideGoogleIdOptionFactory.provideGoogleIdOption(serviceModule, namedString5());
    }

    private GetMapFiltersUseCase getMapFiltersUseCase() {
      return DomainUseCaseModule_ProvideGetMapFiltersUseCaseFactory.provideGetMapFiltersUseCase(domainUseCaseModule,
          provideFilterRepositoryProvider.get());
    }

    /**
     * Returns the entitlements service URL from AndroidModule, read through context().
     */
    private String namedString6() {
      return AndroidModule_ProvideEntitlementsServiceUrlFactory.provideEntitlementsServiceUrl(androidModule,
          context());
    }
  }
}
