/*
 * Runs one drawing session on the map and turns what was drawn into map content. startDrawing
 * stores the photo selection and starts a collector that copies the draw action's canFinish,
 * canUndo, instruction and measurements into uiState. It then registers the draw action at top
 * priority with the selection controller and starts it on the map. onFinish turns the finished
 * geometries into tool instances or photo points on the MapEntity, or into a polygon to download
 * when offline area selection is on, and posts a DrawResult. finishDrawing resets the state,
 * renders the instances, cleans up and unregisters the draw action, and sends analytics for edit
 * maps.
 */
package com.garritix.android.ui.map.feature.draw

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.map.common.AddPhotoPointUseCase
import com.garritix.android.domain.map.common.AddToolInstanceUseCase
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase
import com.garritix.android.domain.map.selection.actions.draw.MapDrawToolSelectionActionUseCase
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceFeature
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.android.ui.core.viewmodel.BaseViewModel
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.base.MapType
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.network.model.map.ToolTypeDTO
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawFeatureViewModel @Inject constructor(
    private val addToolInstanceUseCase: AddToolInstanceUseCase,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val mapDrawToolSelectionActionUseCase: MapDrawToolSelectionActionUseCase,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    private val mapSelectionController: MapSelectionController,
    private val addPhotoPointUseCase: AddPhotoPointUseCase,
    private val gson: Gson,
    @Named("ICON_URL_NAME") private val iconUrl: String
) : BaseViewModel() {

    /**
     * The only UI state; the action listener, onFinish, cleanup and clearObservables all write to
     * it through update.
     */
    private val _uiState = MutableStateFlow(DrawToolInstanceUIState())
    val uiState: StateFlow<DrawToolInstanceUIState> = _uiState.asStateFlow()

    /**
     * Keys read are "localPhotos" and "Photos"; set by startDrawing and used only when adding a
     * photo-point instance.
     */
    private var selectedPhotos: Map<String, List<String>> = mapOf()

    /**
     * Kept so a new startDrawing cancels the previous collector instead of stacking a second one.
     */
    private var actionListenerJob: Job? = null

    /**
     * Resets the draw action and publishes a DrawResult with a null feature.
     */
    fun clearDraw() {
        mapDrawToolSelectionActionUseCase.cleanup()
        cleanup()
    }

    fun onUndo() {
        mapDrawToolSelectionActionUseCase.undo()
    }

    /**
     * Expects finish to return at least one geometry, since first() and [0] throw on an empty
     * list. With one geometry, the id returned by addInstance is used to find the feature sent in
     * the DrawResult. With several geometries, each is added and maprightId stays null.
     */
    fun onFinish(mapEntity: MapEntity, tool: Tool, isOfflineAreaSelectionEnabled: Boolean) {
        val geometries = mapDrawToolSelectionActionUseCase.finish()
        if (!isOfflineAreaSelectionEnabled) {
            var maprightId: String? = null
            if (geometries.size > 1) {
                geometries.forEach {
                    addInstance(mapEntity, tool, it)
                }
            } else {
                maprightId = addInstance(mapEntity, tool, geometries.first())
            }
            trackInstancesDrawn(mapEntity, tool, geometries)
            cleanup(getFeature(mapEntity, maprightId))
        } else _uiState.update {
            it.copy(polygonToDownload = geometries[0].coordinatePoints)
        }.also { clearDraw() }
    }

    /**
     * Finds the geoJson entry with a matching maprightId, serializes it through
     * ToolInstanceFeature with Gson, and parses that JSON into a Mapbox Feature. It returns null
     * when no entry matches.
     */
    private fun getFeature(mapEntity: MapEntity, maprightId: String?): Feature? {
        val feature = mapEntity.geoJson.firstOrNull {
            it.maprightId == maprightId
        }?.let {
            gson.toJson(
                ToolInstanceFeature.fromModel(it.toModel())
            )
        }

        return feature?.let { Feature.fromJson(it) }
    }

    /**
     * With no argument, this publishes an empty DrawResult.
     */
    private fun cleanup(feature: Feature? = null) {
        _uiState.update {
            it.copy(drawResult = DrawResult(feature))
        }
    }

    private fun addInstance(
        mapEntity: MapEntity,
        tool: Tool,
        geometryEntity: GeometryEntity
    ): String? {
        // A photo point uses only the geometry's first coordinate as its location, and a missing
        // photo key falls back to an empty list.
        return if (tool.code == "photo-point") {
            val localPhotos = selectedPhotos["localPhotos"] ?: listOf()
            val serverPhotos = selectedPhotos["Photos"] ?: listOf()
            addPhotoPointUseCase.addPhotoPoint(
                localPhotos = localPhotos,
                remotePhotos = serverPhotos,
                mapEntity = mapEntity,
                tools = listOf(tool),
                location = geometryEntity.coordinatePoints.first()
            )
        } else {
            // Every other tool is added with properties built from the injected icon URL.
            addToolInstanceUseCase.addInstanceToGeoJSON(
                mapEntity = mapEntity,
                tool = tool,
                geometryEntity = geometryEntity,
                properties = tool.propertiesForInstance(iconUrl)
            )
        }
    }

    private fun trackInstancesDrawn(
        mapEntity: MapEntity,
        tool: Tool,
        geometries: List<GeometryEntity>
    ) {
        // Counts every geometry drawn, for example 3 parts give instancesAmount = 3.
        analyticsEventRouterClient.sendEvent(
            AnalyticsEvent.DrawInstances(
                mapId = mapEntity.id.toString(),
                toolType = tool.type.key,
                instancesAmount = geometries.size
            )
        )
    }

    /**
     * The action runs in viewModelScope, so its coroutines are cancelled when the ViewModel is
     * cleared.
     */
    private fun initMapDrawToolSelectionAction(tool: Tool, mapboxMap: MapboxMap) {
        mapDrawToolSelectionActionUseCase.start(
            scope = viewModelScope,
            tool = tool,
            mapboxMap = mapboxMap
        )
    }

    /**
     * Runs on the IO dispatcher, and a failed or null location is ignored. The tap goes through
     * the selection controller, so it reaches whichever action holds top priority, which is the
     * draw action during a session.
     */
    fun drawPointAtCurrentLocation() {
        viewModelScope.launch(dispatcherProvider.io) {
            getCurrentUserLocationUseCase.getCurrentLocation().onSuccess {
                it?.let {
                    mapSelectionController.handleTap(MapTapContext(it))
                }
            }
        }
    }

    fun startDrawing(
        tool: Tool, mapId: Int, mapboxMap: MapboxMap, mapType: MapType,
        selectedPhotos: Map<String, List<String>>, defaultPointLocation: LandIdPoint?
    ) {
        // Stored first so that addInstance later sees this session's photos.
        this.selectedPhotos = selectedPhotos

        // The listener starts before the action, so it is already collecting when the action
        // begins to emit.
        initActionListener()

        // Top priority lets map taps reach the draw action before any other selection action.
        mapSelectionController
            .registerActionAtHighestPriority(mapDrawToolSelectionActionUseCase)

        handleAnalyticsEvent(tool, mapId, mapType)

        initMapDrawToolSelectionAction(tool, mapboxMap)

        // A default location simulates a tap there, which places the first point without user
        // input.
        defaultPointLocation?.let { drawFirstInstance(it) }
    }

    private fun handleAnalyticsEvent(
        tool: Tool,
        mapId: Int,
        mapType: MapType
    ) {
        // Fires only for measurement polygons or polylines on EDIT maps. A polygon reports
        // "measure_area"; anything else that passes reports "measure_perimeter".
        if (shouldSendMapToolUsageEvent(tool) && (mapType == MapType.EDIT))
            sendAnalyticsEventUseCase(
                AnalyticsEvent.MapToolsToolUsageStarted(
                    mapId = mapId,
                    mapType = MapType.EDIT.analyticsName,
                    toolName = if (tool is ToolPolygon) {
                        "measure_area"
                    } else
                        "measure_perimeter"
                )
            )
    }

    private fun drawFirstInstance(defaultPointLocation: LandIdPoint) {
        viewModelScope.launch {
            mapSelectionController.handleTap(MapTapContext(defaultPointLocation))
        }
    }

    /**
     * Cancelling first keeps a single collector. collectLatest drops a pending state copy when a
     * newer result arrives.
     */
    private fun initActionListener() {
        actionListenerJob?.cancel()
        actionListenerJob = viewModelScope.launch {
            mapDrawToolSelectionActionUseCase.actionResult.collectLatest { result ->
                _uiState.update {
                    it.copy(
                        canFinish = result.canFinish,
                        canUndo = result.canUndo,
                        instruction = result.instruction,
                        measurementDetails = result.measurementDetails
                    )
                }
            }
        }
    }

    /**
     * True only for MEASUREMENT tools that are a ToolPolygon or a ToolPolyline; other measurement
     * tools give false.
     */
    private fun shouldSendMapToolUsageEvent(tool: Tool): Boolean {
        return (
            tool.type == ToolTypeDTO.MEASUREMENT &&
                (tool is ToolPolygon || tool is ToolPolyline)
            )
    }

    /**
     * True for every tool that is not of type MEASUREMENT.
     */
    private fun shouldSendMapFeatureAddedEvent(tool: Tool): Boolean {
        return tool.type != ToolTypeDTO.MEASUREMENT
    }

    fun finishDrawing(
        mapEntity: MapEntity, mapboxMap: MapboxMap, tools: List<Tool>,
        baseLayer: BaseMaprightLayer?, tool: Tool, mapId: Int, shouldSave: Boolean,
        isFromPhotoGallery: Boolean, mapType: MapType
    ) {
        // Replaces uiState before rendering, so any drawResult or polygonToDownload still held is
        // dropped.
        clearObservables()
        val isIcon = tool.type == ToolTypeDTO.ICON
        viewModelScope.launch(dispatcherProvider.io) {
            // clean up the draw tool before rendering for polygons or lines,
            // but after rendering for icons
            if (!isIcon) {
                // Cleanup switches to the main dispatcher; the rest of this coroutine runs on IO.
                withContext(dispatcherProvider.main) {
                    mapDrawToolSelectionActionUseCase.cleanup()
                }
            }

            displayToolInstancesUseCase.displayInstances(
                mapEntity = mapEntity,
                mapboxMap = mapboxMap,
                tools = tools,
                layer = baseLayer
            )

            if (isIcon) {
                withContext(dispatcherProvider.main) {
                    mapDrawToolSelectionActionUseCase.cleanup()
                }
            }

            // Called after rendering and cleanup, so later taps go back to the other selection
            // actions.
            mapSelectionController.unregisterActionWithHighestPriorityLevel()

            // Non-edit maps end here and send no analytics.
            if (mapType != MapType.EDIT) {
                return@launch
            }

            // Send analytics events
            if (shouldSendMapToolUsageEvent(tool)) {
                sendAnalyticsEventUseCase(
                    AnalyticsEvent.MapToolsToolUsageCompleted(
                        mapId = mapId,
                        mapType = MapType.EDIT.analyticsName,
                        toolName = if (tool is ToolPolygon) {
                            "measure_area"
                        } else
                            "measure_perimeter"
                    )
                )
            } else if (shouldSave && shouldSendMapFeatureAddedEvent(tool)) {
                // Sent only when the instance was saved and the tool is not a measurement tool, so
                // a measurement tool other than a polygon or polyline sends nothing. The path
                // tells a gallery drag from a palette pick, and isCustom is the inverse of
                // predefined.
                sendAnalyticsEventUseCase(
                    AnalyticsEvent.MapFeatureFeatureAdded(
                        mapId = mapId,
                        mapType = MapType.EDIT.analyticsName,
                        featureType = tool.code,
                        featureName = tool.name,
                        path = if (isFromPhotoGallery) "gallery_drag_n_drop"
                        else "feature_palette",
                        isCustom = !tool.predefined
                    )
                )
            }
        }
    }

    /**
     * Replaces the whole state with defaults instead of copying fields, so every field is reset.
     */
    private fun clearObservables() {
        _uiState.update { DrawToolInstanceUIState() }
    }
}
