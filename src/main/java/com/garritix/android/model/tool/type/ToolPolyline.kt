/*
 * Defines a serializable polyline tool, a ToolPath variant that reports a line-string geometry and
 * builds its icon URL from its color and code.
 */
package com.garritix.android.model.tool.type

import com.garritix.android.helper.removeHashFromColor
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("polylines")
class ToolPolyline : ToolPath() {

    companion object {
        const val TABLE_NAME = "ToolPolyline"
        const val POLYLINE = "polyline"
    }

    override fun geometryType(): GeometryTypeDTO = GeometryTypeDTO.LINE_STRING

    /**
     * Joins baseUrl, the polyline segment, the processed color, the code, then the processed color
     * again as the PNG name; no slash is added after baseUrl, so it must supply its own.
     */
    override fun getIconUrl(baseUrl: String): String = baseUrl +
        POLYLINE + "/" +
        color?.removeHashFromColor() + "/" +
        code + "/" +
        color?.removeHashFromColor() + ".png"
}
