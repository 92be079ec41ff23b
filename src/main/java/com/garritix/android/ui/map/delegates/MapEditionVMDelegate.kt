/*
 * Describes map editing actions on the ViewModel side: saving tools and removing measurement
 * instances or features, all suspend functions working on a MapEntity and tool list. It also
 * exposes a MapSelectionController.
 */
package com.garritix.android.ui.map.delegates

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.map.selection.core.MapSelectionController
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool

interface MapEditionVMDelegate {

    val mapSelectionController: MapSelectionController

    /**
     * Suspends, and takes a callback to run once editing ends, together with a nullable feature
     * and a property map with nullable values.
     */
    suspend fun saveTool(
        mapEntity: MapEntity,
        tools: List<Tool>,
        feature: Feature?,
        properties: Map<String, Any?>,
        onToolEditionFinished: () -> Unit,
    )

    suspend fun removeMeasurementToolInstances(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        tools: List<Tool>,
        baseLayer: BaseMaprightLayer?,
        type: String,
    )

    suspend fun removeFeature(
        mapEntity: MapEntity,
        mapboxMap: MapboxMap,
        tools: List<Tool>,
        baseLayer: BaseMaprightLayer?,
        featureInstanceId: String,
    )

    /**
     * Not a suspend function, unlike the other edit actions here.
     */
    fun removeTemporaryParcelBoundary(mapboxMap: MapboxMap)
}
