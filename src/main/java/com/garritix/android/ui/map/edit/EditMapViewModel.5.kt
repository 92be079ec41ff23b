package com.garritix.android.ui.map.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
import com.garritix.android.domain.map.edit.GetMapUseCase
import com.garritix.android.domain.map.edit.SaveMapUseCase
import com.garritix.android.domain.map.selection.actions.layers.MapLayerSelectionActionUseCase
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase
import com.garritix.android.domain.map.share.ShareVisibilityUseCase
import com.garritix.android.helper.tools
import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.repository.core.Resource
import com.garritix.android.repository.core.failed
import com.garritix.android.repository.core.succeeded
import com.garritix.android.ui.map.base.StyleIcon
import com.garritix.android.ui.map.common.MapActionsProvider
import com.garritix.android.ui.map.common.MapCameraActionProvider
import com.garritix.android.ui.map.delegates.LayersVMDelegate
import com.garritix.android.ui.map.delegates.LocationVMDelegate
import com.garritix.android.ui.map.delegates.MapEditionVMDelegate
import com.garritix.android.ui.map.delegates.MapVMDelegate
import com.garritix.android.ui.map.delegates.OfflineVMDelegate
import com.garritix.android.ui.map.delegates.PhotoVMDelegate
import com.garritix.android.ui.map.delegates.TrackVMDelegate
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.network.utils.skipNullValuesInMap
import java.util.UUID
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("LongParameterList")
class EditMapViewModel(
    private val shareVisibilityUseCase: ShareVisibilityUseCase,
    private val addToolInstanceUseCase: AddToolInstanceUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val getMapUseCase: GetMapUseCase,
    private val featureSelectionUseCase: FeatureSelectionUseCase,
    private val saveMapUseCase: SaveMapUseCase,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val toggleToolInstancesVisibilityUseCase: ToggleToolInstancesVisibilityUseCase,
    internal val mapLayerSelectionActionUseCase: MapLayerSelectionActionUseCase,
) : ViewModel(),
    OfflineVMDelegate,
    LayersVMDelegate,
    MapEditionVMDelegate,
    LocationVMDelegate,
    MapboxVMDelegate,
    MapVMDelegate,
    TrackVMDelegate,
    PhotoVMDelegate,
    MapActionsProvider,
    MapCameraActionProvider {
    var isSavingMapBeforeDashboard = false
    private var mapEntity: MapEntity? = null
    private lateinit var _savedMapEntity: MutableLiveData<Resource<MapEntity>>
    private lateinit var filterEntities: List<FilterEntity>

    private suspend fun loadMapData(): Resource<out Map<String, MapEntity>> {
        // Marker selection is activated before the map is fetched.
        mapLayerSelectionActionUseCase.activateMarkerSelectionAction()
        // A missing toolbox slug is sent as an empty string.
        return getMapUseCase.getMap(mapId = getMapId(), toolboxSlug = getToolboxSlug().orEmpty())
    }

    override fun loadSearchIcon(icon: StyleIcon) {
        loadIconToStyle(icon)
    }

    fun isUserLoggedIn(): Boolean {
        return !shareVisibilityUseCase.isUserNotLoggedIn()
    }

    fun setupLayerSelectionActionHandler() {
        // Each step runs in its own child coroutine so the three run concurrently. The
        // registration below does not wait for them to finish.
        viewModelScope.launch {
            launch {
                layerSelectionActionStep1(this@EditMapViewModel)
            }
            launch {
                layerSelectionActionStep2(this@EditMapViewModel)
            }
            launch {
                layerSelectionActionStep3(this@EditMapViewModel)
            }
            // The layer selection action runs after the feature selection action
            mapSelectionController.registerActionAfter(mapLayerSelectionActionUseCase, featureSelectionUseCase)
        }
    }

    private fun updateCurrentFilters() {
        // Filters are only updated once a map has been loaded.
        if (mapEntity != null) {
            viewModelScope.launch {
                updateFilters()
            }
        }
    }

    fun createSingleBoundary(parcelInfo: ParcelData) {
        // filterEntities must already be set and contain a polygon tool with this code. Otherwise
        // the cast of a null result throws.
        val boundaryTool = filterEntities.tools
            .firstOrNull { tool ->
                tool is ToolPolygon && tool.code == "custom-polygon-boundary"
            } as ToolPolygon

        val boundaryGeometry = GeometryEntity(
            UUID.randomUUID().toString(),
            geometryType = GeometryTypeEntity.POLYGON,
        ).also { geometryEntity ->
            geometryEntity.coordinates = parcelInfo.parsedCoordinates
        }

        val style = skipNullValuesInMap(boundaryTool.style)

        createBoundaryFromGeometry(toolToInstance = boundaryTool, boundaryGeometry, style)

        // The instances are reloaded with the current tools so the new boundary is shown.
        loadMapInstances(filterEntities.tools, getLabelLayer())
    }

    private fun createBoundaryFromGeometry(
        toolToInstance: Tool,
        boundaryGeometry: GeometryEntity,
        style: Map<String, Any>?,
    ): String? {
        var idFeature: String? = null
        // With no map loaded, nothing is added, saved or reported, and null is returned.
        mapEntity?.let {
            idFeature = addToolInstanceUseCase.addInstanceToGeoJSON(
                mapEntity = it,
                tool = toolToInstance,
                geometryEntity = boundaryGeometry,
                optionalProperties = style,
            )

            toggleToolInstancesVisibilityUseCase.toggleVisibility(
                mapEntity = it,
                tool = toolToInstance,
                isVisible = true,
            )

            // Display runs in its own coroutine, so saveMap() below starts without waiting for it.
            viewModelScope.launch {
                displayInstances(recalculateProperties = false)
            }

            saveMap()

            sendAnalyticsEventUseCase(
                AnalyticsEvent.MapFeatureFeatureAdded(
                    mapId = getMapId(),
                    mapType = MapType.EDIT.analyticsName,
                    featureID = toolToInstance.code,
                    featureName = toolToInstance.name,
                    source = "convert_boundary_to_feature",
                    isCustom = !toolToInstance.predefined,
                ),
            )
        }

        return idFeature
    }

    fun saveMap(
        verifyOutdated: Boolean = true,
        uploadPhotos: Boolean = true,
        shouldForceOverwrite: Boolean = false,
        didUpdateTools: Boolean = false,
    ) {
        // With unchanged tools the map is only saved locally and sync is triggered. verifyOutdated
        // and uploadPhotos are ignored on this path, and _savedMapEntity is not updated.
        if (didUpdateTools.not()) {
            viewModelScope.launch {
                saveMapLocally(
                    shouldTriggerMapSync = true,
                    shouldForceOverwrite = shouldForceOverwrite,
                )
                doAfterOnMapSaved()
            }
            return
        }

        mapEntity?.let { caller ->
            _savedMapEntity.value = Resource.loading()
            viewModelScope.launch {
                val resource = saveMapUseCase.saveMap(
                    mapEntity = caller,
                    verifyOutdated = verifyOutdated,
                    uploadPhotos = uploadPhotos,
                    savedMapCallback = {
                        saveMapLocally(
                            shouldTriggerMapSync = false,
                            shouldForceOverwrite = false,
                        )
                    },
                )
                // Continue only on success, or on a failure that still carries a map. Loading
                // results and value-less failures are posted as-is, and local state is left
                // untouched.
                if (!resource.succeeded && (!resource.failed || resource.value == null)) {
                    _savedMapEntity.postValue(resource)
                    return@launch
                }
                setMapEntity(resource.value)
                val sources = loadMapFilters(resource.value).getOrNull()
                // If the filters cannot be loaded, the save state and result are still published,
                // but instances are not redrawn.
                if (sources == null) {
                    updateMapSaveState()
                    _savedMapEntity.postValue(resource)
                    return@launch
                }
                setFilterEntities(sources)
                // A display failure is only logged, so the save state and result are still
                // published.
                try {
                    displayInstances()
                } catch (e: Exception) {
                    Timber.e(e)
                }
                updateMapSaveState()
                _savedMapEntity.postValue(resource)
            }
        }
    }

    private suspend fun displayInstances(
        recalculateProperties: Boolean = true,
    ) {
        val tools = filterEntities.tools

        mapEntity?.let { entity ->
            displayToolInstancesUseCase.displayInstances(
                mapEntity = entity,
                mapboxMap = mapboxMap,
                tools = tools,
                layer = getLabelLayer(),
                recalculateProperties = recalculateProperties,
            )
        }
    }

    /**
     * Both a map download in progress and a running track block the return to the dashboard.
     */
    fun canReturnToDashboard(isDownloadingMap: Boolean) = !isDownloadingMap && !isTrackRunning

    companion object
}
