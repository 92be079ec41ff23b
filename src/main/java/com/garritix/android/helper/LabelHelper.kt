/*
 * Configures Mapbox symbol layers that draw tool labels and auto labels from each feature's
 * properties, such as content, font_type, font_style, font_size, font_color, background, rotation,
 * textAnchor, visibility and toolType. Each public apply function first runs setDefaultProperties
 * for content, font, size and rotation. It then sets its own colours, halo and placement, and ends
 * with a filter that decides which features the layer draws. The other public functions work on
 * plain values: flipping an anchor, joining a tool's label lines, and reading the anchor or colour
 * from a style map.
 */
package com.garritix.android.helper

import com.mapbox.maps.extension.style.expressions.dsl.generated.inExpression
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextRotationAlignment
import com.garritix.android.helper.utils.LabelsConstants
import com.garritix.android.model.map.ToolInstanceWithGeometry

@Suppress("TooManyFunctions")
object LabelHelper {

    /**
     * Auto label layers are told apart only by layerId, which picks the placement, the toolType
     * filter and whether a data-driven anchor is used.
     */
    fun applyAutoLabelsPropertiesAndFilters(layer: SymbolLayer) {
        setDefaultProperties(layer)
        layer.symbolPlacement(getSymbolPlacementForLayer(layer.layerId))
        layer.textColor(getColorExpression("font_color"))
        layer.textHaloColor("rgba(0,0,0,1)")
        layer.textHaloBlur(2.0)
        layer.textHaloWidth(2.0)
        // Only the points auto label layer gets an anchor here; the 1.0 em radial offset moves its
        // text away from the point toward that anchor.
        setTextAnchorForPoints(layer.layerId)?.let {
            layer.textAnchor(it)
            layer.textRadialOffset(1.0)
        }
        layer.filter(getAutoLabelFilters(layer.layerId))
    }

    /**
     * Plain labels use fixed white text; their filter keeps visible features of the given toolType
     * that have no background property.
     */
    fun applyLabelsPropertiesAndFilters(layer: SymbolLayer, type: String) {
        setDefaultProperties(layer)
        layer.symbolPlacement(SymbolPlacement.POINT)
        layer.textAnchor(Expression.get("textAnchor"))
        layer.textColor("#FFFFFF")
        layer.textHaloColor("rgba(0,0,0,1)")
        layer.textHaloBlur(2.0)
        layer.textHaloWidth(2.0)
        layer.filter(getLabelToolFilters(false, type))
    }

    fun applyBackgroundLabelsPropertiesAndFilters(layer: SymbolLayer, type: String) {
        setDefaultProperties(layer)
        // The "background" image is stretched around the text by iconTextFit BOTH plus the padding
        // below, rotated like the text and tinted from the feature's background colour name.
        layer.iconImage("background")
        layer.iconAllowOverlap(true)
        layer.iconIgnorePlacement(true)
        layer.iconRotate(Expression.get("rotation"))
        layer.iconTextFit(IconTextFit.BOTH)
        layer.iconColor(getColorExpression("background"))
        layer.iconHaloColor("rgba(0,0,0,1)")
        layer.iconHaloBlur(2.0)
        layer.iconHaloWidth(2.0)
        layer.iconTextFitPadding(LabelsConstants.BACKGROUND_ICON_PADDING)
        layer.symbolPlacement(SymbolPlacement.POINT)
        layer.textAnchor(Expression.get("textAnchor"))
        layer.textColor(getColorExpression("font_color"))
        layer.textHaloColor("rgba(0,0,0,1)")
        layer.textHaloBlur(2.0)
        layer.textHaloWidth(2.0)
        // The filter here requires the background property, the mirror of the plain label filter,
        // so each visible feature of a type matches exactly one of the two filters.
        layer.filter(getLabelToolFilters(true, type))
    }

