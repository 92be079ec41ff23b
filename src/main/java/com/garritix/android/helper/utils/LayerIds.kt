/*
 * Holds layer identifier strings and groups the parcel ids and the three auto label ids into
 * lists, so that each group can be handled as a unit.
 */
package com.garritix.android.helper.utils

object LayerIds {
    const val MAPRIGHT_TOOL_IDENTIFIER = "mapright-tool"
    const val TEMPORARY_TOOL_IDENTIFIER = "temporary-tool"
    const val AIRPORTS_LAYER_IDENTIFIER = "airports"
    /**
     * Ends in a hyphen, so it serves as a prefix rather than as a complete identifier.
     */
    const val GEO_REFERENCE_LAYER_PREFIX = "georeference-"
    const val LAND_USE_LAYER_IDENTIFIER = "land_use"
    const val PARCELS_MAPBOX_LAYER_IDENTIFIER = "parcels_mapbox"
    const val PARCELS_LABEL_LAYER_IDENTIFIER = "parcels_labels"
    const val PARCELS_IDENTIFIER = "parcels"
    const val POINTS_AUTO_LABELS_LAYER_IDENTIFIER = "points_auto_labels_layer"
    const val POLYGONS_AUTO_LABELS_LAYER_IDENTIFIER = "polygons_auto_labels_layer"
    const val POLYLINES_AUTO_LABELS_LAYER_IDENTIFIER = "polylines_auto_labels_layer"
    const val POINTS_LAYER_IDENTIFIER = "points_layer"

    /**
     * Includes the plain parcels id along with its mapbox layer and label layer ids.
     */
    val PARCELS_IDS =
        listOf(PARCELS_IDENTIFIER, PARCELS_MAPBOX_LAYER_IDENTIFIER, PARCELS_LABEL_LAYER_IDENTIFIER)

    /**
     * Covers the point, polygon and polyline auto label layers, in that order.
     */
    val AUTO_LABELS_IDS =
        listOf(
            POINTS_AUTO_LABELS_LAYER_IDENTIFIER,
            POLYGONS_AUTO_LABELS_LAYER_IDENTIFIER,
            POLYLINES_AUTO_LABELS_LAYER_IDENTIFIER
        )
}
