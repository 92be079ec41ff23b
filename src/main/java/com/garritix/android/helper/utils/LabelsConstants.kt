/*
 * Collects label property keys, default text, zoom and size values, halo styling, a named color
 * palette and the tool type names used for labels.
 */
package com.garritix.android.helper.utils

object LabelsConstants {
    const val LABELS_KEY = "labels"
    const val LABELING_KEY = "labeling"

    const val PROPERTY_BACKGROUND = "background"
    const val PROPERTY_STYLE = "style"
    const val PROPERTY_FONT_COLOR = "font_color"
    const val PROPERTY_FONT_SIZE = "font_size"
    const val PROPERTY_FONT_TYPE = "font_type"
    const val PROPERTY_FONT_STYLE = "font_style"
    const val PROPERTY_CONTENT = "content"
    const val PROPERTY_BASE_ZOOM = "base_zoom"
    const val PROPERTY_TEXT_ANCHOR = "textAnchor"
    const val PROPERTY_TEXT_ROTATE = "rotation"
    const val TEXT_TYPE = "string"

    const val DEFAULT_LABEL_CONTENT = "TYPE A DESCRIPTION"

    const val BASE_ZOOM = 10.0
    const val MIN_VISIBLE_LABEL_SIZE = 8.0
    const val BACKGROUND_IMAGE_NAME = "background"
    /**
     * This matches the white entry in COLORS below.
     */
    const val DEFAULT_WHITE_HEX = "#FFFFFF"
    /**
     * Opaque black in CSS rgba form, with alpha 1.
     */
    const val HALO_COLOR = "rgba(0,0,0,1)"
    const val HALO_WIDTH = 2.0
    const val HALO_BLUR = 2.0

    /**
     * Maps palette names to six-digit hex colors; looking up a name that is not listed returns
     * null from Map.get.
     */
    val COLORS = mapOf(
        "sand" to "#E9E96C",
        "maize" to "#F4B54D",
        "grape" to "#753764",
        "skyblue" to "#6FBECE",
        "black" to "#000000",
        "white" to "#FFFFFF",
        "darkish-pink" to "#E25D82",
        "faded-orange" to "#EF6868",
        "dark-sage" to "#59814B",
        "label-orange" to "#F4904D",
        "label-green" to "#7BC255",
        "label-blue" to "#4D93FF"
    )
    /**
     * A radial offset of 1.0 for auto labels.
     */
    const val AUTO_LABEL_RADIAL_OFFSET = 1.0
    const val PROPERTY_UPPERCASE = "uppercase"
    /**
     * Four equal padding values of 10.0 around the background icon.
     */
    val BACKGROUND_ICON_PADDING = listOf(10.0, 10.0, 10.0, 10.0)
    const val TOOL_TYPE_POLYGON = "polygon"
    const val TOOL_TYPE_ICONS = "icons"
    const val TOOL_TYPE_POLYLINES = "polylines"
}
