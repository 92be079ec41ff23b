/*
 * Builds EditMapViewModel instances for the dependency graph by holding one provider per
 * constructor dependency and resolving them all when a view model is requested. The two static
 * create overloads are the usual entry points. One adapts plain javax.inject providers into
 * Dagger's internal Provider type before storing them, and the other stores Dagger providers as
 * they are. The instance method get then asks every stored provider for a value, in a fixed order,
 * and passes the results to newInstance, which calls the EditMapViewModel constructor. The final
 * provider fields are the only state, and they are set once in the constructor.
 */
package com.garritix.android.ui.map.edit;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase;
import com.garritix.android.domain.map.common.AddPhotoPointUseCase;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase;
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase;
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.photos.DeletePhotosUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.provider.ActiveMapProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.MapSettingsProvider;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.android.provider.ToolInstanceProvider;
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase;
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.android.ui.map.delegates.PhotoVMDelegate;
import com.garritix.android.ui.map.delegates.TrackVMDelegate;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;
import com.garritix.measure.draw.MeasurementController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Factory contract for EditMapViewModel. Each get call builds a fresh view
 * model from the stored providers. The order of the 44 providers mirrors the parameter order of
 * the EditMapViewModel constructor. Keeping that order aligned across the fields, the constructor,
 * get, both create overloads and newInstance is the main rule when changing this class.
 */
public final class EditMapViewModel_Factory implements Factory<EditMapViewModel> {
  /**
   * Each field stores a provider rather than a resolved object, so nothing is resolved when the
   * factory is built, and values are fetched once per get call. Fields are named after the
   * dependency they yield. Where the dependency type already ends in Provider, as with
   * networkInfoProvider, mapProvider or dispatcherProvider, the field drops the extra suffix.
   */
  private final Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider;

  private final Provider<GetDashboardItemInfoUseCase> getDashboardItemInfoUseCaseProvider;

  private final Provider<BlueLabelToastUseCase> blueLabelToastUseCaseProvider;

  private final Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  private final Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<GetMapUseCase> getMapUseCaseProvider;

  private final Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetMapPhotosUseCase> getMapPhotosUseCaseProvider;

  private final Provider<SaveMapPhotosLocallyUseCase> saveMapPhotosLocallyUseCaseProvider;

  private final Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider;

  private final Provider<DeletePhotosUseCase> deletePhotosUseCaseProvider;

  private final Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider;

  private final Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider;

  /**
   * Supplies the 22nd constructor argument. Because get queries it on every call, each view model
   * receives whatever handle this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds a provider of a NetworkInfoProvider, not the NetworkInfoProvider itself. get unwraps it
   * with a single get call, so the view model receives the inner object. The fields for
   * RemoteConfigProvider, ToolInstanceProvider, ActiveMapProvider, MapProvider, DispatcherProvider
   * and MapSettingsProvider follow the same two-level pattern.
   */
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<ToolInstanceProvider> toolInstanceProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<ActiveMapProvider> activeMapProvider;

  private final Provider<MapProvider> mapProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MapSettingsProvider> mapSettingsProvider;

  /**
   * Unlike the delegate fields further down, this one yields a factory object rather than a
   * finished delegate. This class therefore never builds a fit-to-geometry delegate itself; it
   * only hands the factory on as the 32nd argument.
   */
  private final Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider;

  private final Provider<MeasurementController> measurementControllerProvider;

  /**
   * Typed as Integer because generic providers work on reference types, while newInstance takes a
   * primitive int. In get the value is unboxed automatically. A provider yielding Integer 2 passes
   * int 2 as the 34th argument, and a provider yielding null throws NullPointerException inside
   * get, before the view model constructor runs.
   */
  private final Provider<Integer> pixelDensityRatioProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  private final Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider;

  /**
   * From here to the end of the field list the dependencies are ready-built delegates. They fill
   * the last eight constructor arguments, positions 37 through 44, with trackDelegate first and
   * mapVMDelegate last.
   */
  private final Provider<TrackVMDelegate> trackDelegateProvider;

  private final Provider<OfflineVMDelegate> offlineVMDelegateProvider;

  private final Provider<LayersVMDelegate> layersVMDelegateProvider;

  private final Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider;

  private final Provider<LocationVMDelegate> locationVMDelegateProvider;

  private final Provider<PhotoVMDelegate> photoVMDelegateProvider;

  private final Provider<MapboxVMDelegate> mapboxVMDelegateProvider;

