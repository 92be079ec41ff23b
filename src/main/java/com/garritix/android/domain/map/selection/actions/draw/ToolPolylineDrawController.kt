/*
 * Runs an interactive line-drawing session on a Mapbox map, using one styled context for knob
 * icons at the tapped points and one for the growing line. Each tap appends to the inherited
 * points list and to both contexts, and undo removes the last entry from all three, so their
 * indices stay equal. Each change recomputes the inherited distance measurement. finish returns
 * the points in tap order as one open geometry.
 */
package com.garritix.android.domain.map.selection.actions.draw

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.garritix.android.R
import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.domain.map.measurement.ToolPolylineMeasurementDrawController
import com.garritix.android.helper.addDrawableIfNotPresent
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID

class ToolPolylineDrawController(
    gson: Gson,
    private val mapboxMap: MapboxMap,
    private val tool: Tool,
    private val context: Context,
    drawIndicatorColor: String
) : ToolPolylineMeasurementDrawController() {

    init {
        loadPointIcon()

        val toolTypeForPoints = ToolTypeDTO.ICON
        val pointDrawInstanceProps = InstanceProperties(
            toolType = ToolType.ICON,
            iconName = "KnobImageToolDraw"
        )
        pointsDrawContext = StyledDrawContext(mapboxMap, gson, toolTypeForPoints, pointDrawInstanceProps)

        // A measurement session is drawn as a polyline, and other tool types are drawn as their
        // own type.
        val toolTypeForPolyline = if (tool.type == ToolTypeDTO.MEASUREMENT) ToolTypeDTO.POLYLINE else tool.type
        val polylineDrawInstanceProps = InstanceProperties(
            toolType = toolTypeForPolyline.toModel(),
            fill = tool.type != ToolTypeDTO.POLYLINE,
            color = drawIndicatorColor,
            opacity = FILL_OPACITY.toDouble(),
            fillColor = drawIndicatorColor
        )

        polylineDrawContext = StyledDrawContext(mapboxMap, gson, toolTypeForPolyline, polylineDrawInstanceProps)

        polylineDrawContext.visible = true
        polylineDrawContext.startDrawing()
        pointsDrawContext.visible = true
    }

    override fun canUndo(): Boolean {
        return points.isNotEmpty()
    }

    override fun canFinish(): Boolean {
        return points.size >= POINTS_TO_FINISH
    }

    override fun measurementDetail(): Map<String, String> {
        return measurement
    }

    /**
     * Unlike the polygon controller, the line context gets every point in order with no closing
     * coordinate, so the list and context stay index-aligned.
     */
    override fun draw(point: LandIdPoint) {
        points.add(point)
        pointsDrawContext.startDrawing()
        pointsDrawContext.addCoordinate(coordinate = point)
        pointsDrawContext.stopDrawing()
        polylineDrawContext.addCoordinate(coordinate = point)

        calculateDistance()
    }

    override fun undo() {
        if (points.isEmpty()) {
            return
        }

        // After the last point is removed, points.size is its former index, for example 3 points
        // then 2 means index 2 is cleared in both contexts.
        points.removeLastOrNull()
        pointsDrawContext.removeInstance(points.size)
        polylineDrawContext.removeCoordinate(points.size)

        calculateDistance()
    }

    override fun finish(): List<GeometryEntity> {
        val geometry = GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.fromModel(tool.geometryType().toModel()))
        // The points are copied in order, and the first point is not repeated, so the line stays
        // open.
        points.forEach { geometry.addCoordinate(coordinate = it) }

        return listOf(geometry)
    }

    /**
     * Stops, hides and clears both contexts at the end of the session.
     */
    override fun cleanup() {
        listOf(
            pointsDrawContext,
            polylineDrawContext
        ).forEach {
            it.stopDrawing()
            it.visible = false
            it.clearDrawnInstances()
        }
    }

    override fun drawInstruction(): String {
        return context.getString(
            if (points.isEmpty()) {
                R.string.tap_to_start_drawing_line
            } else {
                R.string.tap_to_continue_or_finish
            }
        )
    }

    private fun loadPointIcon() {
        ContextCompat.getDrawable(context, R.drawable.ic_edit_resize_knob)?.let { drawable ->
            mapboxMap.getStyle()?.addDrawableIfNotPresent(
                "KnobImageToolDraw",
                drawable
            )
        }
    }

    companion object {
        /**
         * A line needs at least two points before canFinish allows finishing.
         */
        private const val POINTS_TO_FINISH = 2
        private const val FILL_OPACITY = 0
    }
}
