/*
 * Keeps the state of a map legend that lists the user's tools, and reports legend interactions to
 * analytics. setInitialValues seeds one state flow with the map id, the tool instance geometries
 * and the tools, and builds legend items from them. toggleToolInstancesVisibility changes one
 * tool's visibility, redraws the instances on the map and rebuilds the legends from the stored
 * tools and geometries, so it relies on setInitialValues having run first. clearOnDestroyView
 * resets everything to a fresh default state.
 */
package com.garritix.android.ui.map.view.legend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapException
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase
import com.garritix.android.domain.map.measurement.MapMeasurementToolManager
import com.garritix.android.helper.getMapLegendItems
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.common.provider.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MyItemsViewModel @Inject constructor(
    private val analyticsEventRouterClient: AnalyticsEventRouterClient,
    private val dispatcherProvider: DispatcherProvider,
    private val displayToolInstancesUseCase: DisplayToolInstancesUseCase,
    private val toggleToolInstancesVisibilityUseCase: ToggleToolInstancesVisibilityUseCase
) : ViewModel() {

    // internal state
    private val _legendsUIState = MutableStateFlow(MyItemsUIState())
    /**
     * Read-only view of the state. Every change goes through update on the private flow, which
     * applies each change atomically so concurrent writers don't overwrite each other.
     */
    val legendsUIState: StateFlow<MyItemsUIState> = _legendsUIState.asStateFlow()

    fun toggleToolInstancesVisibility(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        filterTools: List<Tool>,
        tool: Tool,
        labelLayer: BaseMaprightLayer?,
        newVisibility: Boolean
    ) {
        // Runs on the IO dispatcher. isLoading is set to true before the use cases run, and set
        // back to false either by loadMapLegendItems on success or by the catch block.
        viewModelScope.launch(dispatcherProvider.io) {
            _legendsUIState.update {
                it.copy(isLoading = true)
            }
            try {
                toggleToolInstancesVisibilityUseCase.toggleVisibility(
                    mapEntity,
                    tool,
                    newVisibility
                )
                // Runs after the toggle so the redraw sees the new visibility.
                displayToolInstancesUseCase.displayInstances(
                    mapEntity = mapEntity,
                    mapboxMap = mapboxMap,
                    tools = filterTools,
                    layer = labelLayer
                )
                // Rebuilds the legends from the tools list held in state, which includes the two
                // measurement tools, together with the stored geometries.
                loadMapLegendItems()
            } catch (e: MapboxMapException) {
                Timber.e(e)
                _legendsUIState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    // region state controllers

    fun setInitialValues(
        geoJson: List<ToolInstanceWithGeometry>,
        filteredTools: List<Tool>,
        mapId: Int
    ) {
        _legendsUIState.update {
            it.copy(
                isLoading = false,
                mapIdText = mapId.toString(),
                mapGeoJson = geoJson,
                tools = filteredTools.toMutableList() + listOf(
                    MapMeasurementToolManager.TOOL_AREA,
                    MapMeasurementToolManager.TOOL_DISTANCE
                ),
                legends = filteredTools.getMapLegendItems(geoJson)
            )
        }
    }

    fun legendClicked(legendItem: MapLegendItem) {
        logToolVisibility(legendItem)
    }

    private fun logToolVisibility(item: MapLegendItem) {
        viewModelScope.launch {
            // visible is the negation of the item's selected flag, so an item with selected true
            // sends visible false. mapId is read from the current state when the coroutine runs.
            analyticsEventRouterClient.sendEvent(
                analyticsEvent = AnalyticsEvent.ToggleToolVisibility(
                    mapId = legendsUIState.value.mapIdText,
                    toolId = item.tool.id,
                    visible = !item.selected
                )
            )
        }
    }

    private fun loadMapLegendItems() {
        _legendsUIState.update {
            it.copy(
                isLoading = false,
                legends = it.tools.getMapLegendItems(
                    it.mapGeoJson
                )
            )
        }
    }

    /**
     * Replaces the whole state instead of copying it, which drops the map id, geometries, tools
     * and legends.
     */
    fun clearOnDestroyView() {
        _legendsUIState.update {
            MyItemsUIState()
        }
    }

    // endregion
}
