/*
 * Builds HomeMapViewModel instances for Dagger by holding one provider per dependency and
 * resolving all of them each time an instance is requested. Thirty-three providers are stored. The
 * first twenty-five feed the HomeMapViewModel constructor through newInstance, and the last eight
 * are handed to BaseMapViewModel_MembersInjector after the view model exists. The two static
 * create overloads build the factory from either javax.inject providers or Dagger providers,
 * converting the former with Providers.asDaggerProvider. The only state is the set of final
 * provider references fixed at construction, so one factory can serve any number of get calls.
 */
package com.garritix.android.ui.dashboard.homemap;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase;
import com.garritix.android.domain.map.common.AddPinInstanceUseCase;
import com.garritix.android.domain.map.common.EditPinInstanceUseCase;
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase;
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.SaveHomeMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.home.GetHomeMapUseCase;
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase;
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.MapSettingsProvider;
import com.garritix.android.ui.employeesonly.DeveloperToolsProvider;
import com.garritix.android.ui.map.base.BaseMapViewModel_MembersInjector;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps no cached view model: every get call asks all thirty-three providers again and returns a
 * new HomeMapViewModel, so whether two view models share a dependency object depends only on how
 * each provider was bound, not on this class.
 */
public final class HomeMapViewModel_Factory implements Factory<HomeMapViewModel> {
  /**
   * Fields from here through mapVMDelegateProvider are the constructor dependencies, kept in the
   * same order as the HomeMapViewModel constructor parameters; adding, removing or moving one
   * means changing the constructor below, both create overloads, newInstance and get together, or
   * the positional argument lists stop lining up.
   */
  private final Provider<AddPinInstanceUseCase> addPinInstanceUseCaseProvider;

  private final Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider;

  private final Provider<GetHomeMapUseCase> getHomeMapUseCaseProvider;

  private final Provider<GetStateOnPointUseCase> getStateOnPointUseCaseProvider;

  private final Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider;

  private final Provider<EditPinInstanceUseCase> editPinInstanceUseCaseProvider;

  private final Provider<SaveHomeMapUseCase> saveHomeMapUseCaseProvider;

  private final Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider;

  private final Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider;

  /**
   * Supplies a whole String array; get hands the reference this provider returns straight to the
   * view model without reading or checking it, so an empty or null array reaches the constructor
   * as is.
   */
  private final Provider<String[]> usStatesProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  /**
   * The field is a Dagger Provider whose value is itself a NetworkInfoProvider; cacheProvider,
   * developerToolsProvider, mapSettingsProvider and dispatcherProvider follow the same naming,
   * where the field name matches the provided type instead of carrying an extra Provider suffix.
   */
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  /**
   * Unlike the neighbouring delegate providers, this one supplies a factory type, and get passes
   * that factory object through to the view model unchanged.
   */
  private final Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

  private final Provider<CacheProvider> cacheProvider;

  private final Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider;

  private final Provider<DeveloperToolsProvider> developerToolsProvider;

  private final Provider<MapSettingsProvider> mapSettingsProvider;

  /**
   * The eight delegate providers from here through mapVMDelegateProvider fill the last eight
   * constructor parameters, in the same order they appear in newInstance and in the argument list
   * inside get.
   */
  private final Provider<OfflineVMDelegate> offlineVMDelegateProvider;

  private final Provider<LayersVMDelegate> layersVMDelegateProvider;

  private final Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider;

  private final Provider<LocationVMDelegate> locationVMDelegateProvider;

  private final Provider<PhotoVMDelegate> photoVMDelegateProvider;

  private final Provider<MapboxVMDelegate> mapboxVMDelegateProvider;

  private final Provider<FiltersVMDelegate> filtersVMDelegateProvider;

  private final Provider<MapVMDelegate> mapVMDelegateProvider;

