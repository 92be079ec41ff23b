/*
 * Holds the optional GeoJSON feature a drawing produced, null by default.
 */
package com.garritix.android.ui.map.feature.draw

import com.mapbox.geojson.Feature

data class DrawResult(
    val feature: Feature? = null
)
