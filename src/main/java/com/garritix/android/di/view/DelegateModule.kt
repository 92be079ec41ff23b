/*
 * Builds the view-model delegates for the map screens. Each provider method takes use cases,
 * providers and helpers from the Dagger graph, passes them by named argument to the matching Impl,
 * and returns the result under its interface type. None of the methods carries a scope annotation,
 * so Dagger calls the method again for every injection and two consumers never receive the same
 * delegate instance. DispatcherProvider reaches every delegate except the photo and Mapbox ones.
 * DisplayToolInstancesUseCase goes to the track, map-edition and map delegates; whether they get
 * one instance or separate ones depends on how that use case is bound.
 */
package com.garritix.android.di.view

import com.google.gson.Gson
import com.mapbox.maps.MapInitOptions
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase
import com.garritix.android.domain.map.common.Get3DParametersUseCase
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.edit.GetMapStyleUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.ModifyToolUseCase
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase
import com.garritix.android.domain.map.offline.DownloadMapUseCase
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase
import com.garritix.android.domain.map.tour.TrackUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.provider.LocationInfoProvider
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.android.repository.network.OfflineManagerProvider
import com.garritix.android.ui.map.delegates.FiltersVMDelegate
import com.garritix.android.ui.map.delegates.FiltersVMDelegateImpl
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LayersVMDelegateImpl
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegateImpl
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegateImpl
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegateImpl
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegateImpl
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegateImpl
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegateImpl
import com.garritix.android.ui.map.delegates.TrackVMDelegate
import com.garritix.android.ui.map.delegates.TrackVMDelegateImpl
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegateImpl
import com.garritix.common.models.BuildInfo
import com.garritix.common.provider.DispatcherProvider
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class DelegateModule {

    /**
     * The Gson given to TrackVMDelegateImpl is whatever the graph binds for Gson, passed on
     * unchanged. Because the arguments are named, reordering the Impl's constructor parameters
     * does not break this call, but renaming one does.
     */
    @Provides
    fun provideTrackDelegate(
        trackUseCase: TrackUseCase,
        displayToolInstancesUseCase: DisplayToolInstancesUseCase,
        dispatcherProvider: DispatcherProvider,
        gson: Gson
    ): TrackVMDelegate =
        TrackVMDelegateImpl(
            trackUseCase = trackUseCase,
            displayToolInstancesUseCase = displayToolInstancesUseCase,
            dispatcherProvider = dispatcherProvider,
            gson = gson
        )

    /**
     * Seven dependencies go into the offline delegate: deletion, download, connection messaging,
     * map lookup and downloaded-info saving, plus OfflineManagerProvider and the dispatchers. A
     * new constructor parameter on OfflineVMDelegateImpl needs a matching parameter and argument
     * here, or the build fails.
     */
    @Provides
    fun provideOfflineVMDelegate(
        deleteOfflineDataUseCase: DeleteOfflineDataUseCase,
        downloadMapUseCase: DownloadMapUseCase,
        showConnectionMessageUseCase: ShowConnectionMessageUseCase,
        dispatcherProvider: DispatcherProvider,
        getMapUseCase: GetMapUseCase,
        offlineManagerProvider: OfflineManagerProvider,
        saveDownloadedMapInfoUseCase: SaveDownloadedMapInfoUseCase
    ): OfflineVMDelegate = OfflineVMDelegateImpl(
        deleteOfflineDataUseCase = deleteOfflineDataUseCase,
        downloadMapUseCase = downloadMapUseCase,
        showConnectionMessageUseCase = showConnectionMessageUseCase,
        dispatcherProvider = dispatcherProvider,
        getMapUseCase = getMapUseCase,
        offlineManagerProvider = offlineManagerProvider,
        saveDownloadedMapInfoUseCase = saveDownloadedMapInfoUseCase
    )

    /**
     * The layers delegate receives every basemap, overlay and overlay-category source together
     * with visibility toggling, home-map layer caching and overlay activation, so one object
     * serves the whole layer panel. The trailing commas let a new dependency be appended without
     * editing the previous line.
     */
    @Provides
    fun provideLayersVMDelegate(
        toggleLayerVisibilityUseCase: ToggleLayerVisibilityUseCase,
        getBasemapsUseCase: GetBasemapsUseCase,
        getOverlaysUseCase: GetOverlaysUseCase,
        getOverlayCategoriesUseCase: GetOverlayCategoriesUseCase,
        cacheHomeMapLayerUseCase: CacheHomeMapLayerUseCase,
        dispatcherProvider: DispatcherProvider,
        activateOverlaysInMapUseCase: ActivateOverlaysInMapUseCase,
    ): LayersVMDelegate = LayersVMDelegateImpl(
        toggleLayerVisibilityUseCase = toggleLayerVisibilityUseCase,
        getBasemapsUseCase = getBasemapsUseCase,
        getOverlaysUseCase = getOverlaysUseCase,
        getOverlayCategoriesUseCase = getOverlayCategoriesUseCase,
        cacheHomeMapLayerUseCase = cacheHomeMapLayerUseCase,
        dispatcherProvider = dispatcherProvider,
        activateOverlaysInMapUseCase = activateOverlaysInMapUseCase,
    )

    /**
     * iconUrl is the only plain String in this module, so it is told apart by the ICON_URL_NAME
     * qualifier. The graph must bind a String under exactly that name, or Dagger reports a missing
     * binding at build time. This delegate takes the most dependencies here, eight, including
     * MapSelectionController and ToolInstanceProvider.
     */
    @Provides
    fun provideMapEditionVMDelegate(
        displayToolInstancesUseCase: DisplayToolInstancesUseCase,
        removeToolInstanceUseCase: RemoveToolInstanceUseCase,
        modifyToolUseCase: ModifyToolUseCase,
        getFeatureAuditUseCase: GetFeatureAuditUseCase,
        dispatcherProvider: DispatcherProvider,
        mapSelectionController: MapSelectionController,
        toolInstanceProvider: ToolInstanceProvider,
        @Named("ICON_URL_NAME") iconUrl: String
    ): MapEditionVMDelegate = MapEditionVMDelegateImpl(
        displayToolInstancesUseCase = displayToolInstancesUseCase,
        removeToolInstanceUseCase = removeToolInstanceUseCase,
        modifyToolUseCase = modifyToolUseCase,
        getFeatureAuditUseCase = getFeatureAuditUseCase,
        dispatcherProvider = dispatcherProvider,
        mapSelectionController = mapSelectionController,
        toolInstanceProvider = toolInstanceProvider,
        iconUrl = iconUrl
    )

    /**
     * The parameter getCurrentUserLocationUseCase is handed to the Impl under the name
     * getUserLocationUseCase. A rename on either side has to keep these two names paired in the
     * named argument. AnalyticsEventRouterClient reaches only this delegate in this module.
     */
    @Provides
    fun provideLocationVMDelegate(
        getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
        locationSelectionUseCase: LocationSelectionUseCase,
        getAddressOnPointUseCase: GetAddressOnPointUseCase,
        locationInfoProvider: LocationInfoProvider,
        dispatcherProvider: DispatcherProvider,
        analyticsEventRouterClient: AnalyticsEventRouterClient,
    ): LocationVMDelegate =
        LocationVMDelegateImpl(
            getUserLocationUseCase = getCurrentUserLocationUseCase,
            locationSelectionUseCase = locationSelectionUseCase,
            getAddressOnPointUseCase = getAddressOnPointUseCase,
            locationInfoProvider = locationInfoProvider,
            dispatcherProvider = dispatcherProvider,
            analyticsEventRouterClient = analyticsEventRouterClient,
        )

    /**
     * The subscription delegate combines the two fetch-and-save use cases with
     * GetUserEntitlementsUseCase and BuildInfo. BuildInfo is passed as bound in the graph, so any
     * behaviour that depends on build details comes from that binding and not from this module.
     */
    @Provides
    fun provideSubscriptionVMDelegate(
        fetchAndSaveSubscriptionPlanUseCase: FetchAndSaveSubscriptionPlanUseCase,
        fetchAndSaveUserSubscriptionUseCase: FetchAndSaveUserSubscriptionUseCase,
        getUserEntitlementsUseCase: GetUserEntitlementsUseCase,
        dispatcherProvider: DispatcherProvider,
        buildInfo: BuildInfo
    ): SubscriptionVMDelegate = SubscriptionVMDelegateImpl(
        fetchAndSaveSubscriptionPlanUseCase = fetchAndSaveSubscriptionPlanUseCase,
        fetchAndSaveUserSubscriptionUseCase = fetchAndSaveUserSubscriptionUseCase,
        getUserEntitlementsUseCase = getUserEntitlementsUseCase,
        dispatcherProvider = dispatcherProvider,
        buildInfo = buildInfo
    )

    /**
     * The photo delegate has a single dependency and receives no DispatcherProvider, unlike most
     * delegates here. Any choice of thread therefore lies inside PhotoVMDelegateImpl or
     * SaveMapPhotosUseCase.
     */
    @Provides
    fun providePhotoVMDelegate(
        saveMapPhotosUseCase: SaveMapPhotosUseCase
    ): PhotoVMDelegate =
        PhotoVMDelegateImpl(
            saveMapPhotosUseCase = saveMapPhotosUseCase
        )

    @Provides
    fun provideMapboxVMDelegate(
        get3DParametersUseCase: Get3DParametersUseCase,
        show3DOnboardingUseCase: Show3DOnboardingUseCase,
        mapInitOptions: MapInitOptions,
    ): MapboxVMDelegate =
        MapboxVMDelegateImpl(
            get3DMapParametersUseCase = get3DParametersUseCase,
            show3DOnboardingUseCase = show3DOnboardingUseCase,
            mapInitOptions = mapInitOptions
        )

    /**
     * The filters delegate receives both the map's own filters and the shared-map filters, so a
     * single delegate can serve owned and shared maps. The method name uses "provides" rather than
     * "provide"; Dagger ignores method names, so this has no effect on binding.
     */
    @Provides
    fun providesFiltersVMDelegate(
        getMapFiltersUseCase: GetMapFiltersUseCase,
        getSharedMapFiltersUseCase: GetSharedMapFiltersUseCase,
        dispatcherProvider: DispatcherProvider,
    ): FiltersVMDelegate =
        FiltersVMDelegateImpl(
            getMapFiltersUseCase = getMapFiltersUseCase,
            getSharedMapFiltersUseCase = getSharedMapFiltersUseCase,
            dispatcherProvider = dispatcherProvider,
        )

    /**
     * The map delegate covers saving, deleting and styling a map along with displaying tool
     * instances. It returns a fresh MapVMDelegateImpl on each injection, so state kept inside it
     * is not shared between screens.
     */
    @Provides
    fun providesMapVMDelegate(
        dispatcherProvider: DispatcherProvider,
        displayToolInstancesUseCase: DisplayToolInstancesUseCase,
        saveMapUseCase: SaveMapUseCase,
        deleteMapUseCase: DeleteMapUseCase,
        getMapStyleUseCase: GetMapStyleUseCase
    ): MapVMDelegate =
        MapVMDelegateImpl(
            dispatcherProvider = dispatcherProvider,
            displayToolInstancesUseCase = displayToolInstancesUseCase,
            saveMapUseCase = saveMapUseCase,
            deleteMapUseCase = deleteMapUseCase,
            getMapStyleUseCase = getMapStyleUseCase
        )

}
