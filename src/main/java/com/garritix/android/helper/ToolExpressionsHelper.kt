/*
 * Builds Mapbox style expressions that size lines and icons by map zoom, plus a filter for edge
 * features. getInterpolatedLineWidth sends each fixed zoom stop through
 * getLineWidthsStopExpression, which picks a width through getStopValueForCode from the line code
 * and one StopsType table. Icon and arrow sizes come from steps computed over
 * IconConstants.ZOOM_STEP_RANGE. Line widths and icon sizes are doubled per feature when its
 * "highlighted" property is true, and getEdgeFilters matches features by their toolId, toolType
 * and visibility properties.
 */
package com.garritix.android.helper

import com.mapbox.maps.extension.style.expressions.dsl.generated.all
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.garritix.android.helper.utils.IconConstants

object ToolExpressionsHelper {
    /**
     * Scale applied on top of EXTRA_SMALL_STOPS values and on arrow icon sizes; at zoom 14 a
     * small-stops width is 1.0 * 1.5 = 1.5.
     */
    private const val SMALL_STOPS_MULTIPLIER = 1.5
    private const val EXTRA_SMALL_ZOOM_LEVEL_LOW = 0.25
    private const val EXTRA_SMALL_ZOOM_LEVEL_EXTRA_SMALL = 0.4
    private const val EXTRA_SMALL_ZOOM_LEVEL_SMALL = 0.7
    private const val EXTRA_SMALL_ZOOM_LEVEL_MEDIUM = 1.0
    private const val EXTRA_SMALL_ZOOM_LEVEL_LARGE = 1.4
    private const val EXTRA_SMALL_ZOOM_LEVEL_EXTRA_LARGE = 1.8

    private const val MEDIUM_ZOOM_LEVEL_DEFAULT = 0.79
    private const val MEDIUM_ZOOM_LEVEL_EXTRA_SMALL = 1.43
    private const val MEDIUM_ZOOM_LEVEL_SMALL = 1.58
    private const val MEDIUM_ZOOM_LEVEL_MEDIUM = 2.06
    private const val MEDIUM_ZOOM_LEVEL_LARGE = 2.38
    private const val MEDIUM_ZOOM_LEVEL_EXTRA_LARGE = 2.85

    private const val BIG_ZOOM_LEVEL_DEFAULT = 1.45
    private const val BIG_ZOOM_LEVEL_EXTRA_SMALL = 2.61
    private const val BIG_ZOOM_LEVEL_SMALL = 3.17
    private const val BIG_ZOOM_LEVEL_MEDIUM = 3.77
    private const val BIG_ZOOM_LEVEL_LARGE = 4.37
    private const val BIG_ZOOM_LEVEL_EXTRA_LARGE = 5.22

    private const val EXTRA_BIG_ZOOM_LEVEL_DEFAULT = 1.80
    private const val EXTRA_BIG_ZOOM_LEVEL_EXTRA_SMALL = 3.24
    private const val EXTRA_BIG_ZOOM_LEVEL_SMALL = 3.60
    private const val EXTRA_BIG_ZOOM_LEVEL_MEDIUM = 4.68
    private const val EXTRA_BIG_ZOOM_LEVEL_LARGE = 5.40
    private const val EXTRA_BIG_ZOOM_LEVEL_EXTRA_LARGE = 5.48

    private const val TRACKS_ZOOM_LEVEL_DEFAULT = 3.80
    private const val TRACKS_ZOOM_LEVEL_EXTRA_SMALL = 4.24
    private const val TRACKS_ZOOM_LEVEL_SMALL = 5.60
    private const val TRACKS_ZOOM_LEVEL_MEDIUM = 6.68
    private const val TRACKS_ZOOM_LEVEL_LARGE = 7.40
    private const val TRACKS_ZOOM_LEVEL_EXTRA_LARGE = 8.48

