package com.garritix.android.ui.map

import androidx.lifecycle.SavedStateHandle
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.di.service.ServiceModule
import com.garritix.android.di.view.AndroidModule
import com.garritix.android.di.view.DelegateModule
import com.garritix.android.di.view.MapboxModule
import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase
import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase
import com.garritix.android.domain.layer.GetBasemapsUseCase
import com.garritix.android.domain.layer.GetOfflineMapStyleUseCase
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase
import com.garritix.android.domain.layer.GetOverlaysUseCase
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase
import com.garritix.android.domain.map.common.FitToGeometryManager
import com.garritix.android.domain.map.common.GetMapInfoUseCase
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase
import com.garritix.android.domain.map.common.UserOverlaysManager
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase
import com.garritix.android.domain.map.offline.DownloadMapUseCase
import com.garritix.android.domain.map.offline.PostStylesForOfflineUseCase
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoIconsUseCase
import com.garritix.android.domain.map.selection.actions.layers.GetLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.ParseLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.FemaFloodplainLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.HousingDevelopmentInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.LayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.PipelinesLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.SoilsLayerInfoUseCase
import com.garritix.android.domain.map.selection.actions.layers.data.WaterWellsLayerInfoUseCase
import com.garritix.android.domain.map.selection.location.GetStateOnPointUseCase
import com.garritix.android.domain.settings.GetSettingsUseCase
import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase
import com.garritix.android.ui.map.parcel.pager.ParcelSelectionViewModel
import com.garritix.android.ui.offline.SaveOfflineViewModel
import com.garritix.testing.DataGraph
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import kotlinx.coroutines.runBlocking

/**
 * The map screens' view models as their Hilt factories join them, over [data], the settings and
 * layers fetched as the app's start does, on the Mapbox stand-in's map with a style loaded.
 */
class MapGraph(val data: DataGraph, workers: WorkerFactory = DelegatingWorkerFactory()) {
    private val context = data.context
    private val android = AndroidModule()
    val send = SendAnalyticsEventUseCase(data.analytics)
    val work = data.workManager(workers)
    val settings = data.settings(work).also { runBlocking { SyncSettingsAndLayersUseCase(it).execute().getOrThrow() } }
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
    fun offline() = DelegateModule().provideOfflineVMDelegate(
        deleteOffline, DownloadMapUseCase(data.offline),
        ShowConnectionMessageUseCase(data.userPreferences, data.repositories.provideRemoteConfigRepository(data.network)),
        data.dispatchers, getMap, data.offline, SaveDownloadedMapInfoUseCase(data.maps, send)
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
