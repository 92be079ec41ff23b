/*
 * Turns map taps into drawings by choosing a draw controller from the tool's type and passing
 * taps, undo, finish and cleanup to it. After each start, tap and undo, the controller's
 * instruction, undo and finish flags and measurement details are copied into a state flow for
 * observers. `start` must run first; until then the controller is null, the published state keeps
 * its defaults and `finish` returns an empty list.
 */
package com.garritix.android.domain.map.selection.actions.draw

import android.content.Context
import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.images.GetImageAsyncUseCase
import com.garritix.android.domain.map.selection.core.MapSelectionAction
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.MapTapHandle
import com.garritix.android.repository.core.MapTapType
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.GeospatialEngineProvider
import com.garritix.model.map.geometry.MapTapContext
import com.garritix.network.model.map.ToolTypeDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Helper class to handle drawing actions using controllers, which draw the content to the map UI.
 */
class MapDrawToolSelectionActionUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val gson: Gson,
    private val geospatialEngineProvider: GeospatialEngineProvider,
    private val getImageAsyncUseCase: GetImageAsyncUseCase,
    private val iconUrl: String,
    private val drawIndicatorColor: String,
    private val context: Context,
    private var toolDrawController: ToolDrawController? = null
) :
    MapSelectionAction<Unit> {

    /**
     * Written only through `updateActions`; observers read the read-only `actionResult` view.
     */
    private val _actionResult = MutableStateFlow(MapSelectionActionResult())
    val actionResult: StateFlow<MapSelectionActionResult> = _actionResult.asStateFlow()

    /**
     * Publishes right after building the controller, so the first instruction is visible before
     * any tap.
     */
    fun start(scope: CoroutineScope, tool: Tool, mapboxMap: MapboxMap) {
        setupDrawController(
            scope = scope,
            tool = tool,
            mapboxMap = mapboxMap
        )
        updateActions()
    }

    private fun setupDrawController(scope: CoroutineScope, tool: Tool, mapboxMap: MapboxMap) {
        // Choice by type: ICON, POLYLINE and POLYGON get their matching controllers. A MEASUREMENT
        // tool named "Distance" gets a polyline, any other MEASUREMENT tool a polygon, and every
        // other type a circle polygon controller.
        toolDrawController = when (tool.type) {
            // Only the icon controller gets the icon URL, the image use case and the coroutine
            // scope. The shape controllers get the indicator color instead.
            ToolTypeDTO.ICON ->
                ToolIconDrawController(
                    gson = gson,
                    mapboxMap = mapboxMap,
                    tool = tool,
                    iconUrl = iconUrl,
                    getImageAsyncUseCase = getImageAsyncUseCase,
                    coroutineScope = scope,
                    context = context
                )
            ToolTypeDTO.POLYLINE ->
                ToolPolylineDrawController(
                    gson = gson,
                    mapboxMap = mapboxMap,
                    tool = tool,
                    context = context,
                    drawIndicatorColor = drawIndicatorColor
                )
            ToolTypeDTO.POLYGON ->
                ToolPolygonDrawController(
                    gson = gson,
                    mapboxMap = mapboxMap,
                    tool = tool,
                    context = context,
                    drawIndicatorColor = drawIndicatorColor
                )
            ToolTypeDTO.MEASUREMENT ->
                if (tool.name == "Distance")
                    ToolPolylineDrawController(
                        gson = gson,
                        mapboxMap = mapboxMap,
                        tool = tool,
                        context = context,
                        drawIndicatorColor = drawIndicatorColor
                    )
                else
                    ToolPolygonDrawController(
                        gson = gson,
                        mapboxMap = mapboxMap,
                        tool = tool,
                        context = context,
                        drawIndicatorColor = drawIndicatorColor
                    )
            else ->
                ToolCirclePolygonDrawController(
                    gson = gson,
                    mapboxMap = mapboxMap,
                    tool = tool,
                    engineProvider = geospatialEngineProvider,
                    context = context,
                    drawIndicatorColor = drawIndicatorColor
                )
        }
    }

    /**
     * With no controller each value falls back to the same defaults as a fresh
     * `MapSelectionActionResult`: empty text, false, false and an empty map.
     */
    private fun updateActions() {
        _actionResult.update { currentResults ->
            val instruction = toolDrawController?.drawInstruction() ?: ""
            val canUndo = toolDrawController?.canUndo() ?: false
            val canFinish = toolDrawController?.canFinish() ?: false
            val measurementDetails = toolDrawController?.measurementDetail() ?: mapOf()

            currentResults.copy(
                instruction = instruction,
                canUndo = canUndo,
                canFinish = canFinish,
                measurementDetails = measurementDetails
            )
        }
    }

    /**
     * Handle placing a drawing point on the map. This will add the point to the draw controller.
     */
    override suspend fun handle(
        mapTapContext: MapTapContext,
        mapboxMap: MapboxMap?,
        mapEntity: MapEntity?
    ): MapTapHandle<Unit> = withContext(dispatcherProvider.main) {
        // Runs on the main dispatcher because the controller draws onto the map. The refresh after
        // it lets `canUndo` and `canFinish` reflect the new point.
        toolDrawController?.draw(mapTapContext.point)
        updateActions()

        // Reported as a handled DRAW tap even when no controller exists and nothing was drawn.
        MapTapHandle.handledTap(Unit, MapTapType.DRAW)
    }

    fun undo() {
        toolDrawController?.undo()
        updateActions()
    }

    /**
     * Does not refresh `actionResult`, so the last published state stays as it was.
     */
    fun cleanup() {
        toolDrawController?.cleanup()
    }

    /**
     * Returns the controller's geometries, or an empty list if `start` was never called.
     */
    fun finish(): List<GeometryEntity> {
        return toolDrawController?.finish() ?: emptyList()
    }
}
