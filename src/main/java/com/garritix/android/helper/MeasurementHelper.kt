/*
 * Turns a stored geometry into a GeoJSON feature and measures it with Turf, returning localized
 * strings keyed by unit. The public entry builds the feature from nested coordinate lists.
 * calculateMeasurements then adds the perimeter in feet and miles for every feature it gets, and
 * the area in acres only for polygon and multipolygon features. A geometry whose feature cannot be
 * built gives an empty map.
 */
package com.garritix.android.helper

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMeta
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.geometry.GeometryType

object MeasurementHelper {

    private const val DISTANCE_WITH_FEET = "distance_feet"
    private const val DISTANCE_WITH_MILES = "distance_miles"
    private const val AREA_WITH_ACRES = "area_acres"
    private const val POLYGON = "Polygon"
    private const val MULTI_POLYGON = "MultiPolygon"
    /**
     * TurfMeasurement.area gives square meters, so multiplying by this rate converts to acres:
     * 4046.86 m² × 0.000247105 ≈ 1.0 acre.
     */
    private const val SQ_METER_TO_ACRE_RATE = 0.000247105

    /**
     * Each geometry type expects a different nesting of coordinates. A point is a flat list of
     * numbers, a line string is a list of positions, a polygon is a list of rings and a
     * multipolygon is a list of polygons. Any other type yields a null feature and so an empty
     * map.
     */
    fun getUnFormattedMeasurementInfo(geometryEntity: Geometry): Map<String, String> {
        val feature = when (geometryEntity.type) {
            GeometryType.MultiPolygon -> {
                // Only the outer level is checked for lists; the deeper levels are cast while they
                // are mapped.
                geometryEntity.coordinates.takeIf { it.all { coordinate -> coordinate is List<*> } }?.let {
                    MultiPolygon.fromLngLats(
                        it.map { polygon ->
                            (polygon as List<*>).map { linearRing ->
                                (linearRing as List<*>).map { point ->
                                    (point as List<Double>).toPoint()
                                }
                            }
                        }
                    )
                }?.let { Feature.fromGeometry(it) }
            }
            GeometryType.Polygon -> {
                geometryEntity.coordinates.takeIf { it.all { coordinate -> coordinate is List<*> } }?.let {
                    Polygon.fromLngLats(
                        it.map { linearRing ->
                            (linearRing as List<*>).map { point ->
                                (point as List<Double>).toPoint()
                            }
                        }
                    )
                }?.let { Feature.fromGeometry(it) }
            }
            GeometryType.LineString -> {
                geometryEntity.coordinates.takeIf { it.all { coordinate -> coordinate is List<*> } }?.let {
                    LineString.fromLngLats(
                        it.map { point ->
                            (point as List<Double>).toPoint()
                        }
                    )
                }?.let { Feature.fromGeometry(it) }
            }
            GeometryType.Point -> {
                // A point's coordinates are the position itself, so every element must be a
                // Double: [12.5, 41.9] becomes longitude 12.5, latitude 41.9.
                geometryEntity.coordinates.takeIf { it.all { coordinate -> coordinate is Double } }
                    ?.let {
                        Feature.fromGeometry(
                            (it as List<Double>).toPoint()
                        )
                    }
            }
            else -> null
        }

        return calculateMeasurements(feature)
    }

    /**
     * A null feature returns the map still empty. Perimeter keys are put first, and the area key
     * differs from them, so nothing is overwritten.
     */
    private fun calculateMeasurements(feature: Feature?): Map<String, String> {
        val measurements = mutableMapOf<String, String>()

        feature?.let {
            val perimeter = calculatePerimeter(it)
            val type = it.geometry()?.type() ?: ""

            measurements.putAll(perimeter)

            // Compared with the GeoJSON type name, so line strings and points get only distances,
            // and a feature without geometry gets no area.
            if (type == POLYGON || type == MULTI_POLYGON) {
                measurements.putAll(calculateArea(it))
            }
        }

        return measurements
    }

    private fun calculatePerimeter(feature: Feature): Map<String, String> {
        val measurements = mutableMapOf<String, String>()
        var distanceWithFeet = 0.0
        var distanceWithMiles = 0.0

        // Each ring of a polygon or multipolygon is summed on its own, holes included, so no edge
        // joins one ring to the next. A ring keeps its closing coordinate, so the sum covers every
        // consecutive pair, including the edge back to the start. A closed square of 5 coordinates
        // gives 4 edges.
        val lines = when (val geometry = feature.geometry()) {
            is Polygon -> geometry.coordinates()
            is MultiPolygon -> geometry.coordinates().flatten()
            else -> listOf(TurfMeta.coordAll(feature, false))
        }
        // Pairs are taken only inside each line. A point gives one line of a single coordinate, so
        // both distances stay 0.0. Feet and miles are each summed from Turf directly rather than
        // converted one from the other.
        lines.forEach { line ->
            line.forEachIndexed { index, point ->
                if (index < line.size - 1) {
                    distanceWithFeet += TurfMeasurement.distance(
                        point,
                        line[index + 1],
                        "feet"
                    )
                    distanceWithMiles +=
                        TurfMeasurement.distance(point, line[index + 1], "miles")
                }
            }
        }

        measurements[DISTANCE_WITH_FEET] = distanceWithFeet.toLocalizedDouble()
        measurements[DISTANCE_WITH_MILES] = distanceWithMiles.toLocalizedDouble()

        return measurements
    }

    private fun calculateArea(feature: Feature): Map<String, String> =
        buildMap {
            this[AREA_WITH_ACRES] = (TurfMeasurement.area(feature) * SQ_METER_TO_ACRE_RATE).toLocalizedDouble()
        }

    // Longitude is taken from the first value, latitude from the second one; an altitude after them is ignored
    private fun List<Double>.toPoint(): Point = Point.fromLngLat(firstOrNull() ?: 0.0, getOrNull(1) ?: 0.0)
}
