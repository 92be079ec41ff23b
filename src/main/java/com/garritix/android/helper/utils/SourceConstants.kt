/*
 * Holds the property key strings for configuring map data sources. The zoom bound keys are all
 * lowercase, unlike the camel-case keys around them.
 */
package com.garritix.android.helper.utils

object SourceConstants {

    const val CLUSTER_MAX_ZOOM_PROPERTY = "clusterMaxZoom"

    const val CLUSTER_PROPERTIES_PROPERTY = "clusterProperties"

    const val CLUSTER_RADIUS_PROPERTY = "clusterRadius"

    const val GENERATE_ID_PROPERTY = "generateId"

    const val LINE_METRICS_PROPERTY = "lineMetrics"

    const val MAX_ZOOM_PROPERTY = "maxzoom"

    const val MIN_ZOOM_PROPERTY = "minzoom"

    const val PROMOTE_ID_PROPERTY = "promoteId"

    const val TILE_SIZE_PROPERTY = "tileSize"
}
