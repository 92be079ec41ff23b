/*
 * Draws a circle polygon from taps: the first tap fixes the center, drawn as a knob icon, and
 * every later tap sets a point on the edge. Each edge tap replaces the whole ring with a 64-step
 * circle from engineProvider, centred on the center with the center-to-tap distance in kilometers
 * as its radius. centerDrawContext holds the knob and the inherited polygonDrawContext holds the
 * filled ring. The inherited points list mirrors the ring's coordinates, and calculateArea
 * refreshes measurement after every draw and undo. finish turns the current ring into one
 * GeometryEntity with a fresh UUID.
 */
package com.garritix.android.domain.map.selection.actions.draw

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.garritix.android.R
import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.domain.map.measurement.ToolPolygonMeasurementDrawController
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.data.providers.GeospatialEngineProvider
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.GeospatialUnit
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID

class ToolCirclePolygonDrawController(
    gson: Gson,
    private val mapboxMap: MapboxMap,
    private val tool: Tool,
    private val engineProvider: GeospatialEngineProvider,
    private val context: Context,
    drawIndicatorColor: String
) : ToolPolygonMeasurementDrawController() {

    private val centerDrawContext: StyledDrawContext
    /**
     * Null until the first tap; being set is what enables undo.
     */
    private var center: LandIdPoint? = null
    /**
     * Set by every tap after the first; being set is what enables finish.
     */
    private var radiusPoint: LandIdPoint? = null

    init {
        // Registers the knob drawable under KNOB_IMAGE_NAME for centerDrawContext; skipped
        // silently if the drawable or the style is missing.
        loadPointIcon()
        centerDrawContext = StyledDrawContext(
            mapboxMap = mapboxMap,
            gson = gson,
            toolTypeDTO = ToolTypeDTO.ICON,
            styleProperties = InstanceProperties(
                toolType = ToolType.ICON,
                iconName = ToolDrawController.KNOB_IMAGE_NAME
            )
        )

        polygonDrawContext = StyledDrawContext(
            mapboxMap = mapboxMap,
            gson = gson,
            toolTypeDTO = tool.type,
            styleProperties = InstanceProperties(
                toolType = tool.type.toModel(),
                fill = true,
                fillOpacity = ToolDrawController.FILL_OPACITY,
                fillColor = drawIndicatorColor,
                color = drawIndicatorColor
            )
        )

        // The polygon context stays in drawing mode from here on, while the center context is
        // started and stopped around each center tap.
        polygonDrawContext.visible = true
        polygonDrawContext.startDrawing()

        centerDrawContext.visible = true
    }

    private fun loadPointIcon() {
        ContextCompat.getDrawable(context, R.drawable.ic_edit_resize_knob)?.let { drawable ->
            mapboxMap.style?.let { style ->
                style.addDrawableIfNotPresent(
                    name = ToolDrawController.KNOB_IMAGE_NAME,
                    image = drawable
                )
            }
        }
    }

    override fun draw(point: LandIdPoint) {
        if (center == null) {
            center = point
            centerDrawContext.startDrawing()
            centerDrawContext.addCoordinate(point)
            centerDrawContext.stopDrawing()
        } else {
            radiusPoint = point

            // Clears the previous ring by removing index 0 once per old point; on the first edge
            // tap points is empty and nothing is removed.
            points.forEach { _ ->
                polygonDrawContext.removeCoordinate(0, false)
            }

            val unit = GeospatialUnit.KILOMETERS
            // center is always set in this branch; the fallback only satisfies nullability.
            // Example: a tap 0.5 km from the center gives radius 0.5.
            val radius = engineProvider.lengthBetween(
                unit,
                center ?: point, point
            )

            // Each edge tap replaces the ring rather than extending it, so only the latest edge
            // tap defines the circle.
            points = engineProvider.circle(
                center = center ?: point,
                radius = radius,
                unit = GeospatialUnit.KILOMETERS,
                steps = CIRCLE_STEPS
            ).toMutableList()

            points.forEach {
                polygonDrawContext.addCoordinate(it, false)
            }

            polygonDrawContext.draw()
        }

        calculateArea()
    }

    /**
     * Steps back in two stages: the first undo drops the whole circle however many edge taps made
     * it, and the next removes the center.
     */
    override fun undo() {
        if (radiusPoint != null) {
            radiusPoint = null

            points = mutableListOf()

            // Drawing restarts after clearing so the next edge tap can add a new ring straight
            // away.
            polygonDrawContext.run {
                stopDrawing()
                clearDrawnInstances()
                startDrawing()
            }
        } else if (center != null) {
            center = null
            centerDrawContext.removeInstance(0)
        }

        // Drops stale figures once fewer than two points remain.
        if (points.size < POINTS_TO_FINISH) {
            measurement = mutableMapOf()
        }

        calculateArea()
    }

    override fun finish(): List<GeometryEntity> {
        val type = tool.geometryType().toModel()
        val entity = GeometryEntity(
            featureId = UUID.randomUUID().toString(),
            type = GeometryTypeEntity.fromModel(type)
        )
        points.forEach {
            entity.addCoordinate(it)
        }
        return listOf(entity)
    }

    override fun cleanup() {
        listOf(
            centerDrawContext,
            polygonDrawContext
        ).forEach { context ->
            context.stopDrawing()
            context.visible = false
            context.clearDrawnInstances()
        }
    }

    /**
     * Asks for the circle until a ring exists, which includes the state after only the center was
     * tapped.
     */
    override fun drawInstruction() = context.getString(
        if (points.isEmpty()) {
            R.string.tap_to_draw_circle
        } else {
            R.string.tap_to_continue_or_finish
        }
    )

    override fun canUndo() = center != null

    override fun canFinish() = radiusPoint != null

    override fun measurementDetail() = measurement

    companion object {
        /**
         * Minimum point count below which undo clears the measurement.
         */
        private const val POINTS_TO_FINISH = 2
        /**
         * Number of steps requested for each generated circle.
         */
        private const val CIRCLE_STEPS = 64
    }
}
