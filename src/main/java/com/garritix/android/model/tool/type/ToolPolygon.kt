/*
 * Defines a serializable polygon drawing tool that reports polygon geometry, builds its icon URL
 * from its color and code, and copies incoming properties into its style map and fields, treating
 * the pond tank code differently for color.
 */
package com.garritix.android.model.tool.type

import com.garritix.android.helper.removeHashFromColor
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("polygons")
@JsonClassDiscriminator("tool_type")
class ToolPolygon: ToolPath() {

    override fun geometryType(): GeometryTypeDTO = GeometryTypeDTO.POLYGON

    override fun getIconUrl(baseUrl: String): String {
        val colorWithoutHash = color?.removeHashFromColor()
        // If color is null, string interpolation writes the text null into both color segments of
        // the path.
        val path = "polygon/$colorWithoutHash/$code/$colorWithoutHash.png"
        return "${baseUrl}$path"
    }

    override fun modifyToolProperties(properties: Map<String, Any?>) {
        // Pond tank tools never get a stroke color in style; their color field takes the color
        // property, but only when fillColor is also present.
        if (this.code != ToolCode.POLYGON_POND_TANK.key) {
            properties["color"]?.let { style["color"] = it }
        }
        properties["fillColor"]?.let {
            style["fillColor"] = it
            style["fill"] = true
            if (this.code == ToolCode.POLYGON_POND_TANK.key) {
                properties["color"]?.let {
                    this.color = it.toString()
                }
            }
        }
        // Runs after the fillColor block, so a color-string value overrides any pond tank color
        // set above.
        properties["color-string"]?.let {
            this.color = it.toString()
        }
        properties["name"]?.let {
            name = it.toString()
        }

        // Cleared on every call, whatever properties were given.
        styleData = null
    }

    companion object {

        const val POLYGON_CODE = "polygon"
        const val TABLE_NAME = "ToolPolygon"
        
    }
}
