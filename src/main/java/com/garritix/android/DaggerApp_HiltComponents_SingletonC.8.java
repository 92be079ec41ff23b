package com.garritix.android;

import android.util.DisplayMetrics;
import com.google.gson.Gson;
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl;
import com.garritix.android.di.domain.DomainUseCaseModule;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSaveMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSearchLocationUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory;
import com.garritix.android.di.domain.DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory;
import com.garritix.android.di.repository.RepositoryModule;
import com.garritix.android.di.repository.RepositoryModule_ProvideForgotPasswordRepositoryFactory;
import com.garritix.android.di.service.ServiceApiModule;
import com.garritix.android.di.service.ServiceApiModule_ProvideForgotPasswordServiceFactory;
import com.garritix.android.di.view.AndroidModule;
import com.garritix.android.di.view.AndroidModule_ProvideDisplayMetricsFactory;
import com.garritix.android.di.view.AndroidModule_ProvideSoilsClassMapFactory;
import com.garritix.android.di.view.MapboxModule;
import com.garritix.android.di.view.MapboxModule_ProvideMapboxStyleHelperFactory;
import com.garritix.android.domain.auth.ForgotPasswordUseCase;
import com.garritix.android.domain.auth.SetDeviceIdUseCase;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase;
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase;
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase;
import com.garritix.android.domain.layer.GetCachedHomeMapLayerUseCase;
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase;
import com.garritix.android.domain.map.common.Get3DParametersUseCase;
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;
import com.garritix.android.domain.map.common.UserOverlaysManager;
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase;
import com.garritix.android.domain.map.home.GetHomeMapUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.FemaFloodplainLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.HousingDevelopmentInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.LayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.PipelinesLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.SoilsLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.layers.data.WaterWellsLayerInfoUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase;
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase;
import com.garritix.android.domain.map.selection.location.SearchLocationUseCase;
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.photos.DeletePhotosUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase;
import com.garritix.android.domain.user.GetAdvertisingIdUseCase;
import com.garritix.android.helper.MapboxStyleHelper;
import com.garritix.android.provider.BasemapsProvider;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.provider.GeocodingProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.android.repository.map.MapSettingsRepository;
import com.garritix.android.repository.photos.PhotosProvider;
import com.garritix.android.repository.user.ForgotPasswordProvider;
import com.garritix.android.service.ForgotPasswordService;
import com.garritix.common.di.DispatchersModule;
import com.garritix.common.di.DispatchersModule_ProvideDispatcherRepositoryFactory;
import com.garritix.common.models.BuildInfo;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase;
import com.garritix.search.repository.RecentSearchResultsRepository;
import dagger.internal.Provider;
import java.util.Map;
import retrofit2.Retrofit;

public final class DaggerApp_HiltComponents_SingletonC {

  /**
   * Every private method below builds a new object on each call and keeps no reference to it.
   * Anything shared between consumers is shared only because the matching Provider field returns
   * the same value, so moving a dependency from a method to a field, or back, changes whether it
   * is shared.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The module instances are kept so that each factory call can pass its module to the module's
     * instance provide method. They are final and are passed to every call.
     */
    private final RepositoryModule repositoryModule;

    private final DispatchersModule dispatchersModule;

    private final ServiceApiModule serviceApiModule;

    private final AndroidModule androidModule;

    private final DomainUseCaseModule domainUseCaseModule;

    private final MapboxModule mapboxModule;

