package com.garritix.android.ui.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.di.domain.DomainUseCaseModule
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.di.view.ActivityModule
import com.garritix.android.di.view.AndroidModule
import com.garritix.android.di.view.DelegateModule
import com.garritix.android.di.view.MapboxModule
import com.garritix.android.domain.dashboard.DeleteMapUseCase
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase
import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase
import com.garritix.android.domain.images.GetImageAsyncUseCase
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.layer.ModifyLayerInfoUseCase
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.common.AddArrowInstanceUseCase
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.domain.map.common.Get3DParametersUseCase
import com.garritix.android.domain.map.common.GetCurrentMapBBOXUseCase
import com.garritix.android.domain.map.common.GetFeatureAuditUseCase
import com.garritix.android.domain.map.common.GetMapInfoUseCase
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.domain.map.common.VerifyOutdatedMapUseCase
import com.garritix.android.domain.map.edit.GetMapFiltersUseCase
import com.garritix.android.domain.map.edit.GetMapPhotosUseCase
import com.garritix.android.domain.map.edit.GetMapStyleUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.ModifyToolUseCase
import com.garritix.android.domain.map.edit.RemoveToolInstanceUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosLocallyUseCase
import com.garritix.android.domain.map.edit.SaveMapPhotosUseCase
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.labels.AddAutoLabelsUseCase
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.domain.map.offline.DownloadMapUseCase
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase
import com.garritix.android.domain.map.selection.actions.draw.TapMarkerUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoIconsUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.FemaFloodplainLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.HousingDevelopmentInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.LayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.PipelinesLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.SoilsLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.WaterWellsLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase
import com.garritix.android.domain.map.share.GetSharedMapUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.domain.map.tour.TrackUseCase
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase
import com.garritix.android.domain.photos.DeletePhotosUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase
import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase
import com.garritix.android.domain.user.GetCurrentUserIdUseCase
import com.garritix.android.helper.tools
import com.garritix.android.model.build.BuildInfo
import com.garritix.android.model.map.MapEntity
import com.garritix.android.repository.core.ResourceStatus
import com.garritix.android.repository.map.MapSettingsRepository
import com.garritix.android.repository.map.ToolInstanceRepository
import com.garritix.android.ui.components.toast.BlueLabelToastUseCase
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegate
import com.garritix.android.ui.map.delegates.FitToGeometryVMDelegateFactory
import com.garritix.android.ui.map.edit.EditMapViewModel
import com.garritix.android.ui.map.feature.draw.DrawFeatureViewModel
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel
import com.garritix.android.ui.map.share.SharedMapViewModel
import com.garritix.android.ui.offline.SaveOfflineViewModel
import com.garritix.datastore.di.DataStoreModule
import com.garritix.datastore.protostores.serializers.MapSettingsSerializer
import com.garritix.entitlements.di.PlanEntitlementsModule
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase
import com.garritix.measure.draw.MeasurementControllerImpl
import com.garritix.media.repository.LocalStorageRepository
import com.garritix.media.util.LocalStorageManagerImpl
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.testing.DataGraph
import com.garritix.testing.waitFor
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The map screens' view models as their Hilt factories join them, over [data], the settings and
 * layers fetched as the app's start does, on the Mapbox stand-in's map with a style loaded.
 */
class MapGraph(val data: DataGraph) {
    private val context = data.context
    private val android = AndroidModule()
    val send = SendAnalyticsEventUseCase(data.analytics)
    val settings = data.settings.also { runBlocking { SyncSettingsAndLayersUseCase(it).execute().getOrThrow() } }
    val getSettings = GetSettingsUseCase(data.network, settings)
    val mapboxMap = MapView(context, MapInitOptions(context)).mapboxMap.apply { loadStyleJson("""{"version":8,"sources":{},"layers":[]}""") }

