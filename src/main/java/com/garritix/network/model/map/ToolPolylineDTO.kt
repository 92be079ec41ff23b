/*
 * Holds a polyline tool as it is decoded from the network and converts it into the ToolPolyline
 * domain model. Besides the shared ToolDTO fields, it carries a style map whose values
 * AnySerializer decodes.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolPolyline
import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.garritix.network.utils.skipNullValuesInMap

/**
 * This serial name is the same string as ToolTypeDTO.POLYLINE's key, so decoding a ToolDTO tagged
 * "polylines" produces this class.
 */
@Serializable
@SerialName("polylines")
class ToolPolylineDTO(
    val style: Map<String, @Serializable(with = AnySerializer::class) Any?>
) : ToolDTO() {

    /**
     * Style map is passed through with its null values dropped; only data, filterType and icon need converting.
     */
    override fun toModel(): ToolPolyline {
        // Nested DTOs that are null stay null in the model, and icon keeps only its url.
        return ToolPolyline(
            id = id,
            name = name,
            code = code,
            predefined = predefined,
            visibleInToolbox = visibleInToolbox,
            color = color,
            userId = userId,
            data = data?.toModel(),
            filterId = filterId,
            filterType = filterType?.toModel(),
            icon = icon?.url,
            toolboxId = toolboxId,
            style = style.skipNullValuesInMap()
        )
    }
}
