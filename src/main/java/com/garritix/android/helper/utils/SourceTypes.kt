/*
 * Holds the five source type strings, each naming a kind of map data source.
 */
package com.garritix.android.helper.utils

object SourceTypes {
    const val GEOJSON = "geojson"
    const val VECTOR = "vector"
    const val RASTER = "raster"
    const val IMAGE = "image"
    const val RASTER_DEM = "raster-dem"
}
