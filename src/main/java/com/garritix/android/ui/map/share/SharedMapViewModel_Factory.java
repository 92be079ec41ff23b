/*
 * Builds SharedMapViewModel instances from 25 injected providers, one for each constructor
 * argument. A caller uses one of the two create overloads once to get a factory, then calls get()
 * each time it needs a view model. get() pulls a value from every provider and hands the values to
 * newInstance, which calls the view model's constructor. The javax.inject overload wraps each
 * provider with Providers.asDaggerProvider first, while the other overload stores its providers as
 * given. The factory holds nothing but its final provider fields, so it needs no call order beyond
 * construction.
 */
package com.garritix.android.ui.map.share;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.map.share.GetSharedMapUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.user.GetCurrentUserIdUseCase;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no mutable state, and each get() builds a new SharedMapViewModel. Whether the objects
 * passed into that view model are new or shared is decided by the providers, not by this class.
 */
public final class SharedMapViewModel_Factory implements Factory<SharedMapViewModel> {
  /**
   * All 25 provider fields are final, set once in the constructor and read only by get(). Each
   * field lines up with the constructor parameter and the newInstance argument of the same name
   * and position.
   */
  private final Provider<GetSharedMapUseCase> getSharedMapUseCaseProvider;

  private final Provider<GetCurrentUserIdUseCase> getCurrentUserIdUseCaseProvider;

  private final Provider<SaveSharedDashboardItemsUseCase> saveSharedDashboardItemsUseCaseProvider;

  private final Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  /**
   * Despite its name, this field is a Provider wrapping a NetworkInfoProvider. get() unwraps it
   * with one get() call, and newInstance receives the inner NetworkInfoProvider under the same
   * name.
   */
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  /**
   * Named the same way as networkInfoProvider: a Provider whose value is itself a
   * DispatcherProvider, passed unchanged to the view model.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  /**
   * Unlike the nine delegate fields further down, this one supplies a
   * FitToGeometryVMDelegateFactory rather than a delegate, and get() passes that object through as
   * it is.
   */
  private final Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  /**
   * The SavedStateHandle comes from whatever binding supplies it. get() fetches it once for each
   * view model it builds, so each instance receives the handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * From here to the end of the field list are the nine delegate providers. They are passed last,
   * in this order, right after the SavedStateHandle.
   */
  private final Provider<OfflineVMDelegate> offlineVMDelegateProvider;

  private final Provider<LayersVMDelegate> layersVMDelegateProvider;

  private final Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider;

  private final Provider<LocationVMDelegate> locationVMDelegateProvider;

  private final Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider;

  private final Provider<PhotoVMDelegate> photoVMDelegateProvider;

  private final Provider<MapboxVMDelegate> mapboxVMDelegateProvider;

  private final Provider<FiltersVMDelegate> filtersVMDelegateProvider;

  private final Provider<MapVMDelegate> mapVMDelegateProvider;

  /**
   * Takes the providers positionally, in the same order as the fields, with no null checks. A null
   * provider is stored as it is and fails only later, with a NullPointerException, when get()
   * calls it. Provider types are invariant in their type argument and all 25 are different, so
   * passing them in the wrong order fails to compile rather than mixing up dependencies.
   */
  public SharedMapViewModel_Factory(Provider<GetSharedMapUseCase> getSharedMapUseCaseProvider,
      Provider<GetCurrentUserIdUseCase> getCurrentUserIdUseCaseProvider,
      Provider<SaveSharedDashboardItemsUseCase> saveSharedDashboardItemsUseCaseProvider,
      Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider) {
    // These are plain assignments only; no provider is called here. Building the factory therefore
    // touches none of the dependencies, and the first lookups happen at the first get().
    this.getSharedMapUseCaseProvider = getSharedMapUseCaseProvider;
    this.getCurrentUserIdUseCaseProvider = getCurrentUserIdUseCaseProvider;
    this.saveSharedDashboardItemsUseCaseProvider = saveSharedDashboardItemsUseCaseProvider;
    this.mapLayerSelectionActionUseCaseProvider = mapLayerSelectionActionUseCaseProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.featureSelectionUseCaseProvider = featureSelectionUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getShouldFetchFromServiceUseCaseProvider = getShouldFetchFromServiceUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.fitToGeometryVMDelegateFactoryProvider = fitToGeometryVMDelegateFactoryProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.offlineVMDelegateProvider = offlineVMDelegateProvider;
    this.layersVMDelegateProvider = layersVMDelegateProvider;
    this.mapEditionVMDelegateProvider = mapEditionVMDelegateProvider;
    this.locationVMDelegateProvider = locationVMDelegateProvider;
    this.subscriptionVMDelegateProvider = subscriptionVMDelegateProvider;
    this.photoVMDelegateProvider = photoVMDelegateProvider;
    this.mapboxVMDelegateProvider = mapboxVMDelegateProvider;
    this.filtersVMDelegateProvider = filtersVMDelegateProvider;
    this.mapVMDelegateProvider = mapVMDelegateProvider;
  }

