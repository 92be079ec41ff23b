/*
 * Holds an icon-type tool as received from the network and maps it to the ToolIcon model, joining
 * its own nullable icon settings with the common fields it inherits from ToolDTO.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.ToolIcon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is the class's serial name, which kotlinx.serialization uses as the type discriminator when
 * the class is decoded polymorphically.
 */
@SerialName("icons")
@Serializable
data class ToolIconDTO(
    @SerialName("always_border")
    val alwaysBorder: Boolean?,
    val border: String?,
    @SerialName("color_less")
    val colorLess: Boolean?,
    @SerialName("shape_less")
    val shapeLess: Boolean?,
    val videos: List<String>?,
) : ToolDTO() {
    /**
     * A nested value that is null stays null through the safe calls. For a non-null icon, only its
     * url is kept.
     */
    override fun toModel(): ToolIcon =
        ToolIcon(
            filterId = filterId,
            filterType = filterType?.toModel(),
            icon = icon?.url,
            alwaysBorder = alwaysBorder,
            colorLess = colorLess,
            shapeLess = shapeLess,
            videos = videos,
            border = border,
            id = id,
            code = code,
            data = data?.toModel(),
            name = name,
            toolboxId = toolboxId,
            userId = userId,
            predefined = predefined,
            visibleInToolbox = visibleInToolbox,
            color = color,
        )
}