    /**
     * The Provider fields are not final and are not set in the code here. Each must be assigned
     * before any method below calls get() on it; an unassigned field makes that call throw
     * NullPointerException.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<UserProvider> provideUserRepositoryProvider;

    private Provider<NetworkInfoProvider> provideNetworkInfoRepositoryProvider;

    private Provider<DashboardProvider> provideDashboardRepositoryProvider;

    private Provider<GeocodingProvider> provideGeocodingRepositoryProvider;

    private Provider<AnalyticsEventRouterClientImpl> analyticsEventRouterClientImplProvider;

    private Provider<SettingsProvider> provideSettingsRepositoryProvider;

    private Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

    private Provider<BasemapsProvider> provideBasemapsRepositoryProvider;

    private Provider<CacheProvider> provideCacheRepositoryProvider;

    private Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

    private Provider<GetStateUseCase> getStateUseCaseProvider;

    private Provider<MapProvider> provideMapRepositoryProvider;

    private Provider<FilterProvider> provideFilterRepositoryProvider;

    private Provider<OverlaysProvider> provideMaprightLayerRepositoryProvider;

    private Provider<Integer> providePixelRatioProvider;

    private Provider<String> provideHousingDevelopmentBuilderProvider;

    private Provider<String> provideHousingDevelopmentDeveloperProvider;

    private Provider<UserPreferencesDataSource> provideUserPreferencesDataSourceProvider;

    private Provider<String> providePipelineStatusInServiceProvider;

    private Provider<String> providePipelineStatusAbandonedProvider;

    private Provider<String> providePipelineStatusRetiredProvider;

    private Provider<ParcelsProvider> provideParcelsRepositoryProvider;

    private Provider<PhotosProvider> providePhotosRepositoryProvider;

    private Provider<RemoteConfigProvider> provideRemoteConfigRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<BuildInfo> provideBuildInformationProvider;

    private Provider<RecentSearchResultsRepository> recentSearchResultsRepositoryProvider;

    private Provider<UserOverlaysManager> provideUserOverlaysManagerProvider;

    private FetchPointParcelInfoUseCase fetchPointParcelInfoUseCase() {
      return DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory.provideFetchParcelInfoUseCase(domainUseCaseModule, provideParcelsRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), provideSettingsRepositoryProvider.get());
    }

    private WaterWellsLayerInfoUseCase waterWellsLayerInfoUseCase() {
      return new WaterWellsLayerInfoUseCase(getLayerInfoUseCase());
    }

    private LayerInfoUseCase layerInfoUseCase() {
      // LayerInfoUseCase wraps a newly obtained getLayerInfoUseCase() value. It is used as an
      // input by both the pipelines and housing-development use cases.
      return new LayerInfoUseCase(getLayerInfoUseCase());
    }

    private PipelinesLayerInfoUseCase pipelinesLayerInfoUseCase() {
      // The three status strings are all Provider<String>, so the compiler cannot catch a
      // reordering. The in-service, abandoned and retired values must stay in the constructor's
      // parameter order, or pipelines are labelled with the wrong status.
      return new PipelinesLayerInfoUseCase(layerInfoUseCase(), providePipelineStatusInServiceProvider.get(), providePipelineStatusAbandonedProvider.get(), providePipelineStatusRetiredProvider.get());
    }

    private Map<String, String> namedMapOfStringAndString() {
      // The soils class map is built again through the module on every call, so each
      // SoilsLayerInfoUseCase gets the map the module returns at that moment. It is not cached
      // here.
      return AndroidModule_ProvideSoilsClassMapFactory.provideSoilsClassMap(androidModule, context());
    }

    private SoilsLayerInfoUseCase soilsLayerInfoUseCase() {
      return new SoilsLayerInfoUseCase(namedMapOfStringAndString(), getLayerInfoUseCase());
    }

    private HousingDevelopmentInfoUseCase housingDevelopmentInfoUseCase() {
      // The two layer-info arguments are built separately: getLayerInfoUseCase() is called once
      // here and again inside layerInfoUseCase(), so the use case receives two independently
      // obtained values rather than one shared instance. The builder and developer strings share
      // the type String, so swapping them still compiles; their positions must match the
      // constructor.
      return new HousingDevelopmentInfoUseCase(getLayerInfoUseCase(), layerInfoUseCase(), provideHousingDevelopmentBuilderProvider.get(), provideHousingDevelopmentDeveloperProvider.get());
    }

    private FemaFloodplainLayerInfoUseCase femaFloodplainLayerInfoUseCase() {
      return new FemaFloodplainLayerInfoUseCase(getLayerInfoUseCase());
    }

    private GetDashboardItemInfoUseCase getDashboardItemInfoUseCase() {
      return DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory.provideGetDashboardItemInfoUseCase(domainUseCaseModule, provideDashboardRepositoryProvider.get());
    }

    private GetMapUseCase getMapUseCase() {
      return DomainUseCaseModule_ProvideGetMapUseCaseFactory.provideGetMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), getSettingsUseCaseProvider.get(), analyticsEventRouterClientImplProvider.get());
    }

    private FeatureSelectionUseCase featureSelectionUseCase() {
      // The dispatcher repository is requested from DispatchersModule on each call. The pixel
      // ratio comes from a Provider<Integer>, so it is read when the use case is built.
      return DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory.provideToolInstanceSelectionUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), providePixelRatioProvider.get());
    }

    private VerifyOutdatedMapUseCase verifyOutdatedMapUseCase() {
      return DomainUseCaseModule_ProvideVerifyOutdatedMapUseCaseFactory.provideVerifyOutdatedMapUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    private SaveMapUseCase saveMapUseCase() {
      // This builds its own VerifyOutdatedMapUseCase, separate from the one built for
      // SaveHomeMapUseCase. The two save paths share no state through it.
      return DomainUseCaseModule_ProvideSaveMapUseCaseFactory.provideSaveMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideDashboardRepositoryProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), verifyOutdatedMapUseCase());
    }

    private Show3DOnboardingUseCase show3DOnboardingUseCase() {
      return DomainUseCaseModule_ProvideShow3DOnboardingUseCaseFactory.provideShow3DOnboardingUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get());
    }

    private GetMapPhotosUseCase getMapPhotosUseCase() {
      // Photo loading combines the map repository, a dispatcher repository and
      // localStorageRepository(). The last two are obtained again for every GetMapPhotosUseCase.
      return DomainUseCaseModule_ProvideGetMapPhotosUseCaseFactory.provideGetMapPhotosUseCase(domainUseCaseModule, provideMapRepositoryProvider.get(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), localStorageRepository());
    }

    private SaveMapPhotosLocallyUseCase saveMapPhotosLocallyUseCase() {
      return DomainUseCaseModule_ProvideSaveMapPhotosLocallyUseCaseFactory.provideSaveMapPhotosLocallyUseCase(domainUseCaseModule, provideMapRepositoryProvider.get());
    }

    private DeletePhotosUseCase deletePhotosUseCase() {
      return DomainUseCaseModule_ProvideDeletePhotosUseCaseFactory.provideDeletePhotosUseCase(domainUseCaseModule, providePhotosRepositoryProvider.get());
    }

    private DisplayMetrics displayMetrics() {
      // DisplayMetrics is fetched through the module on each call with the current context()
      // rather than stored.
      return AndroidModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(androidModule, context());
    }

    private GetOverlayCategoriesUseCase getOverlayCategoriesUseCase() {
      return DomainUseCaseModule_ProvideGetOverlayCategoriesUseCaseFactory.provideGetOverlayCategoriesUseCase(domainUseCaseModule, provideMaprightLayerRepositoryProvider.get());
    }

    private CacheHomeMapLayerUseCase cacheHomeMapLayerUseCase() {
      return DomainUseCaseModule_ProvideCacheHomeMapLayerUseCaseFactory.provideCacheHomeMapLayerUseCase(domainUseCaseModule, provideCacheRepositoryProvider.get());
    }

    private ActivateOverlaysInMapUseCase activateOverlaysInMapUseCase() {
      // The method name and the factory name differ. The factory called here is the
      // category-in-map provider, but its return type is ActivateOverlaysInMapUseCase.
      return DomainUseCaseModule_ProvideSeeCategoryInMapUseCaseFactory.provideSeeCategoryInMapUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideMaprightLayerRepositoryProvider.get());
    }

    private LocationSelectionUseCase locationSelectionUseCase() {
      return DomainUseCaseModule_ProvideLocationSelectionUseCaseFactory.provideLocationSelectionUseCase(domainUseCaseModule, provideGeocodingRepositoryProvider.get());
    }

    private Get3DParametersUseCase get3DParametersUseCase() {
      return DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory.provideGet3DParametersUseCase(domainUseCaseModule, provideRemoteConfigRepositoryProvider.get());
    }

    private MapboxStyleHelper mapboxStyleHelper() {
      return MapboxModule_ProvideMapboxStyleHelperFactory.provideMapboxStyleHelper(mapboxModule, provideGsonProvider.get());
    }

    private ForgotPasswordService forgotPasswordService() {
      return ServiceApiModule_ProvideForgotPasswordServiceFactory.provideForgotPasswordService(serviceApiModule, provideRetrofitProvider.get());
    }

    private ForgotPasswordProvider forgotPasswordProvider() {
      // The forgot-password chain of service, provider and use case is rebuilt in full on every
      // forgotPasswordUseCase() call. Only the Retrofit instance and the network-info provider
      // come from Provider fields.
      return RepositoryModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository(repositoryModule, forgotPasswordService(), provideNetworkInfoRepositoryProvider.get());
    }

    private ForgotPasswordUseCase forgotPasswordUseCase() {
      return DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory.provideForgotPasswordUseCase(domainUseCaseModule, forgotPasswordProvider());
    }

    private SearchLocationUseCase searchLocationUseCase() {
      return DomainUseCaseModule_ProvideSearchLocationUseCaseFactory.provideSearchLocationUseCase(domainUseCaseModule, provideGeocodingRepositoryProvider.get());
    }

    private GetCachedHomeMapLayerUseCase getCachedHomeMapLayerUseCase() {
      // The cached home-map layer use case reads both the basemaps and cache providers. Both come
      // from Provider fields, so their sharing follows those fields.
      return DomainUseCaseModule_ProvideGetCachedHomeMapLayerUseCaseFactory.provideGetCachedHomeMapLayerUseCase(domainUseCaseModule, provideBasemapsRepositoryProvider.get(), provideCacheRepositoryProvider.get());
    }

    private SyncSettingsAndLayersUseCase syncSettingsAndLayersUseCase() {
      return DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory.provideSyncSettingsAndLayersUseCase(domainUseCaseModule, provideSettingsRepositoryProvider.get());
    }

    private GetHomeMapUseCase getHomeMapUseCase() {
      // Eleven dependencies are passed positionally and must follow the factory's parameter list.
      // Java evaluates arguments left to right, so each get() and each nested builder runs in the
      // order written. getCachedHomeMapLayerUseCase() and syncSettingsAndLayersUseCase() produce
      // new instances for every home-map use case.
      return DomainUseCaseModule_ProvideGetHomeMapUseCaseFactory.provideGetHomeMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideBuildInformationProvider.get(), provideCacheRepositoryProvider.get(), getStateUseCaseProvider.get(), getCachedHomeMapLayerUseCase(), getSettingsUseCaseProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), mapSettingsRepositoryProvider.get(), syncSettingsAndLayersUseCase(), provideUserRepositoryProvider.get());
    }

    private GetStateOnPointUseCase getStateOnPointUseCase() {
      return DomainUseCaseModule_ProvideGetStateOnPointUseCaseFactory.provideGetStateOnPointUseCase(domainUseCaseModule, DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideGeocodingRepositoryProvider.get());
    }

    private SaveHomeMapUseCase saveHomeMapUseCase() {
      // The VerifyOutdatedMapUseCase here is also newly built and takes the same map repository
      // from provideMapRepositoryProvider.
      return DomainUseCaseModule_ProvideSaveHomeMapUseCaseFactory.provideSaveHomeMapUseCase(domainUseCaseModule, analyticsEventRouterClientImplProvider.get(), provideMapRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), verifyOutdatedMapUseCase());
    }

    private GetSharedMapFiltersUseCase getSharedMapFiltersUseCase() {
      return DomainUseCaseModule_ProvideGetSharedMapFiltersUseCaseFactory.provideGetSharedMapFiltersUseCase(domainUseCaseModule, provideFilterRepositoryProvider.get());
    }

    private DeleteAllRecentSearchResultsUseCase deleteAllRecentSearchResultsUseCase() {
      return new DeleteAllRecentSearchResultsUseCase(recentSearchResultsRepositoryProvider.get());
    }

    private SignOutUseCase signOutUseCase() {
      // Sign-out gathers nine collaborators. The DeleteAllRecentSearchResultsUseCase and the
      // dispatcher lookup are rebuilt on each call, while the user, cache, analytics, overlays and
      // preferences dependencies come from their Provider fields.
      return new SignOutUseCase(DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule), provideUserRepositoryProvider.get(), provideCacheRepositoryProvider.get(), cleanDatabaseInSignOutUseCase(), featureFlagUseCase(), analyticsEventRouterClientImplProvider.get(), provideUserOverlaysManagerProvider.get(), provideUserPreferencesDataSourceProvider.get(), deleteAllRecentSearchResultsUseCase());
    }

    private SetDeviceIdUseCase setDeviceIdUseCase() {
      // The device id is a plain Provider<String>. Any other String provider placed in this
      // position would compile unnoticed.
      return DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory.providesSetDeviceIdUseCase(domainUseCaseModule, provideDeviceIdProvider.get(), provideUserRepositoryProvider.get(), provideNetworkInfoRepositoryProvider.get(), provideUserPreferencesDataSourceProvider.get());
    }

    private GetAdvertisingIdUseCase getAdvertisingIdUseCase() {
      // The advertising-id use case is built directly with context() and a dispatcher repository.
      // No module method is involved.
      return new GetAdvertisingIdUseCase(context(), DispatchersModule_ProvideDispatcherRepositoryFactory.provideDispatcherRepository(dispatchersModule));
    }
  }
}