    /**
     * Width tables keyed by zoom. Each table matches the zoom by exact Double equality, so only
     * 10, 12, 14, 16 and 18 hit a named value. Any other zoom falls to the else value, including
     * the 0.0 stop used in getInterpolatedLineWidth.
     */
    enum class StopsType {
        EXTRA_SMALL_STOPS {
            override fun getZoomExpression(zoom: Double): Double = when (zoom) {
                14.0 -> EXTRA_SMALL_ZOOM_LEVEL_MEDIUM
                12.0 -> EXTRA_SMALL_ZOOM_LEVEL_SMALL
                10.0 -> EXTRA_SMALL_ZOOM_LEVEL_EXTRA_SMALL
                16.0 -> EXTRA_SMALL_ZOOM_LEVEL_LARGE
                18.0 -> EXTRA_SMALL_ZOOM_LEVEL_EXTRA_LARGE
                else -> EXTRA_SMALL_ZOOM_LEVEL_LOW
            }
        },
        /**
         * Derived from EXTRA_SMALL_STOPS rather than having its own table, so changing an
         * extra-small constant also changes this one; zoom 12 gives 0.7 * 1.5 = 1.05.
         */
        SMALL_STOPS {
            override fun getZoomExpression(zoom: Double): Double =
                EXTRA_SMALL_STOPS.getZoomExpression(zoom) * SMALL_STOPS_MULTIPLIER
        },
        MEDIUM_STOPS {
            override fun getZoomExpression(zoom: Double): Double = when (zoom) {
                14.0 -> MEDIUM_ZOOM_LEVEL_MEDIUM
                12.0 -> MEDIUM_ZOOM_LEVEL_SMALL
                10.0 -> MEDIUM_ZOOM_LEVEL_EXTRA_SMALL
                16.0 -> MEDIUM_ZOOM_LEVEL_LARGE
                18.0 -> MEDIUM_ZOOM_LEVEL_EXTRA_LARGE
                else -> MEDIUM_ZOOM_LEVEL_DEFAULT
            }
        },
        BIG_STOPS {
            override fun getZoomExpression(zoom: Double): Double = when (zoom) {
                14.0 -> BIG_ZOOM_LEVEL_MEDIUM
                12.0 -> BIG_ZOOM_LEVEL_SMALL
                10.0 -> BIG_ZOOM_LEVEL_EXTRA_SMALL
                16.0 -> BIG_ZOOM_LEVEL_LARGE
                18.0 -> BIG_ZOOM_LEVEL_EXTRA_LARGE
                else -> BIG_ZOOM_LEVEL_DEFAULT
            }
        },
        EXTRA_BIG_STOPS {
            override fun getZoomExpression(zoom: Double): Double = when (zoom) {
                14.0 -> EXTRA_BIG_ZOOM_LEVEL_MEDIUM
                12.0 -> EXTRA_BIG_ZOOM_LEVEL_SMALL
                10.0 -> EXTRA_BIG_ZOOM_LEVEL_EXTRA_SMALL
                16.0 -> EXTRA_BIG_ZOOM_LEVEL_LARGE
                18.0 -> EXTRA_BIG_ZOOM_LEVEL_EXTRA_LARGE
                else -> EXTRA_BIG_ZOOM_LEVEL_DEFAULT
            }
        },
        EXTRA_BIG_STOPS_TRACKS {
            override fun getZoomExpression(zoom: Double): Double = when (zoom) {
                14.0 -> TRACKS_ZOOM_LEVEL_MEDIUM
                12.0 -> TRACKS_ZOOM_LEVEL_SMALL
                10.0 -> TRACKS_ZOOM_LEVEL_EXTRA_SMALL
                16.0 -> TRACKS_ZOOM_LEVEL_LARGE
                18.0 -> TRACKS_ZOOM_LEVEL_EXTRA_LARGE
                else -> TRACKS_ZOOM_LEVEL_DEFAULT
            }
        };

        /**
         * Returns the width for one zoom stop; getInterpolatedLineWidth only passes the stop zooms
         * it lists.
         */
        abstract fun getZoomExpression(zoom: Double): Double
    }

    /**
     * Linear interpolation between the stops, and Mapbox clamps to the first or last stop outside
     * that range. For the default code on a path layer, zoom 13 lies between 1.05 at 12 and 1.5 at
     * 14, giving 1.275. isPathLayer chooses between two StopsType tables for most codes.
     */
    fun getInterpolatedLineWidth(code: String, isPathLayer: Boolean = true) =
        interpolate {
            linear()
            zoom()
            // An interpolate expression needs its stops in ascending zoom order, which this list
            // keeps. A zoom added here other than 10, 12, 14, 16 or 18 gets each table's default
            // value.
            listOf(
                0.0,
                10.0,
                12.0,
                14.0,
                16.0,
                18.0
            ).forEach { zoom ->
                getLineWidthsStopExpression(
                    builder = this,
                    code = code,
                    pathLayer = isPathLayer,
                    zoom = zoom
                )
            }
        }

    /**
     * Icon size per zoom step, doubled at each step for features whose highlighted property is
     * true.
     */
    fun getInterpolatedIconSize() =
        interpolate {
            linear()
            zoom()
            // The second value of each pair is the size computed by getIconZoomSteps.
            getIconZoomSteps().forEach { (zoom, opacity) ->
                stop {
                    literal(zoom)
                    // switchCase takes a condition, its result, then the fallback; the fallback is
                    // used whenever the property is missing or not equal to true.
                    switchCase {
                        eq {
                            get { literal("highlighted") }
                            literal(true)
                        }
                        literal(opacity.times(2)) // if is highlighted icons appears bigger
                        literal(opacity)
                    }
                }
            }
        }

    /**
     * Arrow icon size per zoom step, with no highlighted doubling, unlike the line widths and icon
     * sizes.
     */
    fun getInterpolatedArrowIconSize() =
        interpolate {
            linear()
            zoom()
            getEdgeZoomSteps().forEach { (zoom, iconSize) ->
                stop {
                    literal(zoom)
                    literal(iconSize)
                }
            }
        }

    /**
     * Size grows linearly with the step: step s gives s / 60 * 4 * 1.5, so a step of 15 gives 1.5,
     * three times the plain icon size at that step.
     */
    private fun getEdgeZoomSteps() = IconConstants.ZOOM_STEP_RANGE.map { zoom ->
        (zoom.toDouble() to zoom.div(60.0f).times(4.0)
            .times(SMALL_STOPS_MULTIPLIER))
    }