    private fun setDefaultProperties(layer: SymbolLayer) {
        layer.textField(getTextFieldExpression())
        layer.minZoom(10.0)
        layer.textRotate(Expression.get("rotation"))
        // Allowing overlap and ignoring placement draws every matching label even when it collides
        // with other symbols.
        layer.textAllowOverlap(true)
        layer.textIgnorePlacement(true)
        layer.textLetterSpacing(getTextLetterSpacingExpression())
        // A very large max width, measured in ems, keeps content on one line, so line breaks come
        // only from newlines in the content.
        layer.textMaxWidth(100000.0)
        layer.textSize(getTextSize())
        layer.textFont(getFontStyleExpression())
        // With viewport alignment, the rotation property gives the angle on screen whatever the
        // map bearing.
        layer.iconRotationAlignment(IconRotationAlignment.VIEWPORT)
        layer.textRotationAlignment(TextRotationAlignment.VIEWPORT)
    }

    /**
     * Content is upcased only when the feature's uppercase property is true.
     */
    private fun getTextFieldExpression(): Expression = Expression.switchCase(
        Expression.get("uppercase"),
        Expression.upcase(getContentExpression()),
        getContentExpression()
    )

    private fun evaluateFontTypeAndStyle(type: String, style: String) = Expression.all(
        Expression.eq(Expression.get("font_type"), Expression.literal(type)),
        Expression.eq(Expression.get("font_style"), Expression.literal(style))
    )

    private fun getFontStyleExpression(): Expression {
        // Cases are tested in order and the first matching type and style pair wins; openSans
        // regular and any unknown pair fall through to the default.
        return Expression.switchCase(
            evaluateFontTypeAndStyle("aller", "regular"),
            literal(listOf("Aller Regular")),

            evaluateFontTypeAndStyle("aller", "bold"),
            literal(listOf("Aller Bold")),

            evaluateFontTypeAndStyle("aller", "italic"),
            literal(listOf("Aller Italic")),

            evaluateFontTypeAndStyle("impact", "regular"),
            literal(listOf("League Gothic Regular")),

            evaluateFontTypeAndStyle("impact", "bold"),
            literal(listOf("League Gothic Regular")),

            evaluateFontTypeAndStyle("impact", "italic"),
            literal(listOf("League Gothic Italic")),

            evaluateFontTypeAndStyle("openSans", "bold"),
            literal(listOf("Open Sans Bold")),

            evaluateFontTypeAndStyle("openSans", "italic"),
            literal(listOf("Open Sans Italic")),

            // return default Open Sans Regular
            literal(listOf("Open Sans Regular"))
        )
    }

    /**
     * Clamps the size from below: a font_size of 6 gives 8, and 14 stays 14.
     */
    private fun getTextSize(): Expression = Expression.max {
        get("font_size")
        literal(8.0)
    }

    private fun getTextLetterSpacingExpression() = Expression.switchCase(
        Expression.eq(Expression.get("font_type"), Expression.literal("impact")),
        Expression.literal(0.2),
        Expression.literal(0.0)
    )

    /**
     * The type check comes first, so length is taken only on strings; missing, non-string or empty
     * content shows the placeholder.
     */
    private fun getContentExpression() = Expression.switchCase(
        Expression.neq(Expression.typeofExpression(Expression.get("content")), Expression.literal("string")),
        Expression.literal("TYPE A DESCRIPTION"),
        Expression.eq(Expression.length(Expression.get("content")), Expression.literal(0.0)),
        Expression.literal("TYPE A DESCRIPTION"),
        Expression.get("content")
    )

    /**
     * Only the polylines auto label layer follows the line geometry; every other id places text at
     * a point.
     */
    private fun getSymbolPlacementForLayer(layerId: String): SymbolPlacement = when {
        layerId == "polylines_auto_labels_layer" -> SymbolPlacement.LINE
        else -> SymbolPlacement.POINT
    }

    private fun getAutoLabelFilters(layerId: String) = Expression.all(
        getAutoLabelFilterExpressionById(layerId),
        Expression.eq(Expression.get("visibility"), Expression.literal(true))
    )

