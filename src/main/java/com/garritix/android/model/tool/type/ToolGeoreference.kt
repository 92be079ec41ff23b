/*
 * Declares a serializable tool subtype, registered under the serial name "georeferencing", whose
 * geometry type is always multi-point.
 */
package com.garritix.android.model.tool.type

import com.garritix.android.model.tool.core.Tool
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("georeferencing")
@JsonClassDiscriminator("tool_type")
class ToolGeoreference : Tool() {
    /**
     * Returns a constant, so every instance reports multi-point regardless of its state.
     */
    override fun geometryType() = GeometryTypeDTO.MULTI_POINT

    companion object {
        const val TABLE_NAME = "ToolGeoreference"
    }
}
