/*
 * Keeps the ordered list of map points a user places for a measurement. After each change it
 * publishes a state snapshot with the last segment length, total path length, enclosed area and a
 * GeoJSON FeatureCollection for drawing. Most public actions edit measurementPoints or the lock
 * and closed flags, then call updateMeasurementData. That method computes the figures on the
 * default dispatcher and calls getFeatureCollection to build the map layers. Closing a shape
 * appends a copy of the first point, so the ring is explicit in the list, and reopening removes
 * that copy again.
 */
package com.garritix.measure.draw

import android.content.Context
import com.garritix.common.provider.DispatcherProvider
import com.garritix.mapping.geometry.GeometryEngine
import com.garritix.mapping.units.AreaUnit
import com.garritix.mapping.units.DistanceUnit
import com.garritix.measure.ui.formatWithDecimalFormat
import com.garritix.model.map.geometry.LandIdPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * context is used only to read unit abbreviation strings for labels, and json encodes the feature
 * collection.
 */
class MeasurementControllerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val json: Json
) : MeasurementController {

    private val _measurementData = MutableStateFlow(MeasurementData())
    override val measurementData: StateFlow<MeasurementData> = _measurementData.asStateFlow()

    /**
     * Points live outside the state flow, and each recompute publishes a copy of them, so
     * observers hold a list that later edits do not change.
     */
    private val measurementPoints = mutableListOf<LandIdPoint>()

    /**
     * The lock and closed flags are stored in the published state, so these getters read the
     * current value on every access.
     */
    private val isLocked: Boolean
        get() = _measurementData.value.isMeasurementLocked

    private val isShapeClosed: Boolean
        get() = _measurementData.value.isShapeClosed

    override suspend fun addPoint(point: LandIdPoint) {
        if (isLocked) return
        measurementPoints.add(point)
        updateMeasurementData()
    }

    /**
     * A closed shape is locked, so this cannot strip the closing point; reopenShape must run
     * first.
     */
    override suspend fun removeLastPoint() {
        if (!isLocked && measurementPoints.isNotEmpty()) {
            measurementPoints.removeAt(measurementPoints.lastIndex)
            updateMeasurementData()
        }
    }

    override suspend fun closeShape() {
        // A polygon needs three points: A, B, C becomes A, B, C, A, so total distance includes the
        // edge C to A and area is taken over four points.
        if (isLocked || measurementPoints.size < 3) return

        // The flags are set before the recompute so getFeatureCollection sees a closed shape and
        // emits fill layers instead of vertices and segments.
        _measurementData.update {
            it.copy(
                isMeasurementLocked = true,
                isShapeClosed = true
            )
        }

        measurementPoints.add(measurementPoints.first())
        updateMeasurementData()
    }

    override suspend fun reopenShape() {
        // The last point is dropped only when it lies within the equality threshold of the first,
        // so reopening an open path keeps its last tap.
        val closingEqualsFirst = arePointsEqual(
            measurementPoints.last(),
            measurementPoints.first()
        )

        if (closingEqualsFirst) {
            measurementPoints.removeAt(measurementPoints.lastIndex)
        }

        _measurementData.update {
            it.copy(
                isMeasurementLocked = false,
                isShapeClosed = false
            )
        }
        updateMeasurementData()
    }

    /**
     * Changes only the flag and does not recompute, so the geometry and GeoJSON stay as they were.
     */
    override fun setIsMeasurementLocked(isLocked: Boolean) {
        _measurementData.update {
            it.copy(isMeasurementLocked = isLocked)
        }
    }

    /**
     * Figures are stored in meters and square meters; recomputing refreshes the GeoJSON labels,
     * which are formatted in the selected unit.
     */
    override suspend fun setSelectedDistanceUnit(unit: DistanceUnit) {
        _measurementData.update {
            it.copy(selectedDistanceUnit = unit)
        }
        updateMeasurementData()
    }

    override suspend fun setSelectedAreaUnit(unit: AreaUnit) {
        _measurementData.update {
            it.copy(selectedAreaUnit = unit)
        }
        updateMeasurementData()
    }

    override suspend fun reset() {
        measurementPoints.clear()
        // With the list empty and the flags cleared, the recompute publishes zero distance and
        // area and a collection with no features.
        _measurementData.update {
            it.copy(
                isMeasurementLocked = false,
                isShapeClosed = false
            )
        }
        updateMeasurementData()
    }

    override suspend fun snapToPoint(point: LandIdPoint) {
        if (isLocked) return
        // A tap near the first point closes the shape instead of adding a near-duplicate vertex;
        // with fewer than three points closeShape does nothing, and the tap is not added either.
        if (arePointsEqual(point, measurementPoints.first())) {
            closeShape()
            // Automatically lock the measurement after shape closure
            if (isShapeClosed) setIsMeasurementLocked(true)
            return
        }
        addPoint(point)
    }

    /**
     * Latitude and longitude are checked separately: differences of 0.00005 and 0.00008 count as
     * equal, while 0.0002 in either does not.
     */
    private fun arePointsEqual(point1: LandIdPoint, point2: LandIdPoint): Boolean {
        return abs(point1.latitude - point2.latitude) <= POINT_EQUALITY_THRESHOLD
                && abs(point1.longitude - point2.longitude) <= POINT_EQUALITY_THRESHOLD
    }

    private suspend fun updateMeasurementData() {
        withContext(dispatcherProvider.default) {
            // The last segment joins the two newest points: for A, B, C it is B to C, and after
            // closing it is the edge back to the first point.
            val segmentDistance = if (measurementPoints.size < 2) 0.0 else {
                GeometryEngine.getDistanceInMeters(
                    measurementPoints[measurementPoints.size - 2],
                    measurementPoints.last()
                )
            }
            val totalDistance = if (measurementPoints.size < 2) 0.0 else {
                GeometryEngine.getTotalDistanceInMeters(measurementPoints)
            }
            // Area is zero until there are three points, since two points enclose nothing.
            val totalArea = if (measurementPoints.size < 3) 0.0 else {
                GeometryEngine.getTotalAreaInSquareMeters(measurementPoints)
            }

            _measurementData.update {
                it.copy(
                    points = measurementPoints.toList(),
                    lastSegmentMeters = segmentDistance,
                    totalMeters = totalDistance,
                    totalSquareMeters = totalArea,
                    geoJsonString = getFeatureCollection()
                )
            }
        }
    }

    private suspend fun getFeatureCollection(): String =
        withContext(dispatcherProvider.default) {
            // Filled only when closed; after closing, the list holds at least four entries.
            val isFilled: Boolean = isShapeClosed && measurementPoints.size >= 3

            // One label per consecutive pair, placed at the pair's midpoint; a closed A, B, C, A
            // gives three labels, including C to A.
            val midpointFeatures = measurementPoints.zipWithNext { startPoint, endPoint ->
                val distance = GeometryEngine.getDistanceInMeters(startPoint, endPoint)
                val unit = _measurementData.value.selectedDistanceUnit
                val distanceInUnit = unit.fromMeters(distance)
                val length = distanceInUnit.formatWithDecimalFormat() + " ${
                    context.getString(unit.displayAbbreviationRes)
                }"
                val angle = GeometryEngine.getBearingInDegrees(startPoint, endPoint)

                Triple(
                    length,
                    GeometryEngine.getMidpoint(startPoint, endPoint),
                    if (angle < 0) angle + ROTATION_DEGREES else angle - ROTATION_DEGREES,
                )
            }.map {
                Feature(
                    type = FEATURE,
                    properties = Properties(
                        type = "midpoint",
                        length = it.first,
                        bearing = it.third
                    ),
                    geometry = Point(
                        listOf(it.second).toDoubleList()
                    )
                )
            }

            // Vertex and segment layers are built only for an open path and fill layers only for a
            // closed one, with an empty list in the other case; each lazy block runs when
            // buildList reads it.
            val vertexFeatures by lazy {
                if (isFilled) {
                    return@lazy emptyList<Feature>()
                }

                measurementPoints.map {
                    Feature(
                        type = FEATURE,
                        properties = Properties(type = "vertex"),
                        geometry = Point(listOf(it).toDoubleList())
                    )
                }
            }

            val segmentFeatures by lazy {
                if (isFilled) {
                    return@lazy emptyList<Feature>()
                }

                measurementPoints.zipWithNext { startPoint, endPoint ->
                    Feature(
                        type = FEATURE,
                        properties = Properties(type = "segment"),
                        geometry = LineString(
                            listOf(
                                listOf(startPoint).toDoubleList(),
                                listOf(endPoint).toDoubleList(),
                            )
                        )
                    )
                }
            }

            val fillFeatures by lazy {
                if (!isFilled) {
                    return@lazy emptyList<Feature>()
                }

                // GeoJSON puts longitude first; after closing, the list already ends with the
                // first point, so the polygon ring is closed.
                val coordinates: List<List<Double>> =
                    measurementPoints.map { listOf(it.longitude, it.latitude) }
                val centroid = GeometryEngine.getPolygonCentroid(measurementPoints)
                val areaM2 = GeometryEngine.getTotalAreaInSquareMeters(measurementPoints)
                val unit = _measurementData.value.selectedAreaUnit
                val areaFormatted = unit.fromSquareMeters(areaM2).formatWithDecimalFormat() + " ${
                    context.getString(unit.displayAbbreviationRes)
                }"
                // Three fill features: the polygon body, its outline as a line through the same
                // ring, and the area text at the centroid.
                listOf(
                    Feature(
                        type = FEATURE,
                        properties = Properties(type = "fill_polygon"),
                        geometry = Polygon(listOf(coordinates))
                    ),
                    Feature(
                        type = FEATURE,
                        properties = Properties(type = "fill_stroke"),
                        geometry = LineString(coordinates)
                    ),
                    Feature(
                        type = FEATURE,
                        properties = Properties(
                            type = "area_label",
                            area = areaFormatted
                        ),
                        geometry = Point(listOf(centroid).toDoubleList())
                    )
                )
            }

            // Midpoint labels come first in the collection, followed by vertices, segments and
            // fill features.
            val features = buildList {
                addAll(midpointFeatures)
                addAll(vertexFeatures)
                addAll(segmentFeatures)
                addAll(fillFeatures)
            }

            FeatureCollection(
                type = FEATURE_COLLECTION,
                features = features
            ).let { json.encodeToString(it) }
        }

    companion object {
        private const val FEATURE_COLLECTION = "FeatureCollection"
        private const val FEATURE = "Feature"
        /**
         * Maximum difference, in latitude and longitude, for two points to count as the same.
         */
        private const val POINT_EQUALITY_THRESHOLD: Double = 0.0001
        private const val ROTATION_DEGREES = 90
    }
}