  /**
   * This field and the seven after it are not constructor arguments; get resolves them only after
   * the view model is built and passes each value to BaseMapViewModel_MembersInjector, so they
   * reach the instance through the member injector rather than its constructor.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetMapUseCase> getMapUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs; nothing
   * is checked here, so a null provider is accepted silently and only fails with a
   * NullPointerException when get first calls it.
   */
  public HomeMapViewModel_Factory(Provider<AddPinInstanceUseCase> addPinInstanceUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<GetHomeMapUseCase> getHomeMapUseCaseProvider,
      Provider<GetStateOnPointUseCase> getStateOnPointUseCaseProvider,
      Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<EditPinInstanceUseCase> editPinInstanceUseCaseProvider,
      Provider<SaveHomeMapUseCase> saveHomeMapUseCaseProvider,
      Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider,
      Provider<String[]> usStatesProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      Provider<DeveloperToolsProvider> developerToolsProvider,
      Provider<MapSettingsProvider> mapSettingsProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    // The order of these assignments has no effect on behaviour; what matters is that each
    // parameter is paired with its same-named field, because get reads the fields by name, and a
    // mismatched pairing would pass one dependency's provider where another is expected.
    this.addPinInstanceUseCaseProvider = addPinInstanceUseCaseProvider;
    this.getAddressOnPointUseCaseProvider = getAddressOnPointUseCaseProvider;
    this.getHomeMapUseCaseProvider = getHomeMapUseCaseProvider;
    this.getStateOnPointUseCaseProvider = getStateOnPointUseCaseProvider;
    this.mapLayerSelectionActionUseCaseProvider = mapLayerSelectionActionUseCaseProvider;
    this.editPinInstanceUseCaseProvider = editPinInstanceUseCaseProvider;
    this.saveHomeMapUseCaseProvider = saveHomeMapUseCaseProvider;
    this.cacheHomeMapLayerUseCaseProvider = cacheHomeMapLayerUseCaseProvider;
    this.verifyOutdatedMapUseCaseProvider = verifyOutdatedMapUseCaseProvider;
    this.usStatesProvider = usStatesProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.fitToGeometryVMDelegateFactoryProvider = fitToGeometryVMDelegateFactoryProvider;
    this.cacheProvider = cacheProvider;
    this.getCurrentMapBBOXUseCaseProvider = getCurrentMapBBOXUseCaseProvider;
    this.developerToolsProvider = developerToolsProvider;
    this.mapSettingsProvider = mapSettingsProvider;
    this.offlineVMDelegateProvider = offlineVMDelegateProvider;
    this.layersVMDelegateProvider = layersVMDelegateProvider;
    this.mapEditionVMDelegateProvider = mapEditionVMDelegateProvider;
    this.locationVMDelegateProvider = locationVMDelegateProvider;
    this.photoVMDelegateProvider = photoVMDelegateProvider;
    this.mapboxVMDelegateProvider = mapboxVMDelegateProvider;
    this.filtersVMDelegateProvider = filtersVMDelegateProvider;
    this.mapVMDelegateProvider = mapVMDelegateProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.featureSelectionUseCaseProvider = featureSelectionUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getMapUseCaseProvider = getMapUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getShouldFetchFromServiceUseCaseProvider = getShouldFetchFromServiceUseCaseProvider;
  }

