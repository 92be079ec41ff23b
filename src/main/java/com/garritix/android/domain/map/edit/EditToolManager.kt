/*
 * Gathers a map tool's pending edits in one mutable map keyed by property name, with each key
 * holding only its latest value. Color handlers parse the incoming string, format it by tool type
 * through ColorHelper and may add dependent entries; callers read propertiesToChange and call
 * finishEdition to start empty again.
 */
package com.garritix.android.domain.map.edit

import android.graphics.Color
import com.garritix.android.model.tool.core.ToolCode
import com.garritix.android.model.tool.helpers.ColorHelper
import com.garritix.network.model.map.ToolTypeDTO
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
class EditToolManager @Inject constructor(
	private val colorHelper: ColorHelper
) {

	private val _propertiesToChange: MutableMap<String, Any> = mutableMapOf()
    /**
     * Returns the live backing map, not a copy, so a reference a caller keeps empties when
     * finishEdition runs.
     */
    val propertiesToChange: Map<String, Any>
        get() = _propertiesToChange

    fun onFillColorChanged(toolType: ToolTypeDTO, color: String, toolCode: String) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, before any
        // entry is written.
        val parsedColor = Color.parseColor(color)
        val colorFormatted = getColorFormattedForTool(toolType, parsedColor)
        this._propertiesToChange["fillColor"] = colorFormatted

        // Only pond-tank polygons also get a "color" entry, looked up by the formatted fill string
        // in ColorHelper's name table.
        if (toolCode == ToolCode.POLYGON_POND_TANK.key) {
            val newColorName = colorHelper.landIdLineColorsName[colorFormatted]
            _propertiesToChange["color"] = "$newColorName"
        }
    }

    fun onOutlineColorChanged(
        toolType: ToolTypeDTO,
        color: String,
        fillWidth: MutableMap<String, String>?
    ) {
        val parsedColor = Color.parseColor(color)
        val colorFormatted = getColorFormattedForTool(toolType, parsedColor)
        this._propertiesToChange["color"] = colorFormatted

        // Kept under its own "color-string" key, so the formatted "color" entry above stays as
        // written.
        _propertiesToChange[COLOR_STRING] = colorHelper.getLineHexaToStringColor(parsedColor)

        colorHelper.getSecondaryLinesToolsColors(color = colorFormatted)?.let { secondaryColor ->
            if (fillWidth != null) {
                // Writes into the caller's map and stores that same instance; nothing is added
                // when the helper returns null or fillWidth is null.
                fillWidth["color"] = secondaryColor
                _propertiesToChange["fillWidthColor"] = fillWidth
            }
        }
    }

    fun onHighlightChange(isHighlighted: Boolean) {
        this._propertiesToChange["highlighted"] = isHighlighted
    }

    fun onNameChange(name: String) {
        _propertiesToChange["name"] = name
    }

    fun onNotesChange(notes: String) {
        _propertiesToChange["notes"] = notes
    }

    fun onShapeChanged(shape: String) {
        _propertiesToChange["shape"] = shape
    }

    fun getOutlineColors(type: ToolTypeDTO, code: String): List<String> =
        colorHelper.getColors(type, code, false).filter {
            // Entries equal to this exact string are left out of the palette.
            it != "#00000000"
        }

    fun getFillColors(type: ToolTypeDTO, code: String): List<String> =
        colorHelper.getColors(type, code, true).filter {
            it != "#00000000"
        }

    fun getColor(colorKey: String, toolTypeDTO: ToolTypeDTO, code: String, isFillColor: Boolean) =
        colorHelper.getStringColorFrom(
            key = colorKey,
            toolTypeDTO = toolTypeDTO,
            toolCode = code,
            fillColor = isFillColor
        )

    fun finishEdition() {
        this._propertiesToChange.clear()
    }

    private fun getColorFormattedForTool(toolType: ToolTypeDTO, color: Int): String {
        // ICON and every unlisted type share getStringColor; only the polygon and polyline types
        // use getLineStringColor.
        return when (toolType) {
            ToolTypeDTO.ICON -> {
                colorHelper.getStringColor(color)
            }

            ToolTypeDTO.CIRCLE_POLYGON, ToolTypeDTO.POLYGON, ToolTypeDTO.POLYLINE -> {
                colorHelper.getLineStringColor(color)
            }

            else -> {
                colorHelper.getStringColor(color)
            }
        }
    }

    companion object {
        const val COLOR_STRING = "color-string"
    }
}
