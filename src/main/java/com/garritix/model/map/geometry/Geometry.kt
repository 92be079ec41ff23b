package com.garritix.model.map.geometry

data class Geometry(
    val featureId: String,
    val type: GeometryType?,
    /**
     * This is a GeoJSON represented as:
     * POINT => List<Double> ([x, y])
     * LINE_STRINGS => List<List<Double>> ([[x1, y1], [x2, y2], ...])
     * POLYGONS => List<List<List<Double>>> ([[[x1, y1], [x2, y2], ... [xn, yn]...]])
     */
    var coordinates: List<Any> = emptyList()
) {

    /**
     * Convert the geometry coordinates into the list of coordinate points in LandIdPoint (lng, lat)
     */
    fun getCoordinatePoints(): List<LandIdPoint> {
        // A null type, MultiPolygon or a shape failing its check gives an empty list. Polygon
        // rings are flattened, so a closed ring repeats its first point.
        return when (type) {
            GeometryType.Point -> coordinates.asDoubleList()?.toLandIdPoint()
            GeometryType.LineString, GeometryType.MultiPoint ->
                coordinates.asCoordinatePairList()?.flatMap { it.toLandIdPoint() }

            GeometryType.Polygon ->
                coordinates.asCoordinateRingList()?.flatMap { ring ->
                    ring.flatMap { it.toLandIdPoint() }
                }
            else -> null
        } ?: emptyList()
    }

    /**
     * Validate if coordinates are valid with the correspondent type
     */
    fun hasValidCoordinates(): Boolean {
        return when (type) {
            // Only the element count is checked, as in [x, y].
            GeometryType.Point -> coordinates.size == COORDINATE_PAIR_SIZE
            GeometryType.LineString -> {
                val coordinatePairs = coordinates.asCoordinatePairList()

                // all() is true on an empty list, so emptiness is checked separately.
                coordinates.isNotEmpty() && coordinatePairs != null && coordinatePairs.all { coordinate ->
                    coordinate.isValidCoordinatePair()
                }
            }
            GeometryType.Polygon -> {
                val coordinateRings = coordinates.asCoordinateRingList()

                // Closure compares whole pairs, as in [[0,0],[1,0],[1,1],[0,0]].
                coordinates.isNotEmpty() && coordinateRings != null && coordinateRings.all { ring ->
                    // A ring to be valid must not be empty and first element must be equals last.
                    ring.isNotEmpty() && ring.all { coordinate ->
                        coordinate.isValidCoordinatePair()
                    } && ring.first() == ring.last()
                }
            }
            else -> false
        }
    }

    /**
     * Adds a coordinate to the Geometry using a LandIdPoint
     */
    fun addCoordinate(coordinate: LandIdPoint) {
        // MultiPoint, MultiPolygon and a null type throw Error, which catch (e: Exception) does
        // not catch.
        when (type) {
            GeometryType.Point -> coordinates = coordinate.toCoordinates()
            GeometryType.LineString ->
                coordinates = coordinates.asCoordinatePairList()
                    .appendCoordinate(coordinate)
            // Only the first ring is kept and edited. The point goes after the closing pair, so
            // the ring fails hasValidCoordinates until it is closed again.
            GeometryType.Polygon ->
                coordinates = listOf(
                    coordinates.asCoordinateRingList()
                        ?.firstOrNull()
                        .appendCoordinate(coordinate)
                )
            else -> errorGeometryTypeNotSupported()
        }
    }

    /**
     * Drop a coordinate by index
     */
    fun dropCoordinate(index: Int) {
        when (type) {
            // A point has a single pair, so the index is ignored.
            GeometryType.Point -> coordinates = emptyList()
            GeometryType.LineString ->
                coordinates = coordinates.asCoordinatePairList()
                    .removeCoordinate(index)
            // Removing index 0 or the last index of a closed ring leaves it open.
            GeometryType.Polygon ->
                coordinates = listOf(
                    coordinates.asCoordinateRingList()
                        ?.firstOrNull()
                        .removeCoordinate(index)
                )
            else -> errorGeometryTypeNotSupported()
        }
    }

    /**
     * Map a coordinate list to a LandIdPoint list
     */
    private fun List<Double>.toLandIdPoint(): List<LandIdPoint> {
        // An empty list gives (0.0, 0.0). With [lng, lat, alt] the altitude is read as latitude.
        // Out-of-range values throw in fromLngLat.
        val longitude = firstOrNull() ?: 0.0
        val latitude = lastOrNull() ?: 0.0
        return listOf(LandIdPoint.fromLngLat(longitude, latitude))
    }

    /**
     * Append a coordinate to another coordinates' list
     */
    private fun List<List<Double>>?.appendCoordinate(
        coordinate: LandIdPoint
    ): List<List<Double>> {
        // Builds a new list; the receiver is left unchanged.
        return orEmpty().toMutableList().apply { add(coordinate.toCoordinates()) }
    }

    /**
     * Remove a coordinate from an index
     */
    private fun List<List<Double>>?.removeCoordinate(index: Int): List<List<Double>> {
        // An out-of-range index returns an unchanged copy.
        return orEmpty().filterIndexed { pos, _ -> pos != index }
    }

    /**
     * Returns all coordinates as a List of Double
     */
    private fun LandIdPoint.toCoordinates(): List<Double> {
        return listOf(longitude, latitude)
    }

    /**
     * This method will throw an Error depending of an invalid geometry type
     */
    private fun errorGeometryTypeNotSupported(): Nothing =
        throw Error(GEOMETRY_TYPE_NOT_SUPPORTED)

    /**
     * Checks if Coordinates are List(Double) and return cast or null
     */
    private fun List<Any>.asDoubleList(): List<Double>? {
        // An empty list passes and casts to an empty list.
        return if (all { it is Double }) {
            this as List<Double>
        } else {
            null
        }
    }

    /**
     * Converts coordinates to a list of pairs coordinate ([[x1, y1], [x2, y2], ...])
     */
    private fun List<Any>.asCoordinatePairList(): List<List<Double>>? {
        // Only the outer level is checked. Inner element types are erased and surface later as
        // ClassCastException.
        return if (all { it is List<*> }) {
            this as List<List<Double>>
        } else {
            null
        }
    }

    /**
     * Converts coordinates to a list of pairs of list of coordinate
     */
    private fun List<Any>.asCoordinateRingList(): List<List<List<Double>>>? {
        // The check is the same as for pairs, so the depth comes from the type alone.
        return if (all { it is List<*> }) {
            this as List<List<List<Double>>>
        } else {
            null
        }
    }

    /**
     * Check if a List<Double> is a valid point coordinate
     */
    private fun List<Double>.isValidCoordinatePair(): Boolean {
        return size == COORDINATE_PAIR_SIZE
    }

    companion object {
        private const val COORDINATE_PAIR_SIZE = 2
        private const val GEOMETRY_TYPE_NOT_SUPPORTED = "Geometry type not supported"

        const val TABLE_NAME = "Geometry"
    }
}