  /**
   * Resolves dependencies in a fixed order: the twenty-five constructor providers first, as
   * arguments to newInstance, then the eight member providers one by one after construction.
   * Because the member values are handed over only after the constructor returns, code that runs
   * inside the HomeMapViewModel constructor cannot rely on any of those eight values.
   */
  @Override
  public HomeMapViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, from addPinInstanceUseCaseProvider to mapVMDelegateProvider; if one of them throws,
    // the providers after it are never called and no view model is created.
    HomeMapViewModel instance = newInstance(addPinInstanceUseCaseProvider.get(), getAddressOnPointUseCaseProvider.get(), getHomeMapUseCaseProvider.get(), getStateOnPointUseCaseProvider.get(), mapLayerSelectionActionUseCaseProvider.get(), editPinInstanceUseCaseProvider.get(), saveHomeMapUseCaseProvider.get(), cacheHomeMapLayerUseCaseProvider.get(), verifyOutdatedMapUseCaseProvider.get(), usStatesProvider.get(), userPreferencesDataSourceProvider.get(), networkInfoProvider.get(), fitToGeometryVMDelegateFactoryProvider.get(), cacheProvider.get(), getCurrentMapBBOXUseCaseProvider.get(), developerToolsProvider.get(), mapSettingsProvider.get(), offlineVMDelegateProvider.get(), layersVMDelegateProvider.get(), mapEditionVMDelegateProvider.get(), locationVMDelegateProvider.get(), photoVMDelegateProvider.get(), mapboxVMDelegateProvider.get(), filtersVMDelegateProvider.get(), mapVMDelegateProvider.get());
    // Each injector call sets one member on the new instance. If any provider in this sequence
    // throws, the view model has already been constructed, but get exits without returning it, so
    // that partly set up instance is simply dropped.
    BaseMapViewModel_MembersInjector.injectAnalyticsEventRouterClient(instance, analyticsEventRouterClientProvider.get());
    BaseMapViewModel_MembersInjector.injectFeatureSelectionUseCase(instance, featureSelectionUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectGetMapUseCase(instance, getMapUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectSaveMapUseCase(instance, saveMapUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    BaseMapViewModel_MembersInjector.injectGetShouldFetchFromServiceUseCase(instance, getShouldFetchFromServiceUseCaseProvider.get());
    // Only at this point is the instance complete, with all twenty-five constructor arguments and
    // all eight injected members in place.
    return instance;
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider before
   * calling the constructor, so the factory always stores Dagger provider types; the argument
   * order here must match the constructor exactly.
   */
  public static HomeMapViewModel_Factory create(
      javax.inject.Provider<AddPinInstanceUseCase> addPinInstanceUseCaseProvider,
      javax.inject.Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      javax.inject.Provider<GetHomeMapUseCase> getHomeMapUseCaseProvider,
      javax.inject.Provider<GetStateOnPointUseCase> getStateOnPointUseCaseProvider,
      javax.inject.Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      javax.inject.Provider<EditPinInstanceUseCase> editPinInstanceUseCaseProvider,
      javax.inject.Provider<SaveHomeMapUseCase> saveHomeMapUseCaseProvider,
      javax.inject.Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      javax.inject.Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider,
      javax.inject.Provider<String[]> usStatesProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      javax.inject.Provider<CacheProvider> cacheProvider,
      javax.inject.Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      javax.inject.Provider<DeveloperToolsProvider> developerToolsProvider,
      javax.inject.Provider<MapSettingsProvider> mapSettingsProvider,
      javax.inject.Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      javax.inject.Provider<LayersVMDelegate> layersVMDelegateProvider,
      javax.inject.Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      javax.inject.Provider<LocationVMDelegate> locationVMDelegateProvider,
      javax.inject.Provider<PhotoVMDelegate> photoVMDelegateProvider,
      javax.inject.Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      javax.inject.Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      javax.inject.Provider<MapVMDelegate> mapVMDelegateProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetMapUseCase> getMapUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    // Wrapping happens once, here at creation, not on each get call, so the per-instance cost in
    // get is the same whichever overload built the factory.
    return new HomeMapViewModel_Factory(Providers.asDaggerProvider(addPinInstanceUseCaseProvider), Providers.asDaggerProvider(getAddressOnPointUseCaseProvider), Providers.asDaggerProvider(getHomeMapUseCaseProvider), Providers.asDaggerProvider(getStateOnPointUseCaseProvider), Providers.asDaggerProvider(mapLayerSelectionActionUseCaseProvider), Providers.asDaggerProvider(editPinInstanceUseCaseProvider), Providers.asDaggerProvider(saveHomeMapUseCaseProvider), Providers.asDaggerProvider(cacheHomeMapLayerUseCaseProvider), Providers.asDaggerProvider(verifyOutdatedMapUseCaseProvider), Providers.asDaggerProvider(usStatesProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(fitToGeometryVMDelegateFactoryProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(getCurrentMapBBOXUseCaseProvider), Providers.asDaggerProvider(developerToolsProvider), Providers.asDaggerProvider(mapSettingsProvider), Providers.asDaggerProvider(offlineVMDelegateProvider), Providers.asDaggerProvider(layersVMDelegateProvider), Providers.asDaggerProvider(mapEditionVMDelegateProvider), Providers.asDaggerProvider(locationVMDelegateProvider), Providers.asDaggerProvider(photoVMDelegateProvider), Providers.asDaggerProvider(mapboxVMDelegateProvider), Providers.asDaggerProvider(filtersVMDelegateProvider), Providers.asDaggerProvider(mapVMDelegateProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(featureSelectionUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getMapUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider));
  }

  /**
   * Takes Dagger providers that need no conversion and passes them to the constructor unchanged,
   * with no wrapping step.
   */
  public static HomeMapViewModel_Factory create(
      Provider<AddPinInstanceUseCase> addPinInstanceUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<GetHomeMapUseCase> getHomeMapUseCaseProvider,
      Provider<GetStateOnPointUseCase> getStateOnPointUseCaseProvider,
      Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<EditPinInstanceUseCase> editPinInstanceUseCaseProvider,
      Provider<SaveHomeMapUseCase> saveHomeMapUseCaseProvider,
      Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      Provider<VerifyOutdatedMapUseCase> verifyOutdatedMapUseCaseProvider,
      Provider<String[]> usStatesProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      Provider<DeveloperToolsProvider> developerToolsProvider,
      Provider<MapSettingsProvider> mapSettingsProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    // Both create overloads end in the same constructor, so a factory built either way stores the
    // same kind of fields and behaves identically in get.
    return new HomeMapViewModel_Factory(addPinInstanceUseCaseProvider, getAddressOnPointUseCaseProvider, getHomeMapUseCaseProvider, getStateOnPointUseCaseProvider, mapLayerSelectionActionUseCaseProvider, editPinInstanceUseCaseProvider, saveHomeMapUseCaseProvider, cacheHomeMapLayerUseCaseProvider, verifyOutdatedMapUseCaseProvider, usStatesProvider, userPreferencesDataSourceProvider, networkInfoProvider, fitToGeometryVMDelegateFactoryProvider, cacheProvider, getCurrentMapBBOXUseCaseProvider, developerToolsProvider, mapSettingsProvider, offlineVMDelegateProvider, layersVMDelegateProvider, mapEditionVMDelegateProvider, locationVMDelegateProvider, photoVMDelegateProvider, mapboxVMDelegateProvider, filtersVMDelegateProvider, mapVMDelegateProvider, analyticsEventRouterClientProvider, featureSelectionUseCaseProvider, signOutUseCaseProvider, getMapUseCaseProvider, getSettingsUseCaseProvider, saveMapUseCaseProvider, dispatcherProvider, getShouldFetchFromServiceUseCaseProvider);
  }

  /**
   * Calls only the HomeMapViewModel constructor with values the caller has already resolved.
   * Unlike get, it does not run BaseMapViewModel_MembersInjector, so it sets none of the eight
   * member values that get injects afterwards, and a caller using it directly must supply those
   * through the injector itself.
   */
  public static HomeMapViewModel newInstance(AddPinInstanceUseCase addPinInstanceUseCase,
      GetAddressOnPointUseCase getAddressOnPointUseCase, GetHomeMapUseCase getHomeMapUseCase,
      GetStateOnPointUseCase getStateOnPointUseCase,
      MapLayerSelectionActionUseCase mapLayerSelectionActionUseCase,
      EditPinInstanceUseCase editPinInstanceUseCase, SaveHomeMapUseCase saveHomeMapUseCase,
      CacheHomeMapLayerUseCase cacheHomeMapLayerUseCase,
      VerifyOutdatedMapUseCase verifyOutdatedMapUseCase, String[] usStates,
      UserPreferencesDataSource userPreferencesDataSource, NetworkInfoProvider networkInfoProvider,
      FitToGeometryVMDelegateFactory fitToGeometryVMDelegateFactory, CacheProvider cacheProvider,
      GetCurrentMapBBOXUseCase getCurrentMapBBOXUseCase,
      DeveloperToolsProvider developerToolsProvider, MapSettingsProvider mapSettingsProvider,
      OfflineVMDelegate offlineVMDelegate, LayersVMDelegate layersVMDelegate,
      MapEditionVMDelegate mapEditionVMDelegate, LocationVMDelegate locationVMDelegate,
      PhotoVMDelegate photoVMDelegate, MapboxVMDelegate mapboxVMDelegate,
      FiltersVMDelegate filtersVMDelegate, MapVMDelegate mapVMDelegate) {
    // Arguments are forwarded in their declared order, which must stay aligned with the
    // HomeMapViewModel constructor parameters; the same twenty-five values arrive here from get in
    // that order.
    return new HomeMapViewModel(addPinInstanceUseCase, getAddressOnPointUseCase, getHomeMapUseCase, getStateOnPointUseCase, mapLayerSelectionActionUseCase, editPinInstanceUseCase, saveHomeMapUseCase, cacheHomeMapLayerUseCase, verifyOutdatedMapUseCase, usStates, userPreferencesDataSource, networkInfoProvider, fitToGeometryVMDelegateFactory, cacheProvider, getCurrentMapBBOXUseCase, developerToolsProvider, mapSettingsProvider, offlineVMDelegate, layersVMDelegate, mapEditionVMDelegate, locationVMDelegate, photoVMDelegate, mapboxVMDelegate, filtersVMDelegate, mapVMDelegate);
  }
}
