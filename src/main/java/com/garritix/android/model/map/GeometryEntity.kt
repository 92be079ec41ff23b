/*
 * Stores a feature's geometry as a type tag plus an untyped nested coordinate list, and converts
 * it to and from the Geometry model. Its members read the list as LandIdPoint values, check its
 * shape per type, and edit points for the point, line string and polygon types. Each edit replaces
 * the whole coordinates list rather than changing it in place, so readers holding the old list
 * never see it change. union turns polygon and multipolygon entities into JTS geometries through
 * the shared companion factory and wraps the result in a new entity with a random UUID as its
 * featureId.
 */
package com.garritix.android.model.map

import com.garritix.android.di.service.serialization.ExcludeFromService
import com.garritix.android.helper.getMultiPolygonModelCoordinates
import com.garritix.android.helper.getPolygonModelCoordinates
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.geometry.LandIdPoint
import java.util.UUID
import org.locationtech.jts.geom.Geometry as JtsGeometry
import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon

data class GeometryEntity(
    var featureId: String,
    val type: GeometryTypeEntity?
) {

    // Excluded from service serialization
    @ExcludeFromService
    var coordinatesData: String = ""

    /**
     * Nesting depends on type: POINT holds [lng, lat], LINE_STRING and MULTI_POINT hold a list of
     * such pairs, and POLYGON holds a list of rings, each a list of pairs.
     */
    var coordinates: List<Any> = emptyList()

    companion object {
        const val TABLE_NAME = "Geometry"

        private const val GEOMETRY_TYPE_NOT_SUPPORTED = "Geometry type not supported"

        private val GEOMETRY_FACTORY = MaprightGeometryFactory()

        private const val COORDINATE_PAIR_SIZE = 2

        // coordinates is not a constructor parameter, so it is set after construction;
        // coordinatesData keeps its empty default.
        fun fromModel(geometry: Geometry): GeometryEntity {
            return GeometryEntity(
                featureId = geometry.featureId,
                type = geometry.type?.let { GeometryTypeEntity.fromModel(it) }
            ).also { entity ->
                entity.coordinates = geometry.coordinates
            }
        }
    }

    fun toModel(): Geometry =
        Geometry(
            featureId = featureId,
            type = type?.toModel(),
            coordinates = coordinates,
        )

    /**
     * Each branch casts only after checking the outer element kind; any mismatch, a null type or
     * another type gives an empty list. For example, POINT [3.0, 4.0] yields one point with
     * longitude 3 and latitude 4. POLYGON flattens every ring into one list, so a closed ring
     * contributes its start point twice.
     */
    val coordinatePoints: List<LandIdPoint> get() =
        when (type) {
            GeometryTypeEntity.POINT -> {
                (coordinates.takeIf { it.all { it is Double } } as? List<Double>)?.toLandIdPoint()
            }

            GeometryTypeEntity.LINE_STRING,
            GeometryTypeEntity.MULTI_POINT,
            -> {
                (coordinates.takeIf { it.all { it is List<*> } } as? List<List<Double>>)?.flatMap { it.toLandIdPoint() }
            }

            GeometryTypeEntity.POLYGON -> {
                (
                    coordinates.takeIf { it.all { it is List<*> } } as? List<List<List<Double>>>
                    )?.flatMap { it.flatMap { it.toLandIdPoint() } }
            }

            else -> listOf()
        } ?: listOf()

    /**
     * POLYGON needs every ring to be non-empty, made of pairs, and closed:
     * [[0,0],[1,0],[1,1],[0,0]] passes, but the same ring without the final [0,0] fails. A
     * LINE_STRING with a single pair passes. Any type not listed here is invalid.
     */
    fun hasValidCoordinates(): Boolean =
        when (type) {
            GeometryTypeEntity.POINT -> {
                coordinates.size == COORDINATE_PAIR_SIZE
            }

            GeometryTypeEntity.LINE_STRING -> {
                coordinates.isNotEmpty() && coordinates.all { it is List<*> && it.size == COORDINATE_PAIR_SIZE }
            }

            GeometryTypeEntity.POLYGON -> {
                coordinates.isNotEmpty() &&
                    coordinates.all { it is List<*> } &&
                    (coordinates as List<List<List<Double>>>).all {
                        it.isNotEmpty() && it.all { it.size == COORDINATE_PAIR_SIZE } && it.first() == it.last()
                    }
            }

            else -> false
        }

    /**
     * POINT replaces the value. LINE_STRING and POLYGON append to the end, and a polygon ring is
     * not re-closed. Any other type throws Error.
     */
    fun addCoordinate(coordinate: LandIdPoint) {
        when (type) {
            GeometryTypeEntity.POINT -> {
                coordinates = coordinate.toCoordinates()
            }

            GeometryTypeEntity.LINE_STRING -> {
                val currentCoordinates =
                    coordinates.filterIsInstance<List<Double>>().takeIf { it.size == coordinates.size }
                val updatedCoordinates = currentCoordinates.appendCoordinate(coordinate)
                coordinates = updatedCoordinates
            }

            GeometryTypeEntity.POLYGON -> {
                val currentCoordinates =
                    coordinates.filterIsInstance<List<List<Double>>>().takeIf { it.size == coordinates.size }
                // Only the first ring is kept; any further rings are lost by this edit.
                val updatedCoordinates = currentCoordinates?.firstOrNull().appendCoordinate(coordinate)
                coordinates = listOf(updatedCoordinates)
            }

            else -> throw Error(GEOMETRY_TYPE_NOT_SUPPORTED)
        }
    }

    /**
     * Builds a new list from the existing pairs plus the new one; a null receiver counts as empty.
     */
    private fun List<List<Double>>?.appendCoordinate(coordinate: LandIdPoint) =
        mutableListOf<List<Double>>().also { newCoordinates ->
            newCoordinates.addAll(this?.map { it } ?: listOf())
            newCoordinates.add(coordinate.toCoordinates())
        }

    /**
     * The index counts pairs, within the first ring for polygons. An index outside the range
     * removes nothing but still rebuilds the list.
     */
    fun dropCoordinate(index: Int) {
        when (type) {
            GeometryTypeEntity.POINT -> {
                coordinates = listOf()
            }

            GeometryTypeEntity.LINE_STRING -> {
                val currentCoordinates =
                    coordinates.filterIsInstance<List<Double>>().takeIf { it.size == coordinates.size }
                val updatedCoordinates = currentCoordinates.removeCoordinate(index)
                coordinates = updatedCoordinates
            }

            GeometryTypeEntity.POLYGON -> {
                val currentCoordinates =
                    coordinates.filterIsInstance<List<List<Double>>>().takeIf { it.size == coordinates.size }
                val updatedCoordinates = currentCoordinates?.firstOrNull().removeCoordinate(index)
                coordinates = listOf(updatedCoordinates)
            }

            else -> throw Error(GEOMETRY_TYPE_NOT_SUPPORTED)
        }
    }

    /**
     * Create a new GeometryEntity, union of two geometries
     */
    fun union(geometryEntity: GeometryEntity): GeometryEntity? {
        // Returns null unless both entities are POLYGON or MULTI_POLYGON.
        val jtsG1 = toJstGeometry() ?: return null
        val jtsG2 = geometryEntity.toJstGeometry() ?: return null
        val jtsG3 = jtsG1.union(jtsG2)

        // Two overlapping squares union to a Polygon, while two disjoint ones give a MultiPolygon.
        // Any other result type gives null.
        return when (jtsG3) {
            is Polygon -> {
                GeometryEntity(
                    UUID.randomUUID().toString(),
                    GeometryTypeEntity.POLYGON
                ).also {
                    it.coordinates = jtsG3.getPolygonModelCoordinates()
                }
            }

            is MultiPolygon -> {
                GeometryEntity(
                    UUID.randomUUID().toString(),
                    GeometryTypeEntity.MULTI_POLYGON
                ).also {
                    it.coordinates = jtsG3.getMultiPolygonModelCoordinates()
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * Keeps every pair whose position differs from index; a null receiver gives an empty list.
     */
    private fun List<List<Double>>?.removeCoordinate(index: Int) =
        mutableListOf<List<Double>>().also { newCoordinates ->
            this?.filterIndexed { currentIndex, _ -> currentIndex != index }?.forEach { newCoordinates.add(it) }
        }

    private fun List<Double>.toLandIdPoint(): List<LandIdPoint> {
        // An empty list becomes point (0, 0). The first value is read as longitude and the second as
        // latitude; an altitude after them is ignored.
        val longitude = firstOrNull() ?: 0.0
        val latitude = getOrNull(1) ?: 0.0
        return listOf(LandIdPoint.fromLngLat(longitude = longitude, latitude = latitude))
    }

    /**
     * Longitude comes first, matching the order that toLandIdPoint reads.
     */
    private fun LandIdPoint.toCoordinates() = listOf(longitude, latitude)

    private fun toJstGeometry(): JtsGeometry? =
        when (type) {
            GeometryTypeEntity.POLYGON -> {
                GEOMETRY_FACTORY.createPolygonWithGeometryCoordinates(coordinates)
            }

            GeometryTypeEntity.MULTI_POLYGON -> {
                GEOMETRY_FACTORY.createMultiPolygonWithGeometryCoordinates(coordinates)
            }

            else -> {
                null
            }
        }
}
