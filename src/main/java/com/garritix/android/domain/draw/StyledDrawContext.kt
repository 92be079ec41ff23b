/*
 * Configures the drawing context for one tool type. The type picks a polygon, circle polygon,
 * polyline or icon tool, whose layers are bound to this context's source. Each new instance gets
 * fresh ids, that tool's geometry type and either the given style or the default one. Construction
 * fails for label and georeference types, and an instance becomes drawable only once its geometry
 * reports valid coordinates.
 */
package com.garritix.android.domain.draw

import com.google.gson.Gson
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.Layer
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.instance.ToolInstance
import com.garritix.network.model.map.ToolTypeDTO
import java.util.UUID

class StyledDrawContext(
    mapboxMap: MapboxMap,
    gson: Gson,
    private var toolTypeDTO: ToolTypeDTO,
    private val styleProperties: InstanceProperties,
    private val toolCode: String = "custom-line",
) : DrawContext(
    mapboxMap = mapboxMap,
    gson = gson,
) {
    /**
     * The tool is built on first use, after init has already rejected label and georeference
     * types; any unmatched type falls back to ToolIcon.
     */
    private val tool: Tool by lazy {
        when (toolTypeDTO) {
            ToolTypeDTO.POLYGON -> ToolPolygon()
            ToolTypeDTO.CIRCLE_POLYGON -> ToolCirclePolygon()
            ToolTypeDTO.POLYLINE -> ToolPolyline()
            else -> ToolIcon()
        }.apply {
            // The id is generated once per context, so every instance this context creates shares
            // the same toolId.
            id = UUID.randomUUID().toString()
            type = toolTypeDTO
            code = toolCode
        }
    }

    init {
        // Error is not a subclass of Exception, so catch blocks for Exception do not intercept
        // this.
        if (toolTypeDTO == ToolTypeDTO.GEOREFERENCE || toolTypeDTO == ToolTypeDTO.LABEL) {
            throw Error(WRONG_TOOL_TYPE_MESSAGE)
        }
    }

    override fun getLayers(): List<Layer>  {
        // The layers read from sourceId, the source that draw fills with features.
        return tool.getLayers(sourceId, "styled-context")
    }

    /**
     * A null instance or a missing geometry yields false, because the result is compared with
     * true.
     */
    override fun canDrawInstance(instance: ToolInstance?): Boolean =
        instance?.geometry?.hasValidCoordinates() == true

    /**
     * A custom style replaces the default style as a whole; toolType and toolId are always
     * overwritten, and the geometry id always equals the instance id.
     */
    override fun createInstanceToDraw(customStyle: InstanceProperties?): ToolInstance {
        val instanceId = UUID.randomUUID().toString()
        val style = customStyle ?: styleProperties

        return ToolInstance(
            featureId = instanceId,
            type = TOOL_INSTANCE_TYPE,
            mapId = null,
            geometry = Geometry(
                featureId = instanceId,
                type = tool.geometryType().toModel(),
            ),
            properties = style.copy(
                toolType = tool.type.toModel(),
                toolId = tool.id,
            )
        )
    }

    companion object {
        private const val TOOL_INSTANCE_TYPE = "Feature"
        private const val WRONG_TOOL_TYPE_MESSAGE = "Labels and georeference tools" +
                " cannot be drawn with this context"
    }
}
