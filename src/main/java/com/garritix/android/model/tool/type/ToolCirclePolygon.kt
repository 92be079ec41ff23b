/*
 * Defines a serializable circle-polygon tool that reports polygon geometry and builds its icon URL
 * from a base URL, its color and its code.
 */
package com.garritix.android.model.tool.type

import com.garritix.android.helper.removeHashFromColor
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("circle_polygons")
@JsonClassDiscriminator("tool_type")
class ToolCirclePolygon : ToolPath {

    constructor()

    override fun geometryType(): GeometryTypeDTO {
        return GeometryTypeDTO.POLYGON
    }

    override fun getIconUrl(baseUrl: String): String {
        val colorWithoutHash = color?.removeHashFromColor()
        // The color, with its hash removed, appears twice: once as a path segment after the code
        // and once as the PNG file name.
        return "$baseUrl$CIRCLE_POLYGON/$colorWithoutHash/$code/$colorWithoutHash.png"
    }

    companion object {
        const val CIRCLE_POLYGON = "circle_polygon"
        const val TABLE_NAME = "ToolCirclePolygon"
    }
}
