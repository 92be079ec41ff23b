package com.garritix.android.ui.map.view.tool

import com.garritix.android.model.tool.core.ToolCode
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.network.model.map.ToolTypeDTO

/**
 * The outline and fill palettes that the edit sheet's previews pass in, one per kind of feature,
 * taken from ColorHelper as EditToolManager takes them for a real feature.
 */
object FeatureColorPalettes {

    // The code matters only for lines and polygons; an icon's palettes are the same for every code.
    class Palette(type: ToolTypeDTO, code: String = "") {
        val outlineColors: List<String> = ColorHelper().getColors(type, code, false)
        val fillColors: List<String> = ColorHelper().getColors(type, code, true)
    }

    val Icon = Palette(ToolTypeDTO.ICON)
    val PondTank = Palette(ToolTypeDTO.POLYGON, ToolCode.POLYGON_POND_TANK.key)
    val Boundary = Palette(ToolTypeDTO.POLYLINE, ToolCode.POLYGON_BOUNDARY.key)
}
