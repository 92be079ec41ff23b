/*
 * Bundles the map entity, live Mapbox map, filtered tools and optional label layer that the items
 * sheet passes to its view model.
 */
package com.garritix.android.ui.map.view.legend

import com.mapbox.maps.MapboxMap
import com.garritix.android.model.layer.mapright.BaseMaprightLayer
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool

data class MyItemsBottomSheetStateConfig(
    val mapEntity: MapEntity,
    val mapboxMap: MapboxMap,
    val tools: List<Tool>,
    val labelLayer: BaseMaprightLayer?
)
