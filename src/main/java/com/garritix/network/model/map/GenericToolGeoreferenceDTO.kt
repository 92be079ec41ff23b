/*
 * Payload for tool_type "georeferencing"; as a single object built with the base constructor's
 * defaults, its toModel copies those values into a GenericToolGeoreference, keeping only the
 * icon's url.
 */
package com.garritix.network.model.map

import com.garritix.model.map.tool.GenericToolGeoreference
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("georeferencing")
data object GenericToolGeoreferenceDTO : GenericToolDTO() {
    override fun toModel(): GenericToolGeoreference {
        return GenericToolGeoreference(
            id = id,
            code = code,
            predefined = predefined,
            icon = icon?.url,
            toolboxId = toolboxId,
            userId = userId
        )
    }
}
