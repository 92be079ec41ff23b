package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolPolygon
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.garritix.network.utils.skipNullValuesInMap

/**
 * The serial name "polygons" identifies this ToolDTO subtype when it is decoded polymorphically.
 */
@SerialName("polygons")
@Serializable
data class ToolPolygonDTO(
    // polygons style field in response from the server is a JSON object
    val style: Map<String, @Serializable(with = AnySerializer::class) Any?>
) : ToolDTO() {
    /**
     * The style map passes through with its null values dropped, and the icon is reduced to its url, which is null
     * when there is no icon.
     */
    override fun toModel(): ToolPolygon = ToolPolygon(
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
