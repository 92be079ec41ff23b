/*
 * Translates tool colors between palette names, "#RRGGBB" hex strings and packed Int colors, and
 * picks which palette a tool offers. Every table is a fixed map built at construction, so no state
 * changes and the methods need no call order. An Int color goes through getLineStringColor to a
 * hex key before any name lookup. A stored name becomes hex through a table chosen by tool type
 * and code, and a palette is chosen by fill versus outline and by type and code.
 */
package com.garritix.android.model.tool.helpers

import com.garritix.android.model.tool.core.ToolCode
import com.garritix.network.model.map.ToolTypeDTO

@Suppress("UnusedPrivateProperty")
class ColorHelper {

    /**
     * Base palette from name to hex. Its values, in insertion order, form the fill palette and the
     * default outline palette, and it resolves names for icons and for lines that are not custom
     * lines.
     */
    private val toolsColors =
        mapOf(
           "light-red" to "#FF4747",
     "red" to "#D40000",
     "dark-red" to "#9A0000",
     "light-purple" to "#D568C0",
     "purple" to "#A02C89",
     "dark-purple" to "#6A1D5B",
     "light-blue" to "#00AEEF",
     "blue" to "#2C5AA0",
     "dark-blue" to "#1A355F",
     "light-green" to "#73FFDF",
     "green" to "#447821",
     "dark-green"     to "#294914",
     "light-orange"     to "#FF9E5E",
     "orange"     to "#FF6600",
     "dark-orange"     to "#B14700",
     "light-pink"     to "#FF94BF",
     "pink"     to "#FF5599",
     "dark-pink" to "#DC256E",
     "light-brown"     to "#B5622B",
     "brown"     to "#803300",
     "dark-brown"     to "#622700",
     "light-yellow"     to "#FFE888",
     "yellow"     to "#FFCC00",
     "dark-yellow" to "#BF9900",
     "white" to "#FFFFFF",
     "gray-25"     to "#BFBFBF",
     "gray-58"     to "#6A6A6A",
     "gray-70"     to "#4D4D4D",
     "gray-85"     to "#252525",
     "black" to "#000000",
    "transparent" to "#00000000",
        )

    /**
     * Reverse lookup from hex to name, covering the base palette plus the extra line colors. Keys
     * are uppercase, so a lookup must use the output of getLineStringColor.
     */
    private val landIdColorsByHex = mapOf(
        "#FF4747" to "light-red",
        "#D40000" to "red",
        "#9A0000" to "dark-red",
        "#D568C0" to "light-purple",
        "#A02C89" to "purple",
        "#6A1D5B" to "dark-purple",
        "#00AEEF" to "light-blue",
        "#2C5AA0" to "blue",
        "#1A355F" to "dark-blue",
        "#73FFDF" to "light-green",
        "#447821" to "green",
        "#294914" to "dark-green",
        "#FF9E5E" to "light-orange",
        "#FF6600" to "orange",
        "#B14700" to "dark-orange",
        "#FF94BF" to "light-pink",
        "#FF5599" to "pink",
        "#DC256E" to "dark-pink",
        "#B5622B" to "light-brown",
        "#803300" to "brown",
        "#622700" to "dark-brown",
        "#FFE888" to "light-yellow",
        "#FFCC00" to "yellow",
        "#BF9900" to "dark-yellow",
        "#FFFFFF" to "white",
        "#BFBFBF" to "gray-25",
        "#6A6A6A" to "gray-58",
        "#4D4D4D" to "gray-70",
        "#252525" to "gray-85",
        "#000000" to "black",
        "#1DB000" to "limeade",
        "#A900E6" to "electric-violet",
        "#E600A9" to "hollywood-cerise",
        "#E64C00" to "trinidad",
        "#008A99" to "deep-cerulean",
        "#A87000" to "pirate-gold",
        "#00A884" to "persian-green",
        "#A8A800" to "buddha-gold",
        "#00000000" to "transparent",
    )

