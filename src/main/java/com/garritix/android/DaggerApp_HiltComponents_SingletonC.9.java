package com.garritix.android;

import android.content.SharedPreferences;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkerFactory;

import com.apollographql.apollo3.ApolloClient;
import com.google.gson.Gson;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.analyticsRouter.di.AnalyticsDataModule;
import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetProductsUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetRouteUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSignUpUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory;
import com.garritix.android.di.purchases.PurchasesModule;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RoomModule;
import com.garritix.android.di.repository.StorageModule;
import com.garritix.android.di.service.GsonModule;
import com.garritix.android.di.service.OkHttpModule;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceApiModule_ProvideInAppPurchasesServiceFactory;
import com.garritix.android.di.service.ServiceApiModule_ProvideMapboxDirectionsServiceFactory;
import com.garritix.android.di.service.ServiceModule;
import com.garritix.android.di.service.interceptor.AuthInterceptor;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.AndroidModule_ProvideSearchServiceUrlFactory;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.domain.auth.SSOToDeleteUseCase;
import com.garritix.android.domain.auth.SaveAuthUserDataUseCase;
import com.garritix.android.domain.auth.SignUpUseCase;
import com.garritix.android.domain.auth.SingleSignOnUseCase;
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase;
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase;
import com.garritix.android.domain.map.common.GetMapInfoUseCase;
import com.garritix.android.domain.map.common.GetPinsUseCase;
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase;
import com.garritix.android.domain.map.pins.FilterSavedPinsUseCase;
import com.garritix.android.domain.map.selection.directions.GetRouteUseCase;
import com.garritix.android.domain.map.share.GetSharedMapUseCase;
import com.garritix.android.domain.purchases.GetProductsUseCase;
import com.garritix.android.domain.purchases.PurchaseProductUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.subscription.CanUseHiResAerialUseCase;
import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase;
import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase;
import com.garritix.android.domain.userfeedback.TriggerInAppReviewUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.DirectionsProvider;
import com.garritix.android.provider.InAppPurchasesProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.PlanProvider;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.android.provider.SharedDashboardProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.android.service.directions.MapboxDirectionsService;
import com.garritix.android.service.purchases.InAppPurchasesService;
import com.garritix.android.ui.core.activity.ActivityStackHandler;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.models.BuildInfo;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.DataStoreManager;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.flipper.FlipperInitializer;
import com.garritix.media.repository.HTMLParserRepository;
import com.garritix.network.apollo.ApolloClientFactory;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;
import com.garritix.network.service.links.HTMLParserService;
import com.revenuecat.purchases.Purchases;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Hilt's application-wide component. Bindings held in DoubleCheck providers are built once and
   * then shared. Bindings exposed through private methods are built again on every call.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final ServiceApiModule serviceApiModule;

    private final AndroidModule androidModule;

    private final DispatchersModule dispatchersModule;

    private final DomainUseCaseModule domainUseCaseModule;

    /**
     * SwitchingProvider receives this reference, so its get() can read the fields of this
     * component when it is finally called, not when it is created.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These fields are not final because initialize assigns them after construction. A field must
     * be assigned before anything calls get() through it.
     */
    private Provider<BuildInfo> provideBuildInformationProvider;

    private Provider<Map<String, String>> provideDefaultHeadersProvider;

    private Provider<OkHttpClient> provideMapboxOkHttpClientProvider;

    private Provider<ActivityStackHandler> activityStackHandlerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<SegmentProvider> provideSegmentRepositoryProvider;

    private Provider<WorkerFactory> provideLandIdEventWorkerFactoryProvider;

    private Provider<AnalyticsEventDatabase> provideAnalyticsEventDatabaseProvider;

    private Provider<ApolloClient> provideAnalyticsApolloClientProvider;

    private Provider<ApolloClientFactory> provideApolloClientFactoryProvider;

    /**
     * Three fields share the type DataStore<Preferences> and are told apart only by their binding.
     * Passing the wrong field still compiles but hands over a different store.
     */
    private Provider<DataStore<Preferences>> provideUserPreferencesDataStoreProvider;

    private Provider<DataStore<Preferences>> provideUserFeedbackDataStoreProvider;

    private Provider<DataStore<Preferences>> provideFeatureFlagsDataStoreProvider;

    private Provider<FlipperInitializer> flipperInitializerProvider;

    /**
     * This is the second OkHttpClient binding, alongside the Mapbox client. The two clients are
     * separate instances, and the field name decides which one a caller gets.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> provideCurlInterceptorProvider;

    private Provider<AuthInterceptor> provideRubyAPIAuthInterceptorProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<ConnectivityNetworkService> provideConnectivityManagerWrapperProvider;

    private Provider<DataStoreManager> provideDataStoreManagerProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<GetOfflineMapStyleUseCase> getOfflineMapStyleUseCaseProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<DashboardProvider> provideDashboardRepositoryProvider;

    /**
     * The device id and the Mapbox access token are both plain Strings. They are matched to
     * parameters by position, so argument order must follow the module method's signature.
     */
    private Provider<String> provideDeviceIdProvider;

    private Provider<DirectionsProvider> provideDirectionsRepositoryProvider;

    private Provider<HTMLParserService> provideHTMLParserServiceProvider;

    private Provider<InAppPurchasesProvider> provideInAppPurchasesRepositoryProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<String> provideMapboxAccessTokenProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<PlanProvider> providePlanRepositoryProvider;

    private Provider<Purchases> providePurchasesInstanceProvider;

    private Provider<SharedDashboardProvider> provideSharedDashboardRepositoryProvider;

    private Provider<UserFeedbackProvider> provideUserFeedbackRepositoryProvider;

    private Provider<UserProvider> provideUserRepositoryProvider;

    private Provider<SaveAuthUserDataUseCase> saveAuthUserDataUseCaseProvider;

    /**
     * This is unscoped, so each call builds a new directions service. Only the token comes from
     * the shared provider.
     */
    private MapboxDirectionsService mapboxDirectionsService() {
      return ServiceApiModule_ProvideMapboxDirectionsServiceFactory.provideMapboxDirectionsService(serviceApiModule, this.provideMapboxAccessTokenProvider.get());
    }

    /**
     * Each call returns a new use case. Any sharing of the directions repository depends only on
     * how its provider is scoped.
     */
    private GetRouteUseCase getRouteUseCase() {
      return DomainUseCaseModule_ProvideGetRouteUseCaseFactory.provideGetRouteUseCase(domainUseCaseModule, this.provideDirectionsRepositoryProvider.get());
    }

    /**
     * getUserEntitlementsUseCase() is rebuilt for this call, while the cache and plan repositories
     * come from their providers.
     */
    private CanUseHiResAerialUseCase canUseHiResAerialUseCase() {
      return DomainUseCaseModule_ProvideCanUseHiResAerialUseCaseFactory.provideCanUseHiResAerialUseCase(domainUseCaseModule, this.provideCacheRepositoryProvider.get(), this.providePlanRepositoryProvider.get(), getUserEntitlementsUseCase());
    }

    private HTMLParserRepository hTMLParserRepository() {
      return new HTMLParserRepository(this.provideHTMLParserServiceProvider.get());
    }

    /**
     * This reads the parcel card peek height from the context on every call and does not cache it.
     * A configuration change can therefore give a different value.
     */
    private int namedInteger() {
      return androidModule.provideParcelCardPeekHeight(context());
    }

    /**
     * The module method takes these ten arguments in a fixed order. Reordering them only compiles
     * when the swapped types happen to match, so the argument order must follow the module
     * signature.
     */
    private SingleSignOnUseCase singleSignOnUseCase() {
      return DomainUseCaseModule_ProvideSingleSignOnUseCaseFactory.provideSingleSignOnUseCase(domainUseCaseModule, provideCoroutineScopeProvider.get(), fetchAndSaveSubscriptionPlanUseCase(), getAdvertisingIdUseCase(), providePlanRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideSegmentRepositoryProvider.get(), provideDeviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCase());
    }

    /**
     * This wraps the cache provider directly with no module factory. Each call creates a new
     * instance.
     */
    private GetCurrentUserEmailUseCase getCurrentUserEmailUseCase() {
      return new GetCurrentUserEmailUseCase(provideCacheRepositoryProvider.get());
    }

    private SSOToDeleteUseCase sSOToDeleteUseCase() {
      return DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory.provideSSOToDeleteUseCase(domainUseCaseModule, provideUserRepositoryProvider.get(), getCurrentUserEmailUseCase());
    }

    private InAppPurchasesService inAppPurchasesService() {
      return ServiceApiModule_ProvideInAppPurchasesServiceFactory.provideInAppPurchasesService(serviceApiModule, providePurchasesInstanceProvider.get());
    }

    private GetProductsUseCase getProductsUseCase() {
      // The dispatcher repository is resolved through its module on each call and is not cached in
      // this component.
      return DomainUseCaseModule_ProvideGetProductsUseCaseFactory.provideGetProductsUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideInAppPurchasesRepositoryProvider.get(), providePlanRepositoryProvider.get());
    }

    private PurchaseProductUseCase purchaseProductUseCase() {
      // Analytics is wired here twice, through sendAnalyticsEventUseCase() and through the router
      // client. Both are passed to the module.
      return DomainUseCaseModule_ProvidePurchaseProductUseCaseFactory.providePurchaseProductUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideInAppPurchasesRepositoryProvider.get(), providePlanRepositoryProvider.get(), sendAnalyticsEventUseCase(), analyticsEventRouterClientImplProvider.get());
    }

    private GetMapInfoUseCase getMapInfoUseCase() {
      return DomainUseCaseModule_ProvideGetMapInfoUseCaseFactory.provideGetMapInfoUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    private PostStylesForOfflineUseCase postStylesForOfflineUseCase() {
      return DomainUseCaseModule_ProvidePostStylesForOfflineUseCaseFactory.providePostStylesForOfflineUseCase(domainUseCaseModule, getOfflineMapStyleUseCaseProvider.get(), provideMaprightLayerRepositoryProvider.get());
    }

    /**
     * The search service URL is derived from the context on every call. Callers that need a stable
     * value should keep the result.
     */
    private String namedString8() {
      return AndroidModule_ProvideSearchServiceUrlFactory.provideSearchServiceUrl(androidModule, context());
    }

    private GetSharingCapabilitiesUseCase getSharingCapabilitiesUseCase() {
      return DomainUseCaseModule_ProvideGetSharingCapabilitiesUseCaseFactory.provideGetSharingCapabilitiesUseCase(domainUseCaseModule, getUserEntitlementsUseCase());
    }

    private GetSharedMapUseCase getSharedMapUseCase() {
      // This takes the shared settings use case from its provider and a new
      // syncSettingsAndLayersUseCase() from a fresh call.
      return DomainUseCaseModule_ProvideGetSharedMapUseCaseFactory.provideGetSharedMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), provideBuildInformationProvider.get(), getSettingsUseCaseProvider.get(), provideMaprightLayerRepositoryProvider.get(), analyticsEventRouterClientImplProvider.get(), syncSettingsAndLayersUseCase());
    }

    private SaveSharedDashboardItemsUseCase saveSharedDashboardItemsUseCase() {
      return DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory.provideSaveSharedDashboardItemsUseCase(domainUseCaseModule, provideSharedDashboardRepositoryProvider.get());
    }

    private SignUpUseCase signUpUseCase() {
      // Sign-up takes the same analytics, device id and auth-saving inputs as single sign-on, plus
      // setDeviceIdUseCase().
      return DomainUseCaseModule_ProvideSignUpUseCaseFactory.provideSignUpUseCase(domainUseCaseModule, getAdvertisingIdUseCase(), provideUserRepositoryProvider.get(), provideSegmentRepositoryProvider.get(), provideDeviceIdProvider.get(), saveAuthUserDataUseCaseProvider.get(), sendAnalyticsEventUseCase(), setDeviceIdUseCase());
    }

    private SaveSubscriptionPlanUseCase saveSubscriptionPlanUseCase() {
      return DomainUseCaseModule_ProvideSaveUserSubscriptionPlanUseCaseFactory.provideSaveUserSubscriptionPlanUseCase(domainUseCaseModule, providePlanRepositoryProvider.get());
    }

    private SaveUserSubscriptionUseCase saveUserSubscriptionUseCase() {
      return DomainUseCaseModule_ProvideSaveUserSubscriptionUseCaseFactory.provideSaveUserSubscriptionUseCase(domainUseCaseModule, providePlanRepositoryProvider.get());
    }

    private ShowUserFeedbackRequestUseCase showUserFeedbackRequestUseCase() {
      // fetchAndSaveUserSubscriptionUseCase() is built new here, so it does not share state with
      // other callers.
      return DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory.provideShowUserFeedbackRequestUseCase(domainUseCaseModule, provideDashboardRepositoryProvider.get(), fetchAndSaveUserSubscriptionUseCase(), provideUserFeedbackRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    private TriggerInAppReviewUseCase triggerInAppReviewUseCase() {
      return DomainUseCaseModule_ProvideTriggerInAppReviewFlowUseCaseFactory.provideTriggerInAppReviewFlowUseCase(domainUseCaseModule, provideUserFeedbackRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }

    /**
     * The context comes straight from the application context module, so this holds the
     * application context. A new GetPinsUseCase is made per call.
     */
    private GetPinsUseCase getPinsUseCase() {
      return new GetPinsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FilterSavedPinsUseCase filterSavedPinsUseCase() {
      // getPinsUseCase() runs again here, which gives each filter use case its own pins use case.
      return DomainUseCaseModule_ProvideFilterSavedPinsUSeCaseFactory.provideFilterSavedPinsUSeCase(domainUseCaseModule, provideCacheRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), getPinsUseCase(), provideMapRepositoryProvider.get());
    }

    /**
     * This only wires providers and builds nothing. SwitchingProvider defers construction until
     * get(), so no binding is created while these fields are being set.
     */
    private void initialize(final AnalyticsDataModule analyticsDataModuleParam,
        final AndroidModule androidModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final DispatchersModule dispatchersModuleParam, final DomainUseCaseModule domainUseCaseModuleParam,
        final GsonModule gsonModuleParam, final MapboxModule mapboxModuleParam,
        final OkHttpModule okHttpModuleParam, final PurchasesModule purchasesModuleParam,
        final RepositoryModule repositoryModuleParam, final RoomModule roomModuleParam,
        final ServiceApiModule serviceApiModuleParam, final ServiceModule serviceModuleParam,
        final StorageModule storageModuleParam) {
      // DoubleCheck makes get() build the value at most once and return that same instance
      // afterwards, even when several threads call it at once.
      this.provideBuildInformationProvider = DoubleCheck.provider(new SwitchingProvider<BuildInfo>(singletonCImpl, 0));
      // The integer is the SwitchingProvider id that picks which binding to build. It has to stay
      // paired with the right field, because a wrong id yields a different object of possibly
      // another type.
      this.provideMapboxOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.activityStackHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityStackHandler>(singletonCImpl, 2));
      // Ids do not follow assignment order. Gson (4) and SharedPreferences (5) are set here before
      // the cache provider (3) on the next lines.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      // The cache provider's id is 3 even though it is assigned after ids 4 and 5. The id alone
      // selects what get() builds.
      this.provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CacheProvider>(singletonCImpl, 3));
      this.provideSegmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SegmentProvider>(singletonCImpl, 6));
      this.provideAnalyticsEventDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEventDatabase>(singletonCImpl, 10));
      // Ids 15, 16 and 17 all produce DataStore<Preferences>. The id is the only thing that
      // separates the user preferences, user feedback and feature flag stores.
      this.provideUserPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 15));
      this.provideUserFeedbackDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 16));
      this.provideFeatureFlagsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 17));
      this.flipperInitializerProvider = DoubleCheck.provider(new SwitchingProvider<FlipperInitializer>(singletonCImpl, 14));
      // Id 13 builds the general OkHttpClient, and id 1 builds the Mapbox one. Both are
      // singletons, but they are not the same instance.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.provideDefaultHeadersProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, String>>(singletonCImpl, 18));
      this.provideApolloClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClientFactory>(singletonCImpl, 12));
      this.provideAnalyticsApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 11));
      this.provideLandIdEventWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkerFactory>(singletonCImpl, 9));
      // The logging and curl interceptors share the type Interceptor and differ only by id (24 and
      // 25).
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 24));
      this.provideCurlInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 25));
      this.provideRubyAPIAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 26));
      // The coroutine scope is a singleton, so every caller that gets it shares one scope and its
      // lifetime.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 29));
      this.provideConnectivityManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityNetworkService>(singletonCImpl, 30));
      this.provideDataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 32));
      // The user preferences data source (31) is assigned after the DataStoreManager (32). As with
      // the other fields, this order has no effect until get() is called.
      this.provideUserPreferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesDataSource>(singletonCImpl, 31));
      this.provideNetworkInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInfoProvider>(singletonCImpl, 28));
    }

  }
}
