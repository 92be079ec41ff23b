/*
 * Gathers map-wide values: a Mapbox terrain source URL, its source id and tile size, a sky layer
 * id, a layer prefix, a margin and two zoom levels.
 */
package com.garritix.android.helper.utils

object MapConstants {

    const val ID_MAP_NOT_FOUND = 0
    const val TERRAIN_SOURCE_URL = "mapbox://mapbox.mapbox-terrain-dem-v1"
    const val LAYER_PREFIX = "styled-context"
    const val MAX_CURRENT_LOCATION_ZOOM = 16.0
    const val STATUS_BAR_MARGIN = 12f
    const val DEM_RASTER_TERRAIN_SOURCE_ID = "terrain-source-land-id"
    const val TERRAIN_TILE_SIZE = 514L

    const val SKY_LAYER_ID = "sky-layer-land-id"

    const val INITIAL_ZOOM = 12.0
}