    /**
     * Holds the same pairs as landIdColorsByHex except transparent, with the extra line colors
     * listed first.
     */
    internal val landIdLineColorsName = mapOf(
        "#1DB000" to "limeade",

        "#A900E6" to "electric-violet",
        "#E600A9" to "hollywood-cerise",
        "#E64C00" to "trinidad",
        "#008A99" to "deep-cerulean",
        "#A87000" to "pirate-gold",
        "#00A884" to "persian-green",
        "#A8A800" to "buddha-gold",

        "#FF4747" to "light-red",
        "#D40000" to "red",
        "#9A0000" to "dark-red",
        "#D568C0" to "light-purple",
        "#A02C89" to "purple",
        "#6A1D5B" to "dark-purple",
        "#00AEEF" to "light-blue",
        "#2C5AA0" to "blue",
        "#1A355F" to "dark-blue",
        "#73FFDF" to "light-green",
        "#447821" to "green",
        "#294914" to "dark-green",
        "#FF9E5E" to "light-orange",
        "#FF6600" to "orange",
        "#B14700" to "dark-orange",
        "#FF94BF" to "light-pink",
        "#FF5599" to "pink",
        "#DC256E" to "dark-pink",
        "#B5622B" to "light-brown",
        "#803300" to "brown",
        "#622700" to "dark-brown",
        "#FFE888" to "light-yellow",
        "#FFCC00" to "yellow",
        "#BF9900" to "dark-yellow",
        "#FFFFFF" to "white",
        "#BFBFBF" to "gray-25",
        "#6A6A6A" to "gray-58",
        "#4D4D4D" to "gray-70",
        "#252525" to "gray-85",
        "#000000" to "black",
    )

    /**
     * Pairs each primary line color with a second hex color. The keys form the line palette.
     */
    private val landIdLineColors =
        mapOf(
            "#D40000" to "#FF4747",
            "#E64C00" to "#FFA77F",
            "#A900E6" to "#DF73FF",
            "#008A99" to "#97DFFF",
            "#00A884" to "#73FFDF",
            "#1DB000" to "#A3FF73",
            "#E600A9" to "#FF73E9",
            "#A87000" to "#FFD37F",
            "#A8A800" to "#FFFF00",
            "#000000" to "#4E4E4E"
        )

    /**
     * Maps names to hex across the base palette plus the extra line colors. Custom lines and
     * polygon outlines use it.
     */
    private val landIdLineColorsNameToHexa =
        mapOf(
            "light-red" to "#FF4747",
            "red" to "#D40000",
            "dark-red" to "#9A0000",
            "light-purple" to "#D568C0",
            "purple" to "#A02C89",
            "dark-purple" to "#6A1D5B",
            "light-blue" to "#00AEEF",
            "blue" to "#2C5AA0",
            "dark-blue" to "#1A355F",
            "light-green" to "#73FFDF",
            "green" to "#447821",
            "dark-green"  to "#294914",
            "light-orange"     to "#FF9E5E",
            "orange" to "#FF6600",
            "dark-orange"  to "#B14700",
            "light-pink"  to "#FF94BF",
            "pink"  to "#FF5599",
            "dark-pink" to "#DC256E",
            "light-brown"     to "#B5622B",
            "brown"  to "#803300",
            "dark-brown"  to "#622700",
            "light-yellow" to "#FFE888",
            "yellow"  to "#FFCC00",
            "dark-yellow" to "#BF9900",
            "white" to "#FFFFFF",
            "gray-25" to "#BFBFBF",
            "gray-58" to "#6A6A6A",
            "gray-70"   to "#4D4D4D",
            "gray-85"   to "#252525",
            "black" to "#000000",

            "limeade" to "#1DB000",
            "electric-violet" to "#A900E6",
            "hollywood-cerise" to "#E600A9",
            "trinidad" to "#E64C00",
            "deep-cerulean" to "#008A99",
            "pirate-gold" to "#A87000",
            "persian-green" to "#00A884",
            "buddha-gold" to "#A8A800",
            "transparent" to "#00000000"
        )