  private final Provider<MapVMDelegate> mapVMDelegateProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider is only
   * noticed when get dereferences it. Callers normally reach this through one of the create
   * overloads, which take the same 44 providers in the same order.
   */
  public EditMapViewModel_Factory(Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<GetDashboardItemInfoUseCase> getDashboardItemInfoUseCaseProvider,
      Provider<BlueLabelToastUseCase> blueLabelToastUseCaseProvider,
      Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetMapPhotosUseCase> getMapPhotosUseCaseProvider,
      Provider<SaveMapPhotosLocallyUseCase> saveMapPhotosLocallyUseCaseProvider,
      Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider,
      Provider<DeletePhotosUseCase> deletePhotosUseCaseProvider,
      Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<ActiveMapProvider> activeMapProvider, Provider<MapProvider> mapProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MapSettingsProvider> mapSettingsProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<MeasurementController> measurementControllerProvider,
      Provider<Integer> pixelDensityRatioProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      Provider<TrackVMDelegate> trackDelegateProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider) {
    // Assignments follow parameter order one to one. Each parameter has the same name as its
    // field, so the this prefix is what keeps every assignment from writing the parameter back to
    // itself.
    this.mapLayerSelectionActionUseCaseProvider = mapLayerSelectionActionUseCaseProvider;
    this.getDashboardItemInfoUseCaseProvider = getDashboardItemInfoUseCaseProvider;
    this.blueLabelToastUseCaseProvider = blueLabelToastUseCaseProvider;
    this.addPhotoPointUseCaseProvider = addPhotoPointUseCaseProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.addToolInstanceUseCaseProvider = addToolInstanceUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.getMapUseCaseProvider = getMapUseCaseProvider;
    this.featureSelectionUseCaseProvider = featureSelectionUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.show3DOnboardingUseCaseProvider = show3DOnboardingUseCaseProvider;
    this.getShouldFetchFromServiceUseCaseProvider = getShouldFetchFromServiceUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getMapPhotosUseCaseProvider = getMapPhotosUseCaseProvider;
    this.saveMapPhotosLocallyUseCaseProvider = saveMapPhotosLocallyUseCaseProvider;
    this.toggleToolInstancesVisibilityUseCaseProvider = toggleToolInstancesVisibilityUseCaseProvider;
    this.deletePhotosUseCaseProvider = deletePhotosUseCaseProvider;
    this.getMapFiltersUseCaseProvider = getMapFiltersUseCaseProvider;
    this.getFeatureAuditUseCaseProvider = getFeatureAuditUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.toolInstanceProvider = toolInstanceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.activeMapProvider = activeMapProvider;
    this.mapProvider = mapProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapSettingsProvider = mapSettingsProvider;
    this.fitToGeometryVMDelegateFactoryProvider = fitToGeometryVMDelegateFactoryProvider;
    this.measurementControllerProvider = measurementControllerProvider;
    // Only the boxed provider is kept here. Unboxing to int happens later, once per get call.
    this.pixelDensityRatioProvider = pixelDensityRatioProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
    this.getCurrentMapBBOXUseCaseProvider = getCurrentMapBBOXUseCaseProvider;
    this.trackDelegateProvider = trackDelegateProvider;
    this.offlineVMDelegateProvider = offlineVMDelegateProvider;
    this.layersVMDelegateProvider = layersVMDelegateProvider;
    this.mapEditionVMDelegateProvider = mapEditionVMDelegateProvider;
    this.locationVMDelegateProvider = locationVMDelegateProvider;
    this.photoVMDelegateProvider = photoVMDelegateProvider;
    this.mapboxVMDelegateProvider = mapboxVMDelegateProvider;
    // After this line every field is set. The class has no setters and no further initialisation,
    // so the provider set is fixed for the lifetime of the factory.
    this.mapVMDelegateProvider = mapVMDelegateProvider;
  }

