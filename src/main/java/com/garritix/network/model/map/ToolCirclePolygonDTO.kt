/*
 * Decodes a tool of the circle-polygon kind, whose style is a free-form key-value map, and maps it
 * with the common fields from the ToolDTO base into the domain ToolCirclePolygon.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolCirclePolygon
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.garritix.network.utils.skipNullValuesInMap

/**
 * In polymorphic ToolDTO decoding, the "circle_polygons" serial name is the discriminator that
 * selects this class; AnySerializer handles style values of mixed types.
 */
@Serializable
@SerialName("circle_polygons")
data class ToolCirclePolygonDTO(
    @SerialName("style")
    val style: Map<String, @Serializable(AnySerializer::class) Any?>
) : ToolDTO() {

    /**
     * Optional nested fields become null when absent, and the style map is passed through with its
     * null values dropped.
     */
    override fun toModel() = ToolCirclePolygon(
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
