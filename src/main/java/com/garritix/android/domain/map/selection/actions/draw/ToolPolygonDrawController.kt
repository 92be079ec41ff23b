/*
 * Runs an interactive polygon-drawing session on a Mapbox map, turning each tapped point into a
 * vertex and keeping three styled draw contexts in step: knob icons for vertices, a filled
 * polygon, and a two-point line preview. draw and undo keep the inherited points list and the
 * polygon's coordinate list aligned, and once three points exist the polygon's last coordinate is
 * a copy of the first. Each change recomputes the inherited area measurement. finish returns a
 * closed ring as a single geometry, and cleanup stops and clears all three contexts.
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
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID

class ToolPolygonDrawController(
    gson: Gson,
    private val mapboxMap: MapboxMap,
    private val tool: Tool,
    private val context: Context,
    drawIndicatorColor: String
) : ToolPolygonMeasurementDrawController() {

    init {
        // The knob image has to be in the style before the points context refers to it by name;
        // nothing is added if the drawable or the style is null.
        loadPointIcon()

        val toolTypeForPoints = ToolTypeDTO.ICON
        val pointDrawInstanceProps = InstanceProperties(
            toolType = ToolType.ICON,
            iconName = "KnobImageToolDraw"
        )
        // Vertices are drawn as icons, each one through its own short startDrawing/stopDrawing
        // pass in drawSinglePolygonPoint.
        pointsDrawContext = StyledDrawContext(mapboxMap, gson, toolTypeForPoints, pointDrawInstanceProps)

        // In the case of land measurement controllers, the tool type within the edit session will be MEASUREMENT.
        // However, in order to draw, it is necessary to translate the drawing type to POLYGON with appropriate Geojson types.
        val toolTypeForPolygon = if (tool.type == ToolTypeDTO.MEASUREMENT) ToolTypeDTO.POLYGON else tool.type
        val polygonDrawInstanceProps = InstanceProperties(
            toolType = toolTypeForPolygon.toModel(),
            fill = true,
            color = drawIndicatorColor,
            opacity = 0.3,
            fillColor = drawIndicatorColor
        )

        polygonDrawContext = StyledDrawContext(mapboxMap, gson, toolTypeForPolygon, polygonDrawInstanceProps)

        val toolTypeForPolyline = ToolTypeDTO.POLYLINE
        val polylineDrawInstanceProps = InstanceProperties(
            toolType = toolTypeForPolyline.toModel(),
            fill = false,
            color = drawIndicatorColor,
            opacity = 0.3
        )

        // The outline-only polyline exists to show a segment while the polygon has just two
        // points.
        polylineDrawContext = StyledDrawContext(mapboxMap, gson, toolTypeForPolyline, polylineDrawInstanceProps)

        // The polygon and polyline contexts stay in drawing mode for the whole session, and points
        // are appended with addCoordinate.
        polygonDrawContext.visible = true
        polygonDrawContext.startDrawing()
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
     * Trace for the fourth tap: the polygon holds [p1,p2,p3,p1], the closing p1 at index 3 is
     * removed, p4 is appended, and p1 is added again, giving [p1,p2,p3,p4,p1].
     */
    override fun draw(point: LandIdPoint) {
        points.add(point)
        drawSinglePolygonPoint(point)

        // From the fourth point on, the previous closing coordinate sits at index size-1 and must
        // go before the new vertex is appended.
        if (points.size > POINTS_TO_FINISH) {
            openPolygonCoordinates()
        }

        polygonDrawContext.addCoordinate(point, false)
        polylineDrawContext.addCoordinate(point, false)

        // At exactly three points this closes the ring for the first time, and later it re-adds
        // the closing coordinate removed above.
        if (points.size >= POINTS_TO_FINISH) {
            closePolygonCoordinates()
        }

        calculateArea()
        switchContextVisibilityAccordingToPointsDrawn()
    }

    private fun switchContextVisibilityAccordingToPointsDrawn() {
        val previousVisibility = polylineDrawContext.visible
        // The line preview is visible only at exactly two points, so it shows nothing at one point
        // and hands over to the polygon at three or more.
        polylineDrawContext.visible = points.size == POINTS_TO_SHOW_FIRST_LINE_DRAW

        if (previousVisibility != polylineDrawContext.visible) {
            polygonDrawContext.refresh()
            pointsDrawContext.refresh()
        } else {
            polygonDrawContext.draw()
        }
    }

    private fun openPolygonCoordinates() {
        polygonDrawContext.removeCoordinate(points.size - 1, false)
    }

    private fun closePolygonCoordinates() {
        polygonDrawContext.addCoordinate(points.first(), true)
    }

    private fun drawSinglePolygonPoint(point: LandIdPoint) {
        pointsDrawContext.apply {
            startDrawing()
            addCoordinate(coordinate = point)
            stopDrawing()
        }
    }

    /**
     * Mirrors draw. With three points the polygon is [p1,p2,p3,p1], so the closing index 3 goes
     * first and then p3. With four points only p4 at index 3 is removed, and the closing p1 stays.
     */
    override fun undo() {
        if (points.isEmpty()) {
            return
        }

        if (points.size == POINTS_TO_FINISH) {
            polygonDrawContext.removeCoordinate(points.size, false)
        }
        polygonDrawContext.removeCoordinate(points.size - 1, false)
        points.removeLastOrNull()

        if (points.size < POINTS_TO_FINISH) {
            // Below three points there is no area, so the earlier measurement is discarded before
            // calculateArea runs again.
            measurement = mutableMapOf()
        }

        // After the removal, points.size is the index of the vertex that was just dropped in the
        // knob and line contexts.
        pointsDrawContext.removeInstance(points.size)
        polylineDrawContext.removeCoordinate(points.size, false)

        calculateArea()
        switchContextVisibilityAccordingToPointsDrawn()
    }

    override fun finish(): List<GeometryEntity> {
        val geometry = GeometryEntity(UUID.randomUUID().toString(), GeometryTypeEntity.fromModel(tool.geometryType().toModel()))
        points.forEach { geometry.addCoordinate(coordinate = it) }
        // The first point is appended again to close the ring, and nothing is added when there are
        // no points.
        points.firstOrNull()?.let { geometry.addCoordinate(coordinate = it) }

        return listOf(geometry)
    }

    /**
     * Called to end the session, this stops each context, hides it and removes what it has drawn.
     */
    override fun cleanup() {
        listOf(
            pointsDrawContext,
            polygonDrawContext,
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
                R.string.tap_to_draw_shape
            } else {
                R.string.tap_to_continue_or_finish
            }
        )
    }

    private fun loadPointIcon() {
        ContextCompat.getDrawable(context, R.drawable.ic_edit_resize_knob)?.let { drawable ->
            mapboxMap.getStyle()?.addDrawableIfNotPresent("KnobImageToolDraw", drawable)
        }
    }

    companion object {
        const val POINTS_TO_FINISH = 3
        const val ACRES_CONST = 0.000247105
        private const val POINTS_TO_SHOW_FIRST_LINE_DRAW = 2
    }
}