    private val layerInfo = GetLayerInfoUseCase(data.dispatchers)
    private val info = LayerInfoUseCase(layerInfo)
    val fetchParcel = FetchPointParcelInfoUseCase(
        data.repositories.provideParcelsRepository(data.services.provideParcelsService(data.retrofit), data.dispatchers),
        data.network, settings
    )
    val parseLayerInfo = ParseLayerInfoUseCase(
        WaterWellsLayerInfoUseCase(layerInfo),
        PipelinesLayerInfoUseCase(
            info, android.providePipelineStatusInService(context), android.providePipelineStatusAbandoned(context),
            android.providePipelineStatusRetired(context)
        ),
        SoilsLayerInfoUseCase(android.provideSoilsClassMap(context), layerInfo),
        HousingDevelopmentInfoUseCase(
            layerInfo, info, android.provideHousingDevelopmentBuilder(context), android.provideHousingDevelopmentDeveloper(context)
        ),
        FemaFloodplainLayerInfoUseCase(layerInfo), info
    )
    val activeMap = data.repositories.provideActiveMapRepository()
    private val geocoding = data.repositories.provideGeocodingRepository(
        ServiceModule().provideGeocodingService(MapboxModule().provideMapboxAccessToken(context), data.dispatchers)
    )
    val fitToGeometry = FitToGeometryManager(android.provideUSStatesCoordinates(), android.provideDisplayMetrics(context))

    val getMap = GetMapUseCase(data.maps, getSettings, data.analytics)
    val deleteOffline = DeleteOfflineDataUseCase(data.maps, data.offline)

    /** The save-offline screen opened with [arguments], as SaveOfflineViewModel_Factory joins it. */
    fun saveOffline(arguments: Map<String, Any>) = SaveOfflineViewModel(
        data.dispatchers, GetBasemapsUseCase(data.basemaps), GetMapInfoUseCase(data.maps), GetOverlaysUseCase(data.overlays),
        deleteOffline, PostStylesForOfflineUseCase(GetOfflineMapStyleUseCase(), data.overlays), SavedStateHandle(arguments)
    )

    /** The map screens' offline delegate, as DelegateModule provides it. */
    private fun offline() = DelegateModule().provideOfflineVMDelegate(
        deleteOffline, DownloadMapUseCase(data.offline),
        ShowConnectionMessageUseCase(data.userPreferences, data.repositories.provideRemoteConfigRepository(data.network)),
        data.dispatchers, getMap, data.offline, SaveDownloadedMapInfoUseCase(data.maps, send)
    )

    // The edit map's collaborators, as the Hilt component joins them for one activity.
    private val modules = DomainUseCaseModule()
    private val delegates = DelegateModule()
    private val iconUrl = android.provideIconURL(context)
    private val audit = GetFeatureAuditUseCase(data.json)
    private val toolInstances = ToolInstanceRepository(data.rooms.provideFeatureAuditDao(data.database), data.dispatchers)
    private val images = GetImageAsyncUseCase(data.dispatchers, ServiceModule().provideGlideImagesService(context))
    private val addTool = AddToolInstanceUseCase(toolInstances, audit, ServiceModule().provideIconUrl(context), data.scope)
    private val addPhotoPoint = AddPhotoPointUseCase(addTool, audit, toolInstances, context, data.scope)
    private val display = DisplayToolInstancesUseCase(
        AddAutoLabelsUseCase(data.dispatchers, data.gson), AddArrowInstanceUseCase(context), data.dispatchers, images, data.gson,
        MapMeasurementToolManager(), iconUrl, context
    )
    private val locations = android.provideLocationInfoRepository(context, ServiceModule().provideNativeLocationService(context))
    private val remoteConfig = data.repositories.provideRemoteConfigRepository(data.network)
    private val localStorage = LocalStorageRepository(LocalStorageManagerImpl())
    private val saveMap = modules.provideSaveMapUseCase(data.analytics, data.dashboard, data.maps, data.network, VerifyOutdatedMapUseCase(data.maps))
    private val pixelRatio = android.providePixelRatio(context)

    /** The activity's map-tap dispatcher, shared by the edit map and its draw sheet. */
    val mapSelection = ActivityModule().provideMapSelectionController()
    val measurement = MeasurementControllerImpl(context, data.dispatchers, data.json)