    private fun getLabelToolFilters(background: Boolean, type: String) = Expression.all(
        Expression.eq(Expression.get("visibility"), Expression.literal(true)),
        Expression.eq(Expression.get("toolType"), Expression.literal(type)),
        getBackgroundPropertyFilter(background)
    )

    /**
     * Any other id, the points layer included, filters for icons.
     */
    private fun getAutoLabelFilterExpressionById(layerId: String) = when {
        layerId == "polylines_auto_labels_layer" -> Expression.eq(
            Expression.get("toolType"),
            Expression.literal("polylines")
        )

        // Tests whether "polygon" occurs within the toolType string, so any toolType containing it
        // matches.
        layerId == "polygons_auto_labels_layer" -> inExpression("polygon", Expression.get("toolType"))
        else -> Expression.eq(Expression.get("toolType"), Expression.literal("icons"))
    }

    private fun setTextAnchorForPoints(id: String): Expression? = when {
        id == "points_auto_labels_layer" -> Expression.get("textAnchor")
        else -> null
    }

    /**
     * Returns the anchor on the opposite side, so "bottom-left" gives "top-right"; center, null or
     * an unknown value gives "top".
     */
    fun mapAnchorExpression(anchor: String?) = when (anchor) {
        TextAnchor.RIGHT.value -> TextAnchor.LEFT.value
        TextAnchor.LEFT.value -> TextAnchor.RIGHT.value
        TextAnchor.BOTTOM.value -> TextAnchor.TOP.value
        TextAnchor.TOP.value -> TextAnchor.BOTTOM.value
        TextAnchor.BOTTOM_LEFT.value -> TextAnchor.TOP_RIGHT.value
        TextAnchor.TOP_RIGHT.value -> TextAnchor.BOTTOM_LEFT.value
        TextAnchor.BOTTOM_RIGHT.value -> TextAnchor.TOP_LEFT.value
        TextAnchor.TOP_LEFT.value -> TextAnchor.BOTTOM_RIGHT.value
        else -> TextAnchor.TOP.value
    }

    fun getToolLabel(tool: ToolInstanceWithGeometry): String {
        // Lines are joined with "\n" and no trailing newline, so ["A", "B"] gives "A\nB"; a null
        // labeling gives "".
        var result = ""
        val toolLabeling = tool.getToolLabeling()
        toolLabeling?.forEachIndexed { index, it ->
            result = result.plus(it).plus(if (index != toolLabeling.size - 1) "\n" else "")
        }
        return result
    }

    /**
     * Falls back to center when textAnchor is absent or is not a String.
     */
    fun getToolLabelAnchor(style: Map<String, Any?>): String = style["textAnchor"] as? String ?: TextAnchor.CENTER.value

    /**
     * Builds one case per COLORS entry, matching the named property against the entry's key and
     * yielding its value; unknown names fall back to "#FFFFFF". A value that is not a String
     * throws while the expression is built.
     */
    private fun getColorExpression(property: String): Expression = with(LabelsConstants.COLORS) {
        val expressions = mutableListOf<Pair<Expression, Expression>>()
        forEach { (colorName, colorValue) ->
            expressions.add(
                Expression.eq(Expression.get(property), Expression.literal(colorName)) to Expression.literal(colorValue as String)
            )
        }
        Expression.switchCase(*expressions.toTypedArray(), fallback = Expression.literal("#FFFFFF"))
    }

    fun getFontColorName(labelingStyle: Map<String, Any?>): String {
        // A missing font_color defaults to "white"; the result is the COLORS value for that name,
        // or "white" when there is no String entry.
        val colorKey = labelingStyle["font_color"] as? String ?: "white"
        return LabelsConstants.COLORS[colorKey] as? String ?: "white"
    }

    private fun getBackgroundPropertyFilter(background: Boolean): Expression {
        return when {
            background -> Expression.has("background")
            else -> Expression.not(Expression.has("background"))
        }
    }
}
