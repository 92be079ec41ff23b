/*
 * Places a single icon for the tool on the map, where each tap replaces the previous icon, and
 * finish returns it as one GeometryEntity. At construction the icon bitmap is fetched in
 * coroutineScope and registered in the style under tool.name, the same name the draw context uses
 * as iconName. A tap made before that load finishes draws an instance whose image is not yet in
 * the style. There is no undo, and measurementDetail is always empty.
 */
package com.garritix.android.domain.map.selection.actions.draw

import android.content.Context
import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.garritix.android.R
import com.garritix.android.domain.draw.StyledDrawContext
import com.garritix.android.domain.images.GetImageAsyncUseCase
import com.garritix.android.helper.addBitmapIfNotPresent
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.repository.core.succeeded
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolTypeDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import java.util.UUID

class ToolIconDrawController(
    gson: Gson,
    private val mapboxMap: MapboxMap,
    private val tool: Tool,
    private val iconUrl: String,
    private val getImageAsyncUseCase: GetImageAsyncUseCase,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : ToolDrawController {

    private val pointsDrawContext: StyledDrawContext

    /**
     * Latest tap only; null until the first tap, which is what canFinish checks.
     */
    private var point: LandIdPoint? = null

    init {
        loadIcon()

        pointsDrawContext = StyledDrawContext(
            mapboxMap = mapboxMap,
            gson = gson,
            toolTypeDTO = ToolTypeDTO.ICON,
            styleProperties = InstanceProperties(
                toolType = ToolType.ICON,
                iconName = tool.name
            )
        )

        pointsDrawContext.visible = true
    }

    private fun loadIcon() {
        coroutineScope.launch {
            val resource = getImageAsyncUseCase.getBitmapImage(tool.getIconUrl(iconUrl))
            // A failed or empty result registers nothing and nothing retries it.
            if (resource.succeeded() && resource.value != null) {
                // The style is read when the load finishes, not when it was launched.
                mapboxMap.style?.let { style ->
                    style.addBitmapIfNotPresent(tool.name, resource.value as Bitmap, false)
                }
            }
        }
    }

    override fun draw(point: LandIdPoint) {
        this.point = point
        // Clearing first keeps a single icon on the map.
        pointsDrawContext.clearDrawnInstances()
        pointsDrawContext.startDrawing()
        pointsDrawContext.addCoordinate(point)
        pointsDrawContext.stopDrawing()
    }

    override fun undo() {
        // No-op
    }

    override fun canUndo() = false

    override fun canFinish() = point != null

    override fun finish(): List<GeometryEntity> {
        val type = tool.geometryType().toModel()
        val entity = GeometryEntity(
            featureId = UUID.randomUUID().toString(),
            type = GeometryTypeEntity.fromModel(type)
        )
        // If nothing was tapped, the entity has no coordinates.
        point?.let(entity::addCoordinate)
        return listOf(entity)
    }

    override fun cleanup() {
        pointsDrawContext.apply {
            stopDrawing()
            visible = false
            clearDrawnInstances()
        }
    }

    /**
     * Returns a new empty map on every call.
     */
    override fun measurementDetail(): Map<String, String> = mutableMapOf<String, String>()

    override fun drawInstruction() = context.getString(R.string.tap_to_draw_icon)
}