  /**
   * Produces a new EditMapViewModel on every call because newInstance always uses new. Nothing is
   * cached here, so two calls return two distinct objects, even when the underlying providers
   * return shared dependencies.
   */
  @Override
  public EditMapViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried strictly in field
    // order, from mapLayerSelectionActionUseCaseProvider to mapVMDelegateProvider. If any of them
    // throws, the remaining providers are not called and no view model is created. For example, a
    // failure in savedStateHandleProvider, the 22nd, leaves the last 22 untouched. Whether a
    // dependency is shared or new per call depends on the provider passed in, not on this method.
    return newInstance(mapLayerSelectionActionUseCaseProvider.get(), getDashboardItemInfoUseCaseProvider.get(), blueLabelToastUseCaseProvider.get(), addPhotoPointUseCaseProvider.get(), shareVisibilityUseCaseProvider.get(), addToolInstanceUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), getMapUseCaseProvider.get(), featureSelectionUseCaseProvider.get(), saveMapUseCaseProvider.get(), displayToolInstancesUseCaseProvider.get(), show3DOnboardingUseCaseProvider.get(), getShouldFetchFromServiceUseCaseProvider.get(), getSettingsUseCaseProvider.get(), signOutUseCaseProvider.get(), getMapPhotosUseCaseProvider.get(), saveMapPhotosLocallyUseCaseProvider.get(), toggleToolInstancesVisibilityUseCaseProvider.get(), deletePhotosUseCaseProvider.get(), getMapFiltersUseCaseProvider.get(), getFeatureAuditUseCaseProvider.get(), savedStateHandleProvider.get(), networkInfoProvider.get(), remoteConfigProvider.get(), toolInstanceProvider.get(), userPreferencesDataSourceProvider.get(), activeMapProvider.get(), mapProvider.get(), gsonProvider.get(), dispatcherProvider.get(), mapSettingsProvider.get(), fitToGeometryVMDelegateFactoryProvider.get(), measurementControllerProvider.get(), pixelDensityRatioProvider.get(), getOnOffFeatureFlagUseCaseProvider.get(), getCurrentMapBBOXUseCaseProvider.get(), trackDelegateProvider.get(), offlineVMDelegateProvider.get(), layersVMDelegateProvider.get(), mapEditionVMDelegateProvider.get(), locationVMDelegateProvider.get(), photoVMDelegateProvider.get(), mapboxVMDelegateProvider.get(), mapVMDelegateProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each provider is wrapped with
   * Providers.asDaggerProvider so the fields can be typed as Dagger's internal Provider. The
   * parameter list must keep the same order as the other overload and the constructor, because
   * arguments are matched by position.
   */
  public static EditMapViewModel_Factory create(
      javax.inject.Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      javax.inject.Provider<GetDashboardItemInfoUseCase> getDashboardItemInfoUseCaseProvider,
      javax.inject.Provider<BlueLabelToastUseCase> blueLabelToastUseCaseProvider,
      javax.inject.Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider,
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<GetMapUseCase> getMapUseCaseProvider,
      javax.inject.Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider,
      javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      javax.inject.Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetMapPhotosUseCase> getMapPhotosUseCaseProvider,
      javax.inject.Provider<SaveMapPhotosLocallyUseCase> saveMapPhotosLocallyUseCaseProvider,
      javax.inject.Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider,
      javax.inject.Provider<DeletePhotosUseCase> deletePhotosUseCaseProvider,
      javax.inject.Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      javax.inject.Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider,
      javax.inject.Provider<ToolInstanceProvider> toolInstanceProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<ActiveMapProvider> activeMapProvider,
      javax.inject.Provider<MapProvider> mapProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<MapSettingsProvider> mapSettingsProvider,
      javax.inject.Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      javax.inject.Provider<MeasurementController> measurementControllerProvider,
      javax.inject.Provider<Integer> pixelDensityRatioProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      javax.inject.Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      javax.inject.Provider<TrackVMDelegate> trackDelegateProvider,
      javax.inject.Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      javax.inject.Provider<LayersVMDelegate> layersVMDelegateProvider,
      javax.inject.Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      javax.inject.Provider<LocationVMDelegate> locationVMDelegateProvider,
      javax.inject.Provider<PhotoVMDelegate> photoVMDelegateProvider,
      javax.inject.Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      javax.inject.Provider<MapVMDelegate> mapVMDelegateProvider) {
    // Wrapping happens once, here at factory creation, not on each get, so the per-request path
    // only calls get on the stored providers. The wrapped objects forward get to the originals, so
    // values still come from the providers the caller passed in.
    return new EditMapViewModel_Factory(Providers.asDaggerProvider(mapLayerSelectionActionUseCaseProvider), Providers.asDaggerProvider(getDashboardItemInfoUseCaseProvider), Providers.asDaggerProvider(blueLabelToastUseCaseProvider), Providers.asDaggerProvider(addPhotoPointUseCaseProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(addToolInstanceUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(getMapUseCaseProvider), Providers.asDaggerProvider(featureSelectionUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(show3DOnboardingUseCaseProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getMapPhotosUseCaseProvider), Providers.asDaggerProvider(saveMapPhotosLocallyUseCaseProvider), Providers.asDaggerProvider(toggleToolInstancesVisibilityUseCaseProvider), Providers.asDaggerProvider(deletePhotosUseCaseProvider), Providers.asDaggerProvider(getMapFiltersUseCaseProvider), Providers.asDaggerProvider(getFeatureAuditUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(remoteConfigProvider), Providers.asDaggerProvider(toolInstanceProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(activeMapProvider), Providers.asDaggerProvider(mapProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(mapSettingsProvider), Providers.asDaggerProvider(fitToGeometryVMDelegateFactoryProvider), Providers.asDaggerProvider(measurementControllerProvider), Providers.asDaggerProvider(pixelDensityRatioProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider), Providers.asDaggerProvider(getCurrentMapBBOXUseCaseProvider), Providers.asDaggerProvider(trackDelegateProvider), Providers.asDaggerProvider(offlineVMDelegateProvider), Providers.asDaggerProvider(layersVMDelegateProvider), Providers.asDaggerProvider(mapEditionVMDelegateProvider), Providers.asDaggerProvider(locationVMDelegateProvider), Providers.asDaggerProvider(photoVMDelegateProvider), Providers.asDaggerProvider(mapboxVMDelegateProvider), Providers.asDaggerProvider(mapVMDelegateProvider));
  }

  /**
   * Overload for callers that already hold Dagger's internal Provider type. It skips the adapting
   * step and passes every provider straight to the constructor. Both overloads take 44 parameters
   * with identical names, so only the provider types tell them apart, and the caller's argument
   * types decide which one Java selects.
   */
  public static EditMapViewModel_Factory create(
      Provider<MapLayerSelectionActionUseCase> mapLayerSelectionActionUseCaseProvider,
      Provider<GetDashboardItemInfoUseCase> getDashboardItemInfoUseCaseProvider,
      Provider<BlueLabelToastUseCase> blueLabelToastUseCaseProvider,
      Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetMapPhotosUseCase> getMapPhotosUseCaseProvider,
      Provider<SaveMapPhotosLocallyUseCase> saveMapPhotosLocallyUseCaseProvider,
      Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider,
      Provider<DeletePhotosUseCase> deletePhotosUseCaseProvider,
      Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider,
      Provider<GetFeatureAuditUseCase> getFeatureAuditUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<ActiveMapProvider> activeMapProvider, Provider<MapProvider> mapProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<MapSettingsProvider> mapSettingsProvider,
      Provider<FitToGeometryVMDelegateFactory> fitToGeometryVMDelegateFactoryProvider,
      Provider<MeasurementController> measurementControllerProvider,
      Provider<Integer> pixelDensityRatioProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<GetCurrentMapBBOXUseCase> getCurrentMapBBOXUseCaseProvider,
      Provider<TrackVMDelegate> trackDelegateProvider,
      Provider<OfflineVMDelegate> offlineVMDelegateProvider,
      Provider<LayersVMDelegate> layersVMDelegateProvider,
      Provider<MapEditionVMDelegate> mapEditionVMDelegateProvider,
      Provider<LocationVMDelegate> locationVMDelegateProvider,
      Provider<PhotoVMDelegate> photoVMDelegateProvider,
      Provider<MapboxVMDelegate> mapboxVMDelegateProvider,
      Provider<MapVMDelegate> mapVMDelegateProvider) {
    // Performs no wrapping and no null checks. The factory keeps references to the same provider
    // objects given here, so later changes in what those providers return show up in every
    // subsequent get.
    return new EditMapViewModel_Factory(mapLayerSelectionActionUseCaseProvider, getDashboardItemInfoUseCaseProvider, blueLabelToastUseCaseProvider, addPhotoPointUseCaseProvider, shareVisibilityUseCaseProvider, addToolInstanceUseCaseProvider, sendAnalyticsEventUseCaseProvider, getMapUseCaseProvider, featureSelectionUseCaseProvider, saveMapUseCaseProvider, displayToolInstancesUseCaseProvider, show3DOnboardingUseCaseProvider, getShouldFetchFromServiceUseCaseProvider, getSettingsUseCaseProvider, signOutUseCaseProvider, getMapPhotosUseCaseProvider, saveMapPhotosLocallyUseCaseProvider, toggleToolInstancesVisibilityUseCaseProvider, deletePhotosUseCaseProvider, getMapFiltersUseCaseProvider, getFeatureAuditUseCaseProvider, savedStateHandleProvider, networkInfoProvider, remoteConfigProvider, toolInstanceProvider, userPreferencesDataSourceProvider, activeMapProvider, mapProvider, gsonProvider, dispatcherProvider, mapSettingsProvider, fitToGeometryVMDelegateFactoryProvider, measurementControllerProvider, pixelDensityRatioProvider, getOnOffFeatureFlagUseCaseProvider, getCurrentMapBBOXUseCaseProvider, trackDelegateProvider, offlineVMDelegateProvider, layersVMDelegateProvider, mapEditionVMDelegateProvider, locationVMDelegateProvider, photoVMDelegateProvider, mapboxVMDelegateProvider, mapVMDelegateProvider);
  }

  /**
   * Builds the view model from already-resolved objects. get calls it after querying the
   * providers, and a caller that already holds every dependency can call it directly without any
   * providers. pixelDensityRatio is a primitive int here, unlike its Integer provider, so this
   * method cannot receive null for it.
   */
  public static EditMapViewModel newInstance(
      MapLayerSelectionActionUseCase mapLayerSelectionActionUseCase,
      GetDashboardItemInfoUseCase getDashboardItemInfoUseCase,
      BlueLabelToastUseCase blueLabelToastUseCase, AddPhotoPointUseCase addPhotoPointUseCase,
      ShareVisibilityUseCase shareVisibilityUseCase, AddToolInstanceUseCase addToolInstanceUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, GetMapUseCase getMapUseCase,
      FeatureSelectionUseCase featureSelectionUseCase, SaveMapUseCase saveMapUseCase,
      DisplayToolInstancesUseCase displayToolInstancesUseCase,
      Show3DOnboardingUseCase show3DOnboardingUseCase,
      GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase,
      GetSettingsUseCase getSettingsUseCase, SignOutUseCase signOutUseCase,
      GetMapPhotosUseCase getMapPhotosUseCase,
      SaveMapPhotosLocallyUseCase saveMapPhotosLocallyUseCase,
      ToggleToolInstancesVisibilityUseCase toggleToolInstancesVisibilityUseCase,
      DeletePhotosUseCase deletePhotosUseCase, GetMapFiltersUseCase getMapFiltersUseCase,
      GetFeatureAuditUseCase getFeatureAuditUseCase, SavedStateHandle savedStateHandle,
      NetworkInfoProvider networkInfoProvider, RemoteConfigProvider remoteConfigProvider,
      ToolInstanceProvider toolInstanceProvider,
      UserPreferencesDataSource userPreferencesDataSource, ActiveMapProvider activeMapProvider,
      MapProvider mapProvider, Gson gson, DispatcherProvider dispatcherProvider,
      MapSettingsProvider mapSettingsProvider,
      FitToGeometryVMDelegateFactory fitToGeometryVMDelegateFactory,
      MeasurementController measurementController, int pixelDensityRatio,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase,
      GetCurrentMapBBOXUseCase getCurrentMapBBOXUseCase, TrackVMDelegate trackDelegate,
      OfflineVMDelegate offlineVMDelegate, LayersVMDelegate layersVMDelegate,
      MapEditionVMDelegate mapEditionVMDelegate, LocationVMDelegate locationVMDelegate,
      PhotoVMDelegate photoVMDelegate, MapboxVMDelegate mapboxVMDelegate,
      MapVMDelegate mapVMDelegate) {
    // Forwards all 44 arguments to the EditMapViewModel constructor in declaration order. A new
    // constructor parameter needs changes in seven places, all at the matching position: here, the
    // newInstance signature, get, both create overloads, the field list and the constructor
    // assignment. Otherwise the class stops compiling against the changed constructor.
    return new EditMapViewModel(mapLayerSelectionActionUseCase, getDashboardItemInfoUseCase, blueLabelToastUseCase, addPhotoPointUseCase, shareVisibilityUseCase, addToolInstanceUseCase, sendAnalyticsEventUseCase, getMapUseCase, featureSelectionUseCase, saveMapUseCase, displayToolInstancesUseCase, show3DOnboardingUseCase, getShouldFetchFromServiceUseCase, getSettingsUseCase, signOutUseCase, getMapPhotosUseCase, saveMapPhotosLocallyUseCase, toggleToolInstancesVisibilityUseCase, deletePhotosUseCase, getMapFiltersUseCase, getFeatureAuditUseCase, savedStateHandle, networkInfoProvider, remoteConfigProvider, toolInstanceProvider, userPreferencesDataSource, activeMapProvider, mapProvider, gson, dispatcherProvider, mapSettingsProvider, fitToGeometryVMDelegateFactory, measurementController, pixelDensityRatio, getOnOffFeatureFlagUseCase, getCurrentMapBBOXUseCase, trackDelegate, offlineVMDelegate, layersVMDelegate, mapEditionVMDelegate, locationVMDelegate, photoVMDelegate, mapboxVMDelegate, mapVMDelegate);
  }
}