     /**
      * Polygons and circle polygons resolve through polygonsStringColor, and polylines and icons
      * through iconPolylineStringColor. A missed lookup, a null type or any other type gives an
      * empty string. For example, POLYGON with fillColor false and key "red" gives "#D40000".
      */
     fun getStringColorFrom(key: String, toolTypeDTO: ToolTypeDTO?, toolCode: String?, fillColor: Boolean): String = when (toolTypeDTO) {
        ToolTypeDTO.POLYGON, ToolTypeDTO.CIRCLE_POLYGON ->
            polygonsStringColor(fillColor, key) ?: ""

        ToolTypeDTO.POLYLINE, ToolTypeDTO.ICON ->
             iconPolylineStringColor(toolCode, key) ?: ""

        else -> ""
    }

    /**
     * Custom lines use the wider name table so the extra line colors resolve, and any other code,
     * including null, uses the base palette. For example, "limeade" resolves only for a custom
     * line.
     */
    private fun iconPolylineStringColor(toolCode: String?, key: String) =
        if (toolCode == ToolCode.CUSTOM_LINE.key) landIdLineColorsNameToHexa[key] else toolsColors[key]

    /**
     * An outline key is treated as a name and converted to hex, while a fill key is returned
     * unchanged with no lookup.
     */
    private fun polygonsStringColor(fillColor: Boolean, key: String) =
        if (!fillColor) landIdLineColorsNameToHexa[key] else key

    /**
     * Maps an Int color to a name through its hex form, for example 0xFFD40000 to "#D40000" to
     * "red". An unmatched hex interpolates null, which yields the text "null".
     */
    fun getStringColor(color: Int) = "${landIdColorsByHex[getLineStringColor(color)]}"

    /**
     * Does the same lookup as getStringColor but through landIdLineColorsName, for example
     * 0xFF1DB000 to "limeade".
     */
    fun getLineHexaToStringColor(color: Int) = "${landIdLineColorsName[getLineStringColor(color)]}"

    /**
     * Drops the alpha byte and formats the low 24 bits as six uppercase hex digits after "#". For
     * example, -1 gives "#FFFFFF", and leading zeros are kept, so 0xFF000000 gives "#000000".
     */
    fun getLineStringColor(color: Int): String = COLOR_FORMAT.format(color and WHITE_HEX_COLOR)

    /**
     * Builds a new mutable list on each call, so a caller can change it without touching the
     * table.
     */
    fun getIconsToolsColors(): ArrayList<String> = arrayListOf<String>().apply {
        addAll(toolsColors.values)
    }

    /**
     * Returns the ten primary line hex colors in declared order, as a new list.
     */
    fun getPrimaryLinesToolsColors(): ArrayList<String> = arrayListOf<String>().apply {
        addAll(
            landIdLineColors.keys
        )
    }

    /**
     * Looks up the paired color for a primary line color, for example "#D40000" gives "#FF4747".
     * Lowercase or unlisted hex gives null.
     */
    fun getSecondaryLinesToolsColors(color: String): String? = landIdLineColors[color]

    /**
     * A fill palette ignores type and code and always uses the base palette, while an outline
     * palette defers to getOutlineColors.
     */
    fun getColors(
        type: ToolTypeDTO,
        code: String,
        areFillColors: Boolean,
    ): List<String> = if (areFillColors) getIconsToolsColors()
        else getOutlineColors(type, code)

    fun getOutlineColors(type: ToolTypeDTO, code: String): List<String> = if (shouldUseLineColorPalette(type, code)) {
        getPrimaryLinesToolsColors()
    } else {
        getIconsToolsColors()
    }

    /**
     * Only custom lines, custom boundary and pivot polygons, and circle polygons get the line
     * palette. An unknown code makes fromKey return null and so gives false, as does any other
     * type such as ICON.
     */
    private fun shouldUseLineColorPalette(type: ToolTypeDTO, code: String): Boolean {
        return when (type) {
            ToolTypeDTO.POLYLINE -> {
                ToolCode.fromKey(code) == ToolCode.CUSTOM_LINE
            }
            ToolTypeDTO.POLYGON -> {
                when (ToolCode.fromKey(code)) {
                    ToolCode.CUSTOM_POLYGON_BOUNDARY, ToolCode.POLYGON_PIVOT -> true
                    else -> false
                }
            }
            ToolTypeDTO.CIRCLE_POLYGON -> true
            else -> false
        }
    }

    companion object {
        const val COLOR_FORMAT = "#%06X"
        const val WHITE_HEX_COLOR = 0xFFFFFF
    }
}
