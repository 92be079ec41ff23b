/*
 * Collects the strings that describe map tools: tool codes, keys for tool properties and custom
 * data, and color and shape names, plus two numeric factors. Several entries repeat values held
 * elsewhere, such as the line tour code and the shape key. Changing one copy of such a string does
 * not change its twin.
 */
package com.garritix.android.helper.utils

object ToolConstants {
    // Custom Tool Codes
    const val CUSTOM_LINE_CODE = "custom-line"
    const val CUSTOM_POLYGON_BOUNDARY_CODE = "custom-polygon-boundary"

    // Regular Tool Codes
    const val LINE_TOUR_CODE = "line-tour"
    const val POLYGON_BOUNDARY_CODE = "polygon-boundary"

    // Tools Properties Constants
    const val PROPERTY_ID = "id"
    const val PROPERTY_LOCKED = "locked"
    const val DETAILS_KEY = "details"
    const val DETAILS_VALUE_KEY = "value"
    const val TYPE_KEY = "toolType"
    const val MAPRIGHT_ID_KEY = "maprightId"
    const val NAME_KEY = "name"
    /**
     * Distinct from PROPERTY_ID: this key is "toolId", while PROPERTY_ID is plain "id".
     */
    const val ID_KEY = "toolId"
    /**
     * Shares its value with TOOL_SHAPE below.
     */
    const val SHAPE_KEY = "shape"
    const val PARENT_KEY = "parent"
    const val CUSTOM_DATA_KEY = "custom_data"
    const val COLOR_KEY = "color"
    const val VISIBILITY_KEY = "visibility"
    const val STYLE_FILL = "fill"
    const val FILL_COLOR_KEY = "fillColor"
    const val FILL_OPACITY_KEY = "fillOpacity"
    const val ROTATION_KEY = "rotation"
    const val ICON_KEY = "toolIconUrl"

    const val NOTES_KEY = "notes"
    const val HIGHLIGHTED_KEY = "highlighted"


    const val FILL_WIDTH_KEY = "fillWidthColor"
    const val FILL_WIDTH_OPACITY_KEY = "fillWidthOpacity"
    const val DASH_ARRAY_KEY = "dashArray"

    // Custom Data Keys
    const val PARSED_DETAILS_KEY = "parsedDetails"
    const val CALCULATED_COORDINATES_KEY = "calculated_coordinates"
    const val FEATURE_ID_KEY = "feature_id"
    /**
     * Starts with a capital letter, unlike the other custom data keys, so lookups must use this
     * exact case.
     */
    const val PHOTOS_KEY = "Photos"
    const val LOCAL_PHOTOS_KEY = "localPhotos"
    const val VIDEOS_KEY = "videos"
    const val INSTANCE_PHOTO_ID = "photo_id"
    const val INSTANCE_ID = "instanceId"

    // Colors and Shapes
    const val TOOL_COLOR_BLACK = "black"
    const val TOOL_COLOR_BUDDHA_GOLD = "buddha-gold"
    const val TOOL_SHAPE = "shape"
    const val TOOL_SHAPE_CIRCLE = "circle"
    const val TOOL_SHAPE_SQUARE = "square"
    const val TOOL_SHAPE_RECTANGLE = "rectangle"

    /**
     * Declared as a Double, while the tap offset factor below is an Int.
     */
    const val HIGHLIGHT_FACTOR = 2.0

    const val LINE_TRANSMISSION_CODE = "line-transmission-line"
    const val PIPELINE_CODE = "line-pipeline"
    /**
     * Unlike the neighbouring line codes, this value has no "line-" prefix.
     */
    const val PARCEL_LINE_CODE = "parcel-line"
    const val TRACKS = "line-tracks"

    const val FEATURE_TAP_OFFSET_FACTOR = 17

    const val TOOL_TYPE_GEO_REFERENCING = "georeferencing"
    const val ICON_URL_KEY = "iconURL"
    const val ICON_NAME_KEY = "iconName"

    const val PIVOT_CODE = "polygon-pivot"
}
