/*
 * Draws a tour's recorded path on a Mapbox map as one purple polyline. At construction it creates
 * a polyline StyledDrawContext, makes it visible and starts drawing. After that, update() passes
 * it the whole location list as coordinates, and getTourFeature() reads back the drawn feature.
 * finish() stops drawing, hides the line and clears the drawn instances.
 */
package com.garritix.android.domain.map.tour

import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxMap
import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.model.map.TourLocationEntity
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO

class TourLocationDrawContext(mapboxMap: MapboxMap, gson: Gson) {

    private val lineDrawContext = StyledDrawContext(
        mapboxMap = mapboxMap,
        gson = gson,
        toolTypeDTO = ToolTypeDTO.POLYLINE,
        styleProperties = LINE_STYLE
    ).apply {
        visible = true
        startDrawing()
    }

    fun update(locations: List<TourLocationEntity>) {
        // Each location becomes a [longitude, latitude] pair, which is the order GeoJSON positions
        // use. The full list is passed on every call.
        lineDrawContext.setCoordinates(locations.map {
            listOf(it.longitude, it.latitude)
        })
    }

    /**
     * Stops drawing before hiding and clearing, so the line is no longer being drawn when its
     * instances are removed.
     */
    fun finish() {
        lineDrawContext.stopDrawing()
        lineDrawContext.visible = false
        lineDrawContext.clearDrawnInstances()
    }

    fun getTourFeature(): Feature? {
        return lineDrawContext.getFeature()
    }

    companion object {
        private const val COLOR = "#a719c6"
        private const val FILL_OPACITY = 0.0
        private val LINE_STYLE = InstanceProperties(
            toolType = ToolType.POLYLINE,
            color = COLOR,
            fillOpacity = FILL_OPACITY
        )
    }
}
