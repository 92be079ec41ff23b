/*
 * Pairs a Mapbox style source with the layer that draws it.
 */
package com.garritix.android.domain.map.tools

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

data class GeoReferenceSourceAndLayer(
    val source: Source,
    val layer: Layer
)