  @Override
  public SharedMapViewModel get() {
    // Java evaluates these arguments left to right, so the 25 providers are called in field order.
    // If one throws, the providers after it are not called and no view model is created. Each call
    // repeats all 25 lookups and returns a new instance; for example, two calls to get() give two
    // distinct SharedMapViewModel objects.
    return newInstance(getSharedMapUseCaseProvider.get(), getCurrentUserIdUseCaseProvider.get(), saveSharedDashboardItemsUseCaseProvider.get(), mapLayerSelectionActionUseCaseProvider.get(), shareVisibilityUseCaseProvider.get(), networkInfoProvider.get(), dispatcherProvider.get(), signOutUseCaseProvider.get(), featureSelectionUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), getSettingsUseCaseProvider.get(), getShouldFetchFromServiceUseCaseProvider.get(), saveMapUseCaseProvider.get(), fitToGeometryVMDelegateFactoryProvider.get(), getOnOffFeatureFlagUseCaseProvider.get(), savedStateHandleProvider.get(), offlineVMDelegateProvider.get(), layersVMDelegateProvider.get(), mapEditionVMDelegateProvider.get(), locationVMDelegateProvider.get(), subscriptionVMDelegateProvider.get(), photoVMDelegateProvider.get(), mapboxVMDelegateProvider.get(), filtersVMDelegateProvider.get(), mapVMDelegateProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each of the 25 arguments is adapted to
   * the dagger.internal.Provider type the constructor needs, keeping the same order.
   */
  public static SharedMapViewModel_Factory create(
      javax.inject.Provider<GetSharedMapUseCase> getSharedMapUseCaseProvider,
      javax.inject.Provider<GetCurrentUserIdUseCase> getCurrentUserIdUseCaseProvider,
      javax.inject.Provider<SaveSharedDashboardItemsUseCase> saveSharedDashboardItemsUseCaseProvider,
      javax.inject.Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider,
      javax.inject.Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      javax.inject.Provider<LayersVMDelegate> layersVMDelegateProvider,
      javax.inject.Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      javax.inject.Provider<LocationVMDelegate> locationVMDelegateProvider,
      javax.inject.Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider,
      javax.inject.Provider<PhotoVMDelegate> photoVMDelegateProvider,
      javax.inject.Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      javax.inject.Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      javax.inject.Provider<MapVMDelegate> mapVMDelegateProvider) {
    // Providers.asDaggerProvider is applied once per argument here, when the factory is created,
    // so get() later works only with the adapted providers.
    return new SharedMapViewModel_Factory(Providers.asDaggerProvider(getSharedMapUseCaseProvider), Providers.asDaggerProvider(getCurrentUserIdUseCaseProvider), Providers.asDaggerProvider(saveSharedDashboardItemsUseCaseProvider), Providers.asDaggerProvider(mapLayerSelectionActionUseCaseProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(featureSelectionUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(fitToGeometryVMDelegateFactoryProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(offlineVMDelegateProvider), Providers.asDaggerProvider(layersVMDelegateProvider), Providers.asDaggerProvider(mapEditionVMDelegateProvider), Providers.asDaggerProvider(locationVMDelegateProvider), Providers.asDaggerProvider(subscriptionVMDelegateProvider), Providers.asDaggerProvider(photoVMDelegateProvider), Providers.asDaggerProvider(mapboxVMDelegateProvider), Providers.asDaggerProvider(filtersVMDelegateProvider), Providers.asDaggerProvider(mapVMDelegateProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values. It differs from the
   * one above only in parameter types, so Java picks between them by the static types of the
   * arguments. A call that mixes the two provider types matches neither overload and does not
   * compile.
   */
  public static SharedMapViewModel_Factory create(
      Provider<GetSharedMapUseCase> getSharedMapUseCaseProvider,
      Provider<GetCurrentUserIdUseCase> getCurrentUserIdUseCaseProvider,
      Provider<SaveSharedDashboardItemsUseCase> saveSharedDashboardItemsUseCaseProvider,
      Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<FiltersVMDelegate> filtersVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider) {
    // No adaptation step here: the given providers are stored directly, so these same provider
    // objects are the ones get() calls later.
    return new SharedMapViewModel_Factory(getSharedMapUseCaseProvider, getCurrentUserIdUseCaseProvider, saveSharedDashboardItemsUseCaseProvider, mapLayerSelectionActionUseCaseProvider, shareVisibilityUseCaseProvider, networkInfoProvider, dispatcherProvider, signOutUseCaseProvider, featureSelectionUseCaseProvider, sendAnalyticsEventUseCaseProvider, getSettingsUseCaseProvider, getShouldFetchFromServiceUseCaseProvider, saveMapUseCaseProvider, fitToGeometryVMDelegateFactoryProvider, getOnOffFeatureFlagUseCaseProvider, savedStateHandleProvider, offlineVMDelegateProvider, layersVMDelegateProvider, mapEditionVMDelegateProvider, locationVMDelegateProvider, subscriptionVMDelegateProvider, photoVMDelegateProvider, mapboxVMDelegateProvider, filtersVMDelegateProvider, mapVMDelegateProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved. Code
   * that has every dependency in hand can construct SharedMapViewModel this way without going
   * through get(). It performs no null checks of its own.
   */
  public static SharedMapViewModel newInstance(GetSharedMapUseCase getSharedMapUseCase,
      GetCurrentUserIdUseCase getCurrentUserIdUseCase,
      SaveSharedDashboardItemsUseCase saveSharedDashboardItemsUseCase,
      MapLayerSelectionActionUseCase mapLayerSelectionActionUseCase,
      ShareVisibilityUseCase shareVisibilityUseCase, NetworkInfoProvider networkInfoProvider,
      DispatcherProvider dispatcherProvider, SignOutUseCase signOutUseCase,
      FeatureSelectionUseCase featureSelectionUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, GetSettingsUseCase getSettingsUseCase,
      GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase, SaveMapUseCase saveMapUseCase,
      FitToGeometryVMDelegateFactory fitToGeometryVMDelegateFactory,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase, SavedStateHandle savedStateHandle,
      OfflineVMDelegate offlineVMDelegate, LayersVMDelegate layersVMDelegate,
      MapEditionVMDelegate mapEditionVMDelegate, LocationVMDelegate locationVMDelegate,
      SubscriptionVMDelegate subscriptionVMDelegate, PhotoVMDelegate photoVMDelegate,
      MapboxVMDelegate mapboxVMDelegate, FiltersVMDelegate filtersVMDelegate,
      MapVMDelegate mapVMDelegate) {
    // The arguments go straight to the SharedMapViewModel constructor in its declared order.
    // Adding, removing or reordering a constructor parameter means changing this call, the get()
    // call, both create overloads, the constructor and the field list together.
    return new SharedMapViewModel(getSharedMapUseCase, getCurrentUserIdUseCase, saveSharedDashboardItemsUseCase, mapLayerSelectionActionUseCase, shareVisibilityUseCase, networkInfoProvider, dispatcherProvider, signOutUseCase, featureSelectionUseCase, sendAnalyticsEventUseCase, getSettingsUseCase, getShouldFetchFromServiceUseCase, saveMapUseCase, fitToGeometryVMDelegateFactory, getOnOffFeatureFlagUseCase, savedStateHandle, offlineVMDelegate, layersVMDelegate, mapEditionVMDelegate, locationVMDelegate, subscriptionVMDelegate, photoVMDelegate, mapboxVMDelegate, filtersVMDelegate, mapVMDelegate);
  }
}
