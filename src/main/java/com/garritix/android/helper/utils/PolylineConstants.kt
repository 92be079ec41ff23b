/*
 * Defines two parallel sets of polyline identifiers: type values such as "fence", and codes that
 * add a "line-" prefix, such as "line-fence". Custom lines break this pattern, since both the type
 * and the code are "custom-line".
 */
package com.garritix.android.helper.utils

object PolylineConstants {

    /**
     * Each type here has a code below, formed by prefixing "line-", for example "river-creek"
     * becomes "line-river-creek".
     */
    const val STREAM = "stream"
    const val BHL = "bhl"
    const val PIPELINE = "pipeline"
    const val TRANSMISSION_LINE = "transmission-line"
    const val FENCE = "fence"
    const val PRIMARY_ROAD = "primary-road"
    const val ROAD_TRAIL = "road-trail"
    const val TRACKS = "tracks"
    const val RIVER_CREEK = "river-creek"

    /**
     * Unlike the other types, the custom type carries no "line-" prefix in its code.
     */
    const val CUSTOM_LINE = "custom-line"

    /**
     * Distance and direction follow the same prefix pattern, giving "line-distance" and
     * "line-direction".
     */
    const val DISTANCE = "distance"
    const val DIRECTION = "direction"

    const val LINE_STREAM_CODE = "line-stream"
    const val LINE_BHL_CODE = "line-bhl"
    const val LINE_PIPELINE_CODE = "line-pipeline"
    const val LINE_TRANSMISSION_LINE_CODE = "line-transmission-line"
    const val LINE_FENCE_CODE = "line-fence"
    const val LINE_PRIMARY_ROAD_CODE = "line-primary-road"
    const val LINE_ROAD_TRAIL_CODE = "line-road-trail"
    const val LINE_TRACKS_CODE = "line-tracks"
    const val LINE_RIVER_CREEK_CODE = "line-river-creek"
    /**
     * This holds the same string as CUSTOM_LINE, so a type and a code cannot be told apart for
     * custom lines.
     */
    const val CUSTOM_LINE_CODE = "custom-line"
    const val LINE_DISTANCE_CODE = "line-distance"
    const val LINE_DIRECTION_CODE = "line-direction"
}
