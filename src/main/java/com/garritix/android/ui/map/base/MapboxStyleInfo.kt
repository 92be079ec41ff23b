/*
 * Pairs a style string with lists of Mapbox style sources and layers.
 */
package com.garritix.android.ui.map.base

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

data class MapboxStyleInfo(
    val style: String,
    val styleSources: List<Source>,
    val styleLayers: List<Layer>
)
