/*
 * Builds arrow point features for line tools and draws them on a Mapbox style. addArrowInstances
 * rewrites a MapEntity's geoJson: it drops existing edge features, then adds arrows at both ends
 * of each line-distance instance and one at the last point of each line-direction instance. Each
 * arrow is a new point feature that carries its parent's id, colour, visibility and a bearing.
 * addArrowsLayers takes those instances afterwards; it registers the arrow icon and adds symbol
 * layers that rotate and colour each icon from the feature's own properties.
 */
package com.garritix.android.domain.map.common

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.garritix.android.R
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.helper.toDegrees
import com.garritix.android.helper.toRadians
import com.garritix.android.helper.ToolExpressionsHelper
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.network.model.map.ToolTypeDTO
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import java.util.UUID
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The application context is used only to load the arrow drawable in loadEdgeIcon.
 */
class AddArrowInstanceUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun addArrowInstances(
        mapEntity: MapEntity,
        tools: List<Tool>,
    ) {
        // Removing every earlier EDGE feature first means a repeated call replaces the arrows
        // instead of stacking duplicates.
        mapEntity.geoJson =
            mapEntity.geoJson.filterNot { it.toolInstanceEntity.properties["toolType"] == ToolTypeDTO.EDGE.key }

        // New arrows are collected here and appended after the loop, so geoJson is not changed
        // while it is being iterated.
        val arrows = mutableListOf<ToolInstanceWithGeometry>()
        // A tool is matched by its code, but instances are matched against these lists by id in
        // belongsToToolType.
        val directionTools = tools.filter { it.code == LINE_DIRECTION_CODE }
        val distanceTools = tools.filter { it.code == LINE_DISTANCE_CODE }

        // Instances without a geometry or coordinate list are skipped; an instance matching both
        // lists gets three arrows.
        mapEntity.geoJson.forEach { toolInstanceWithGeometry ->
            toolInstanceWithGeometry.geometryEntity?.coordinatePoints?.let { coordinates ->
                if (distanceTools.belongsToToolType(toolInstanceWithGeometry)) {
                    // The line needs at least one coordinate. With fewer than two, the rotation
                    // helpers fall back to DEFAULT_ROTATION.
                    val startCoordinate = coordinates[FIRST_COORDINATE]
                    // An empty coordinate list makes this index -1 and throws.
                    val endCoordinate = coordinates[coordinates.size - 1]

                    val rotationStartArrow = calculateFirstArrowRotation(coordinates)
                    // Both end arrows take the bearing from their endpoint toward the neighbouring
                    // point, so the two face each other along the line.
                    val rotationEndArrow = calculateLastArrowRotation(coordinates)

                    arrows.add(
                        addChildArrow(
                            mapEntity = mapEntity,
                            parentInstance = toolInstanceWithGeometry,
                            coordinate = startCoordinate,
                            rotation = rotationStartArrow,
                        ),
                    )
                    arrows.add(
                        addChildArrow(
                            mapEntity = mapEntity,
                            parentInstance = toolInstanceWithGeometry,
                            coordinate = endCoordinate,
                            rotation = rotationEndArrow,
                        ),
                    )
                }

                if (directionTools.belongsToToolType(toolInstanceWithGeometry)) {
                    val endCoordinate = coordinates[coordinates.size - 1]

                    // For a line (0,0)→(0,1)→(1,1) as (lat,lon), the bearing runs from the last
                    // point toward the second to last, here pointing west at about -90 degrees.
                    val rotation = calculateLastArrowRotation(coordinates)

                    arrows.add(
                        addChildArrow(
                            mapEntity = mapEntity,
                            parentInstance = toolInstanceWithGeometry,
                            coordinate = endCoordinate,
                            rotation = rotation,
                        ),
                    )
                }
            }
        }

        // The result is a new list, so readers that hold the old geoJson list do not see the
        // arrows.
        mapEntity.geoJson = mapEntity.geoJson.toMutableList().apply {
            addAll(arrows)
        }
    }

    fun addArrowsLayers(mapboxMap: MapboxMap, instances: List<ToolInstanceWithGeometry>) {
        // The icon is registered before any layer that names ICON_NAME is added.
        loadEdgeIcon(mapboxMap)

        instances.forEach { tool ->
            addArrowIconLayer(tool, mapboxMap)
        }
    }

    private fun addChildArrow(
        mapEntity: MapEntity,
        parentInstance: ToolInstanceWithGeometry,
        coordinate: LandIdPoint,
        rotation: Double,
    ) = ToolInstanceWithGeometry(
        toolInstanceEntity = ToolInstanceEntity(featureId = UUID.randomUUID().toString(), type = TOOL_INSTANCE_TYPE).run {
            mapId = mapEntity.id
            // Inside this block sanitizeToolId() and toolInstanceEntity resolve on the parent, so
            // the arrow keeps the parent's tool id and records the parent's featureId under
            // TOOL_PARENT_ID.
            properties = with(parentInstance) {
                properties.toMutableMap().apply {
                    put("toolId", sanitizeToolId().toString())
                    parentInstance.toolInstanceEntity.properties["code"]?.let { put("code", it) }
                    put("toolType", ToolTypeDTO.EDGE.key)
                    put(TOOL_PARENT_ID, toolInstanceEntity.featureId)
                    // The color, visibility and code keys are copied only when the parent has
                    // them; rotation and highlighted are always written.
                    parentInstance.toolInstanceEntity.properties["color"]?.let { put(ARROW_COLOR, it) }
                    put(ROTATION, rotation)
                    parentInstance.toolInstanceEntity.properties["visibility"]?.let { put("visibility", it) }
                    put("highlighted", false)
                }
            }
            this
        },
        geometryEntity = GeometryEntity(
            featureId = UUID.randomUUID().toString(),
            type = GeometryTypeEntity.POINT,
        ).run {
            addCoordinate(coordinate)
            this
        },
    )

    private fun addArrowIconLayer(
        tool: ToolInstanceWithGeometry,
        mapboxMap: MapboxMap,
    ) {
        // When the parent property is missing, toString() gives the text "null", and that text
        // goes into the layer id.
        val toolParent = tool.toolInstanceEntity.properties[TOOL_PARENT_ID].toString()
        val toolId = tool.sanitizeToolId()
        mapboxMap.getStyle()?.let { style ->
            if (style.getLayer("$ARROW_LAYER_PREFIX$toolParent$toolId") == null) {
                style.addLayer(
                    SymbolLayer(
                        layerId = "$ARROW_LAYER_PREFIX$toolParent$toolId",
                        sourceId = "geojson-layer",
                    ).apply {
                        iconAllowOverlap(true)
                        iconIgnorePlacement(true)
                        // MAP alignment keeps the bearing relative to north, so arrows keep
                        // pointing along the line when the map is rotated.
                        iconRotationAlignment(IconRotationAlignment.MAP)
                        // Each feature's icon is turned by the degrees stored under ROTATION in
                        // addChildArrow.
                        iconRotate(Expression.get(ROTATION))
                        visibility(Visibility.VISIBLE)
                        iconImage(ICON_NAME)
                        iconColor(Expression.get(ARROW_COLOR))
                        iconSize(ToolExpressionsHelper.getInterpolatedArrowIconSize())
                        // Which features this layer draws is decided by the shared filter for this
                        // tool id.
                        filter(ToolExpressionsHelper.getEdgeFilters(toolId))
                    },
                )
            }
        }
    }

    /**
     * The check is true when any tool in the list has the instance's sanitized tool id.
     */
    private fun List<Tool>.belongsToToolType(toolInstanceEntity: ToolInstanceWithGeometry): Boolean =
        firstOrNull { it.id == toolInstanceEntity.sanitizeToolId() } != null

    private fun calculateFirstArrowRotation(coordinates: List<LandIdPoint>?) =
        calculateArrowRotation(coordinates?.getOrNull(FIRST_COORDINATE), coordinates?.getOrNull(SECOND_COORDINATE))

    private fun calculateLastArrowRotation(coordinates: List<LandIdPoint>?) =
        calculateArrowRotation(coordinates?.getOrNull(coordinates.size - 1), coordinates?.getOrNull(coordinates.size - 2))

    private fun loadEdgeIcon(mapboxMap: MapboxMap) {
        // Nothing is added when the drawable cannot be loaded or the map has no style yet.
        ContextCompat.getDrawable(context, R.drawable.direction_icon)?.let { drawable ->
            mapboxMap.getStyle()?.addDrawableIfNotPresent(ICON_NAME, drawable, true)
        }
    }

    companion object {
        /**
         * A rotation of 0 leaves the icon unrotated, facing north under MAP alignment.
         */
        const val DEFAULT_ROTATION = 0.0

        // Initial bearing from point1 to point2, in degrees
        private fun calculateRotation(point1: LandIdPoint, point2: LandIdPoint): Double {
            val lon1 = point1.longitude.toRadians()
            val lon2 = point2.longitude.toRadians()
            val lat1 = point1.latitude.toRadians()
            val lat2 = point2.latitude.toRadians()
            // Example: from (lat 0, lon 0) to (lat 0, lon 1), y = sin(1°) and x = 0, so atan2
            // gives 90 (east). Going from lat 0 to lat 1 on the same longitude gives 0 (north).
            val dLon = lon2 - lon1

            val y = sin(dLon) * cos(lat2)
            val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLon)

            // atan2 keeps the result within -180 to 180 degrees.
            return atan2(y, x).toDegrees()
        }

        const val TOOL_EDGE = "toolEdge"
        const val ROTATION = "rotation"
        const val FIRST_COORDINATE = 0
        const val SECOND_COORDINATE = 1
        const val ARROW_COLOR = "color"
        const val ARROW_LAYER_PREFIX = "arrow"
        /**
         * "Feature" is the GeoJSON object type given to each arrow.
         */
        const val TOOL_INSTANCE_TYPE = "Feature"
        const val TOOL_PARENT_ID = "parent"
        const val ICON_NAME = "distance_icon"
        const val LINE_DISTANCE_CODE = "line-distance"
        const val LINE_DIRECTION_CODE = "line-direction"

        fun calculateArrowRotation(point1: LandIdPoint?, point2: LandIdPoint?): Double {
            // A bearing is computed only when both points exist; otherwise the arrow is left
            // unrotated.
            return if (point1 != null && point2 != null) {
                calculateRotation(point1, point2)
            } else {
                DEFAULT_ROTATION
            }
        }
    }
}
