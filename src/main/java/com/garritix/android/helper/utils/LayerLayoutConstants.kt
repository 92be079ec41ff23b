/*
 * Holds the style-specification layout property names for line, symbol, icon, text, fill and
 * circle layers as compile-time string constants, grouped by the layer kind each prefix names. The
 * string is itself the property key, so each value must stay spelled exactly as the style property
 * it stands for. Every value is the constant name without _PROPERTY, lowercased with hyphens for
 * underscores, for example TEXT_MAX_WIDTH_PROPERTY is "text-max-width". As const val, a value is
 * inlined into callers at compile time.
 */
package com.garritix.android.helper.utils

object LayerLayoutConstants {

    /**
     * Line layout keys cover end caps, joins and the two join limits.
     */
    const val LINE_CAP_PROPERTY = "line-cap"
    const val LINE_JOIN_PROPERTY = "line-join"
    const val LINE_MITER_LIMIT_PROPERTY = "line-miter-limit"
    const val LINE_ROUND_LIMIT_PROPERTY = "line-round-limit"
    /**
     * Sort keys exist here for line, symbol, fill and circle layers; fill and circle have no other
     * layout keys in this object.
     */
    const val LINE_SORT_KEY_PROPERTY = "line-sort-key"

    /**
     * Symbol keys apply to the whole symbol, both its icon and its text.
     */
    const val SYMBOL_PLACEMENT_PROPERTY = "symbol-placement"
    const val SYMBOL_SPACING_PROPERTY = "symbol-spacing"
    const val SYMBOL_AVOID_EDGES_PROPERTY = "symbol-avoid-edges"
    const val SYMBOL_SORT_KEY_PROPERTY = "symbol-sort-key"
    const val SYMBOL_Z_ORDER_PROPERTY = "symbol-z-order"

    /**
     * Icon image, size, anchor and placement are layout keys, while icon colour, opacity and halo
     * live in LayerPaintConstants.
     */
    const val ICON_ALLOW_OVERLAP_PROPERTY = "icon-allow-overlap"
    const val ICON_IGNORE_PLACEMENT_PROPERTY = "icon-ignore-placement"
    const val ICON_OPTIONAL_PROPERTY = "icon-optional"
    const val ICON_ROTATION_ALIGNMENT_PROPERTY = "icon-rotation-alignment"
    const val ICON_SIZE_PROPERTY = "icon-size"
    const val ICON_TEXT_FIT_PROPERTY = "icon-text-fit"
    const val ICON_TEXT_FIT_PADDING_PROPERTY = "icon-text-fit-padding"
    const val ICON_IMAGE_PROPERTY = "icon-image"
    const val ICON_ROTATE_PROPERTY = "icon-rotate"
    const val ICON_PADDING_PROPERTY = "icon-padding"
    const val ICON_KEEP_UPRIGHT_PROPERTY = "icon-keep-upright"
    const val ICON_OFFSET_PROPERTY = "icon-offset"
    const val ICON_ANCHOR_PROPERTY = "icon-anchor"
    const val ICON_PITCH_ALIGNMENT_PROPERTY = "icon-pitch-alignment"

    /**
     * Text content (text-field), font and placement are layout keys, while text colour, opacity
     * and halo live in LayerPaintConstants.
     */
    const val TEXT_PITCH_ALIGNMENT_PROPERTY = "text-pitch-alignment"
    const val TEXT_ROTATION_ALIGNMENT_PROPERTY = "text-rotation-alignment"
    const val TEXT_FIELD_PROPERTY = "text-field"
    const val TEXT_FONT_PROPERTY = "text-font"
    const val TEXT_SIZE_PROPERTY = "text-size"
    const val TEXT_MAX_WIDTH_PROPERTY = "text-max-width"
    const val TEXT_LINE_HEIGHT_PROPERTY = "text-line-height"
    const val TEXT_LETTER_SPACING_PROPERTY = "text-letter-spacing"
    const val TEXT_JUSTIFY_PROPERTY = "text-justify"
    const val TEXT_RADIAL_OFFSET_PROPERTY = "text-radial-offset"
    const val TEXT_VARIABLE_ANCHOR_PROPERTY = "text-variable-anchor"
    const val TEXT_ANCHOR_PROPERTY = "text-anchor"
    const val TEXT_MAX_ANGLE_PROPERTY = "text-max-angle"
    const val TEXT_WRITING_MODE_PROPERTY = "text-writing-mode"
    const val TEXT_ROTATE_PROPERTY = "text-rotate"
    const val TEXT_PADDING_PROPERTY = "text-padding"
    const val TEXT_KEEP_UPRIGHT_PROPERTY = "text-keep-upright"
    const val TEXT_TRANSFORM_PROPERTY = "text-transform"
    const val TEXT_OFFSET_PROPERTY = "text-offset"
    const val TEXT_ALLOW_OVERLAP_PROPERTY = "text-allow-overlap"
    const val TEXT_IGNORE_PLACEMENT_PROPERTY = "text-ignore-placement"
    const val TEXT_OPTIONAL_PROPERTY = "text-optional"

    const val FILL_SORT_KEY_PROPERTY = "fill-sort-key"

    const val CIRCLE_SORT_KEY_PROPERTY = "circle-sort-key"
}