    /**
     * Adds one stop to the caller's interpolate builder. The width is computed once in Kotlin and
     * embedded as literals, so Mapbox only evaluates the highlighted check per feature.
     */
    private fun getLineWidthsStopExpression(
        builder: Expression.InterpolatorBuilder,
        code: String,
        pathLayer: Boolean = true,
        zoom: Double
    ) {
        val stopValue = getStopValueForCode(code, pathLayer, zoom)
        builder.stop {
            literal(zoom) // zoom is 0 (far out) to 22 (very close)
            switchCase {
                eq {
                    get { literal("highlighted") }
                    literal(true)
                }
                literal(stopValue.times(2)) // if is highlighted icons appears bigger
                literal(stopValue)
            }
        }
    }

    /**
     * Maps a line code to a StopsType table, and codes sharing a branch get identical widths. Any
     * code not listed uses getDefaultStopValue, and "line-tracks" ignores pathLayer.
     */
    private fun getStopValueForCode(
        code: String,
        pathLayer: Boolean,
        zoom: Double
    ) = when (code) {
        "polygon-pivot", "custom-polygon-boundary" ->
            getPivotOrCustomPolygonStopValue(pathLayer, zoom)

        "polygon-boundary", "line-pipeline" ->
            getPolygonOrPipelineStopValue(pathLayer, zoom)

        "line-tour", "line-transmission-line" ->
            getLineOrTransmissionStopValue(pathLayer, zoom)

        "custom-line" ->
            getCustomLineStopValue(pathLayer, zoom)

        "line-tracks" ->
            StopsType.EXTRA_BIG_STOPS_TRACKS.getZoomExpression(zoom)

        "parcel-line" ->
            getParcelLineStopValue(pathLayer, zoom)

        else ->
            getDefaultStopValue(pathLayer, zoom)
    }

    /**
     * Path layers get the thinner table here, the reverse of getCustomLineStopValue and
     * getDefaultStopValue.
     */
    private fun getLineOrTransmissionStopValue(pathLayer: Boolean, zoom: Double) = if (pathLayer) {
        StopsType.EXTRA_SMALL_STOPS.getZoomExpression(zoom)
    } else {
        StopsType.SMALL_STOPS.getZoomExpression(zoom)
    }

    /**
     * Path layers use BIG_STOPS, for example 3.77 at zoom 14 against 2.06 for MEDIUM_STOPS.
     */
    private fun getPolygonOrPipelineStopValue(pathLayer: Boolean, zoom: Double) =
        if (pathLayer) {
            StopsType.BIG_STOPS.getZoomExpression(zoom)
        } else {
            StopsType.MEDIUM_STOPS.getZoomExpression(zoom)
        }

    private fun getPivotOrCustomPolygonStopValue(pathLayer: Boolean, zoom: Double) =
        if (pathLayer) {
            StopsType.EXTRA_BIG_STOPS.getZoomExpression(zoom)
        } else {
            StopsType.EXTRA_SMALL_STOPS.getZoomExpression(zoom)
        }

    private fun getCustomLineStopValue(pathLayer: Boolean, zoom: Double) =
        if (pathLayer) {
            StopsType.SMALL_STOPS.getZoomExpression(zoom)
        } else {
            StopsType.EXTRA_SMALL_STOPS.getZoomExpression(zoom)
        }

    /**
     * Non-path layers get the tracks table, which is wider at each named zoom than
     * EXTRA_BIG_STOPS: 6.68 against 4.68 at zoom 14.
     */
    private fun getParcelLineStopValue(pathLayer: Boolean, zoom: Double) =
        if (pathLayer) {
            StopsType.EXTRA_BIG_STOPS.getZoomExpression(zoom)
        } else {
            StopsType.EXTRA_BIG_STOPS_TRACKS.getZoomExpression(zoom)
        }

    private fun getDefaultStopValue(pathLayer: Boolean, zoom: Double) =
        if (pathLayer) {
            StopsType.SMALL_STOPS.getZoomExpression(zoom)
        } else {
            StopsType.EXTRA_SMALL_STOPS.getZoomExpression(zoom)
        }

    /**
     * Step s gives s / 60 * 2, so a step of 15 gives 0.5, or 1.0 when highlighted.
     */
    private fun getIconZoomSteps() =
        IconConstants.ZOOM_STEP_RANGE.map {
            (it.toDouble() to it.div(60.0f).times(2.0))
        }

    /**
     * Keeps only features that meet all three conditions: the given toolId, the toolType
     * "toolEdge", and visibility true. A null toolId is compared as an empty string rather than as
     * null.
     */
    fun getEdgeFilters(
        toolId: String?,
    ): Expression = all {
        eq {
            get { literal("toolId") }
            literal(toolId.orEmpty())
        }
        eq {
            get { literal("toolType") }
            literal("toolEdge")
        }
        eq {
            get { literal("visibility") }
            literal(true)
        }
    }
}
