/*
 * Holds the style-specification paint property names for background, fill, line, icon, text,
 * raster and circle layers as compile-time string constants. Paint keys cover colour, opacity,
 * width, blur, translation and similar drawing values, while placement and geometry keys sit in
 * LayerLayoutConstants. Each value is the exact property key the style expects. Apart from the
 * dash-array entry, each value is the constant name without _PROPERTY, lowercased with hyphens.
 */
package com.garritix.android.helper.utils

object LayerPaintConstants {

    /**
     * Background has no entries in LayerLayoutConstants, so these three are its only keys.
     */
    const val BACKGROUND_COLOR_PROPERTY = "background-color"
    const val BACKGROUND_PATTERN_PROPERTY = "background-pattern"
    const val BACKGROUND_OPACITY_PROPERTY = "background-opacity"

    const val FILL_ANTIALIAS_PROPERTY = "fill-antialias"
    const val FILL_OPACITY_PROPERTY = "fill-opacity"
    const val FILL_COLOR_PROPERTY = "fill-color"
    const val FILL_OUTLINE_COLOR_PROPERTY = "fill-outline-color"
    /**
     * Each *_TRANSLATE key has a matching *_TRANSLATE_ANCHOR key, here and in the line, icon, text
     * and circle groups.
     */
    const val FILL_TRANSLATE_PROPERTY = "fill-translate"
    const val FILL_TRANSLATE_ANCHOR_PROPERTY = "fill-translate-anchor"
    const val FILL_PATTERN_PROPERTY = "fill-pattern"

    const val LINE_OPACITY_PROPERTY = "line-opacity"
    const val LINE_COLOR_PROPERTY = "line-color"
    const val LINE_TRANSLATE_PROPERTY = "line-translate"
    const val LINE_TRANSLATE_ANCHOR_PROPERTY = "line-translate-anchor"
    const val LINE_WIDTH_PROPERTY = "line-width"
    const val LINE_GAP_WIDTH_PROPERTY = "line-gap-width"
    const val LINE_OFFSET_PROPERTY = "line-offset"
    const val LINE_BLUR_PROPERTY = "line-blur"
    /**
     * The value keeps the style spelling "line-dasharray", with no hyphen between dash and array,
     * although the constant name splits DASH_ARRAY.
     */
    const val LINE_DASH_ARRAY_PROPERTY = "line-dasharray"
    const val LINE_PATTERN_PROPERTY = "line-pattern"
    const val LINE_GRADIENT_PROPERTY = "line-gradient"
    const val LINE_TRIM_OFFSET_PROPERTY = "line-trim-offset"

    /**
     * Icon and text keys form one block because both are drawn by symbol layers, the
     * LayerTypes.SYMBOL kind.
     */
    const val ICON_OPACITY_PROPERTY = "icon-opacity"
    const val ICON_COLOR_PROPERTY = "icon-color"
    const val ICON_HALO_COLOR_PROPERTY = "icon-halo-color"
    const val ICON_HALO_WIDTH_PROPERTY = "icon-halo-width"
    const val ICON_HALO_BLUR_PROPERTY = "icon-halo-blur"
    const val ICON_TRANSLATE_PROPERTY = "icon-translate"
    const val ICON_TRANSLATE_ANCHOR_PROPERTY = "icon-translate-anchor"
    const val TEXT_OPACITY_PROPERTY = "text-opacity"
    const val TEXT_COLOR_PROPERTY = "text-color"
    const val TEXT_HALO_COLOR_PROPERTY = "text-halo-color"
    const val TEXT_HALO_WIDTH_PROPERTY = "text-halo-width"
    const val TEXT_HALO_BLUR_PROPERTY = "text-halo-blur"
    const val TEXT_TRANSLATE_PROPERTY = "text-translate"
    const val TEXT_TRANSLATE_ANCHOR_PROPERTY = "text-translate-anchor"

    /**
     * Raster layers have only paint keys in these objects, none for layout.
     */
    const val RASTER_OPACITY_PROPERTY = "raster-opacity"
    const val RASTER_HUE_ROTATE_PROPERTY = "raster-hue-rotate"
    const val RASTER_BRIGHTNESS_MIN_PROPERTY = "raster-brightness-min"
    const val RASTER_BRIGHTNESS_MAX_PROPERTY = "raster-brightness-max"
    const val RASTER_SATURATION_PROPERTY = "raster-saturation"
    const val RASTER_CONTRAST_PROPERTY = "raster-contrast"
    const val RASTER_RESAMPLING_PROPERTY = "raster-resampling"
    const val RASTER_FADE_DURATION_PROPERTY = "raster-fade-duration"

    /**
     * Circle paint keys include a separate stroke width, colour and opacity alongside the fill
     * ones.
     */
    const val CIRCLE_RADIUS_PROPERTY = "circle-radius"
    const val CIRCLE_COLOR_PROPERTY = "circle-color"
    const val CIRCLE_BLUR_PROPERTY = "circle-blur"
    const val CIRCLE_OPACITY_PROPERTY = "circle-opacity"
    const val CIRCLE_TRANSLATE_PROPERTY = "circle-translate"
    const val CIRCLE_TRANSLATE_ANCHOR_PROPERTY = "circle-translate-anchor"
    const val CIRCLE_PITCH_SCALE_PROPERTY = "circle-pitch-scale"
    const val CIRCLE_PITCH_ALIGNMENT_PROPERTY = "circle-pitch-alignment"
    const val CIRCLE_STROKE_WIDTH_PROPERTY = "circle-stroke-width"
    const val CIRCLE_STROKE_COLOR_PROPERTY = "circle-stroke-color"
    const val CIRCLE_STROKE_OPACITY_PROPERTY = "circle-stroke-opacity"
}