    private fun mapLayerSelection() = MapLayerSelectionActionUseCase(
        data.dispatchers, GetOverlaysUseCase(data.overlays), GetLayerInfoIconsUseCase(data.overlays), layerInfo, fetchParcel,
        parseLayerInfo, TapMarkerUseCase(), data.overlays
    )
    private val fitToGeometryDelegates = object : FitToGeometryVMDelegateFactory {
        override fun create(mapboxMap: MapboxMap, mapType: MapType) = FitToGeometryVMDelegate(send, fitToGeometry, data.network, mapboxMap, mapType)
    }
    private fun layers() = delegates.provideLayersVMDelegate(
        ToggleLayerVisibilityUseCase(send, GetBasemapsUseCase(data.basemaps), getSettings, data.overlays), GetBasemapsUseCase(data.basemaps),
        GetOverlaysUseCase(data.overlays), GetOverlayCategoriesUseCase(data.overlays), CacheHomeMapLayerUseCase(data.cache), data.dispatchers,
        ActivateOverlaysInMapUseCase(data.dispatchers, data.overlays)
    )
    private fun mapEdition() = delegates.provideMapEditionVMDelegate(
        display, RemoveToolInstanceUseCase(toolInstances, send, data.scope), ModifyToolUseCase(data.filters), audit, data.dispatchers,
        mapSelection, toolInstances, iconUrl
    )
    private fun location() = delegates.provideLocationVMDelegate(
        GetCurrentUserLocationUseCase(locations), LocationSelectionUseCase(geocoding), GetAddressOnPointUseCase(geocoding), locations,
        data.dispatchers, data.analytics
    )
    private fun photo() = delegates.providePhotoVMDelegate(SaveMapPhotosUseCase(data.dispatchers, localStorage, data.maps, data.network))
    private fun mapbox() = delegates.provideMapboxVMDelegate(
        Get3DParametersUseCase(remoteConfig), Show3DOnboardingUseCase(data.cache), MapboxModule().providesMapInitOptions(context)
    )
    private fun mapDelegate() = delegates.providesMapVMDelegate(
        data.dispatchers, display, saveMap, DeleteMapUseCase(data.maps, deleteOffline, data.sharedDashboard),
        GetMapStyleUseCase(
            data.gson, GetBasemapsUseCase(data.basemaps), GetOverlaysUseCase(data.overlays), getSettings,
            MapboxModule().provideMapboxStyleHelper(data.gson), ModifyLayerInfoUseCase()
        )
    )

    /** The edit map opened on [map] as the dashboard opens it, as EditMapViewModel_Factory joins it. */
    fun editMap(map: MapEntity) = EditMapViewModel(
        mapLayerSelection(), GetDashboardItemInfoUseCase(data.dashboard), BlueLabelToastUseCase(), addPhotoPoint,
        ShareVisibilityUseCase(data.cache), addTool, send, getMap, FeatureSelectionUseCase(data.dispatchers, pixelRatio), saveMap, display,
        Show3DOnboardingUseCase(data.cache), GetShouldFetchFromServiceUseCase(data.network), getSettings, data.signOut,
        GetMapPhotosUseCase(data.maps, data.dispatchers, localStorage), SaveMapPhotosLocallyUseCase(data.maps),
        ToggleToolInstancesVisibilityUseCase(),
        DeletePhotosUseCase(
            data.repositories.providePhotosRepository(
                audit, data.rooms.provideMapLocalPhotosDao(data.database), data.rooms.providePhotoInfoDao(data.database), data.dispatchers,
                toolInstances
            )
        ),
        GetMapFiltersUseCase(data.filters), audit,
        SavedStateHandle(mapOf("mapId" to map.id, "toolboxSlug" to map.toolboxSlug, "mapName" to map.name)), data.network, remoteConfig,
        toolInstances, data.userPreferences, activeMap, data.maps, data.gson, data.dispatchers,
        MapSettingsRepository(
            DataStoreModule.provideMapProtoDataStore(context, Dispatchers.IO, MapSettingsSerializer(), data.scope), data.maps, data.scope
        ),
        fitToGeometryDelegates, measurement, pixelRatio, GetOnOffFeatureFlagUseCase(data.flags),
        GetCurrentMapBBOXUseCase(data.maps, data.dispatchers),
        delegates.provideTrackDelegate(
            TrackUseCase(
                context, data.repositories.provideTrackRepository(data.dispatchers, data.rooms.provideTourDao(data.database)), data.cache, addTool,
                data.analytics
            ),
            display, data.dispatchers, data.gson
        ),
        offline(), layers(), mapEdition(), location(), photo(), mapbox(), mapDelegate()
    )

