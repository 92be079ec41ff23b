/*
 * Decodes a label tool that adds a name and optional color to the shared tool fields, then maps it
 * to the domain GenericToolLabel.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.GenericToolLabel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "labels" is the type value that selects this class during polymorphic decoding.
 */
@Serializable
@SerialName("labels")
data class GenericToolLabelDTO(
    val name: String = "",
    val color: String? = null
) : GenericToolDTO() {

    /**
     * The icon object is reduced to its URL, so a missing icon becomes a null icon.
     */
    override fun toModel(): GenericToolLabel =
        GenericToolLabel(
            id = id,
            code = code,
            predefined = predefined,
            icon = icon?.url,
            toolboxId = toolboxId,
            userId = userId,
            name = name,
            color = color
        )
}
