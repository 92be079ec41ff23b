/*
 * Turns map tool instances into point features that mark arrowheads on lines, working on the
 * default dispatcher. execute drops edge-type instances and keeps distance and direction lines
 * that have at least two coordinates. For each line it gets the angle of an end segment from
 * AddArrowInstanceUseCase.calculateArrowRotation and passes the point and angle to
 * getArrowFeature. getArrowFeature copies selected tool properties onto a GeoJSON point and tags
 * it with the edge tool type and the parent's featureId. The returned list holds all distance-line
 * arrows first, then all direction-line arrows.
 */
package com.garritix.android.domain.map.tools

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.garritix.android.domain.map.common.AddArrowInstanceUseCase
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.common.provider.DispatcherProvider
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetArrowFeaturesUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun execute(
        toolInstances: List<ToolInstanceWithGeometry>
    ): List<Feature> = withContext(dispatcherProvider.default) {
        // Instances whose toolType equals the EDGE key get no arrows; that is the same value
        // getArrowFeature writes on every feature it builds.
        val tools = toolInstances.filter {
            it.toolInstanceEntity.properties["toolType"] != ToolTypeDTO.EDGE.key
        }

        val arrowFeatureList = mutableListOf<Feature>()

        // Distance lines get an arrow at both ends
        tools
            .filter { it.sanitizeToolId() == "line-distance" && it.getHasValidCoordinatesForArrows() }
            .forEach {
                // After the filter above this is never null; the elvis only yields a non-null
                // list, and it skips the instance otherwise.
                val coordinatePoints = it.geometryEntity?.coordinatePoints ?: return@forEach

                // For points A, B, C the start arrow sits on A, turned along A→B, and the end
                // arrow sits on C, turned along B→C. With only two points, both arrows use the
                // single segment.
                val firstPointToSecondPointRotation = AddArrowInstanceUseCase.calculateArrowRotation(
                    coordinatePoints.first(),
                    coordinatePoints[1]
                )
                val secondLastPointToLastPointRotation = AddArrowInstanceUseCase.calculateArrowRotation(
                    coordinatePoints[coordinatePoints.lastIndex - 1],
                    coordinatePoints.last()
                )

                arrowFeatureList.add(
                    getArrowFeature(
                        toolInstance = it,
                        coordinatePoints.first(),
                        firstPointToSecondPointRotation
                    )
                )
                arrowFeatureList.add(
                    getArrowFeature(
                        toolInstance = it,
                        coordinatePoints.last(),
                        secondLastPointToLastPointRotation
                    )
                )
            }

        // Direction lines get an arrow only at the end
        tools
            .filter { it.sanitizeToolId() == "line-direction" && it.getHasValidCoordinatesForArrows() }
            .forEach {
                // Same null guard as in the distance branch.
                val coordinatePoints = it.geometryEntity?.coordinatePoints ?: return@forEach

                val secondLastPointToLastPointRotation = AddArrowInstanceUseCase.calculateArrowRotation(
                    coordinatePoints[coordinatePoints.lastIndex - 1],
                    coordinatePoints.last()
                )

                arrowFeatureList.add(
                    getArrowFeature(
                        toolInstance = it,
                        coordinate = coordinatePoints.last(),
                        rotation = secondLastPointToLastPointRotation
                    )
                )
            }

        arrowFeatureList
    }

    internal fun getArrowFeature(
        toolInstance: ToolInstanceWithGeometry,
        coordinate: LandIdPoint,
        rotation: Double
    ): Feature {
        // code, color and visibility are added only when present, as their string form; rotation
        // stays numeric and highlighted always starts false.
        val properties = JsonObject().apply {
            addProperty(
                "toolId",
                toolInstance.sanitizeToolId().toString()
            )
            toolInstance.toolInstanceEntity.properties["code"]?.let {
                addProperty("code", it.toString())
            }
            addProperty("toolType", ToolTypeDTO.EDGE.key)
            // parent links the arrow back to the featureId of the tool instance it was drawn for.
            addProperty(
                "parent",
                toolInstance.toolInstanceEntity.featureId
            )
            toolInstance.toolInstanceEntity.properties["color"]?.let {
                addProperty("color", it.toString())
            }
            addProperty("rotation", rotation)
            toolInstance.toolInstanceEntity.properties["visibility"]?.let {
                addProperty("visibility", it.toString())
            }
            addProperty("highlighted", false)
        }
        // GeoJSON points take longitude first, then latitude.
        return Feature.fromGeometry(
            Point.fromLngLat(coordinate.longitude, coordinate.latitude),
            properties
        )
    }

    /**
     * Two or more points are needed because the rotations read the point at lastIndex - 1, which
     * would be -1 for a single point. A null geometry or null point list counts as invalid.
     */
    internal fun ToolInstanceWithGeometry.getHasValidCoordinatesForArrows(): Boolean =
        this.geometryEntity?.coordinatePoints?.let { it.size >= 2 } ?: false
}