    /** A shared map opened from its link ([slug] in [toolbox]), as SharedMapViewModel_Factory joins it. */
    fun sharedMap(toolbox: String, slug: String) = SharedMapViewModel(
        GetSharedMapUseCase(data.maps, BuildInfo(), getSettings, data.overlays, data.analytics, SyncSettingsAndLayersUseCase(settings)),
        GetCurrentUserIdUseCase(data.cache), SaveSharedDashboardItemsUseCase(data.sharedDashboard), mapLayerSelection(),
        ShareVisibilityUseCase(data.cache), data.network, data.dispatchers, data.signOut, FeatureSelectionUseCase(data.dispatchers, pixelRatio),
        send, getSettings, GetShouldFetchFromServiceUseCase(data.network), saveMap, fitToGeometryDelegates, GetOnOffFeatureFlagUseCase(data.flags),
        SavedStateHandle(mapOf("mapSlug" to slug, "toolboxSlug" to toolbox, "openingSharedMap" to true)),
        offline(), layers(), mapEdition(), location(),
        delegates.provideSubscriptionVMDelegate(
            FetchAndSaveSubscriptionPlanUseCase(
                data.cache, data.plans, PlanEntitlementsModule.provideRefreshUserEntitlementsUseCase(data.entitlements)
            ),
            FetchAndSaveUserSubscriptionUseCase(data.cache, data.plans),
            PlanEntitlementsModule.provideGetUserEntitlementsUseCase(data.entitlements), data.dispatchers, BuildInfo()
        ),
        photo(), mapbox(),
        delegates.providesFiltersVMDelegate(GetMapFiltersUseCase(data.filters), GetSharedMapFiltersUseCase(data.filters), data.dispatchers),
        mapDelegate()
    )

    /** The activity's view models; cleared, they end as when the user leaves the map. */
    val activity = ViewModelStore()

    /** The edit map opened on [map] as the fragment opens it: set up on the map, the map and its tools loaded. */
    fun openEditMap(map: MapEntity) =
        ViewModelProvider(activity, viewModelFactory { initializer { editMap(map) } })[EditMapViewModel::class.java].apply {
            setup()
            setupDelegatesMapboxMap(this@MapGraph.mapboxMap)
            loadMap()
            waitFor { mapStyle.value?.status == ResourceStatus.SUCCESS && filterEntities.tools.isNotEmpty() }
            // The view model also takes the map anew from the database on each change there: wait until that settles.
            var seen = mapEntity
            var since = System.currentTimeMillis()
            waitFor {
                if (mapEntity !== seen) seen = mapEntity.also { since = System.currentTimeMillis() }
                System.currentTimeMillis() - since > 1_000
            }
        }

    /** A tap at [point], as the edit map's click handler hands it to the activity's map selection, once the last is handled. */
    fun tap(editMap: EditMapViewModel, point: LandIdPoint) {
        val tap = data.scope.launch { mapSelection.handleTap(MapTapContext(point), mapboxMap, editMap.mapEntity) }
        waitFor { tap.isCompleted }
    }

    /** The draw sheet's view model, as DrawFeatureViewModel_Factory joins it. */
    fun drawFeature() = DrawFeatureViewModel(
        addTool, GetCurrentUserLocationUseCase(locations), data.dispatchers, data.analytics,
        modules.provideMapDrawToolSelectionActionUseCase(
            data.dispatchers, data.gson, data.repositories.provideGeospatialEngine(), images, iconUrl,
            android.provideDrawIndicatorColor(context), context
        ),
        display, send, mapSelection, addPhotoPoint, data.gson, iconUrl
    )

    /** The parcel card's selection, as ParcelSelectionViewModel_Factory joins it. */
    fun parcelSelection() = ParcelSelectionViewModel(
        fitToGeometry, UserOverlaysManager(), data.dispatchers, ActivateOverlaysInMapUseCase(data.dispatchers, data.overlays),
        ToggleLayerVisibilityUseCase(send, GetBasemapsUseCase(data.basemaps), getSettings, data.overlays),
        GetParcelDataAndOverlaysForPointUseCase(
            GetStateOnPointUseCase(data.dispatchers, geocoding), fetchParcel, GetOverlaysUseCase(data.overlays),
            GetOverlayCategoriesUseCase(data.overlays), layerInfo, GetLayerInfoIconsUseCase(data.overlays), parseLayerInfo
        ),
        android.provideParcelCardPeekHeight(context)
    )
}
