/*
 * Defines a serializable tool that draws point features as map icons, whose image names join the
 * tool code, an optional shape and a color. prepareInstance adds an icon name, an icon URL, photos
 * and parsed details to each instance's property map. getLayers then reads that map's "iconName"
 * value to pick each symbol's image. Tool-level names and URLs use the tool's own color, while
 * per-instance ones prefer the instance's "color" property. modifyToolProperties overwrites shape,
 * color and name, which changes later results of iconName and getIconUrl.
 */
package com.garritix.android.model.tool.type

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.garritix.android.helper.ToolExpressionsHelper
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import com.garritix.network.utils.skipNullValuesInMutableMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("icons")
@JsonClassDiscriminator(discriminator = "tool_type")
class ToolIcon : Tool() {

    companion object {
        const val TABLE_NAME = "ToolIcon"
        private const val RECTANGLE_SHAPE = "rectangle"
        private const val CIRCLE_SHAPE = "circle"
        private const val ICON = "icon"
        private const val ICON_URL_KEY = "iconURL"
        private const val PHOTOS_KEY = "photos"
        private const val LAYER_NAME = "icons"
        private const val SHAPE_SQUARE_KEY = "square"
    }

    var shape: String? = ""

    @SerialName(value = "shape_less")
    var shapeLess: Boolean = false

    @SerialName(value = "color_less")
    var colorLess: Boolean? = false

    /**
     * Only the exact value "square" maps to the rectangle shape; null, empty or any other value
     * gives circle.
     */
    val iconShape: String
        get() = if (shape == SHAPE_SQUARE_KEY) {
            RECTANGLE_SHAPE
        } else {
            CIRCLE_SHAPE
        }

    /** Icon image name; shape and color parts are left out when the icon has none. */
    val iconName: String
        get() = if (shapeLess && colorLess == true) {
            code
        } else if (!shapeLess && colorLess == true) {
            "$code-$iconShape"
        } else if (shapeLess && colorLess != true) {
            "$code-${color.orEmpty()}"
        } else {
            "$code-$iconShape-${color.orEmpty()}"
        }

    override suspend fun prepareInstance(
        iconUrl: String,
        instance: ToolInstanceWithGeometry
    ) {
        // Defaults are added before the icon name and URL are computed, so those calls see them.
        // The four keys written afterwards replace any stored values with the same names.
        val toolInstanceEntity = instance.toolInstanceEntity
        val propertiesMap = mutableMapOf<String, Any?>()
        propertiesMap.putAll(instance.toolInstanceEntity.properties
            .skipNullValuesInMutableMap())
        putDefaultProperties(
            instance,
            iconUrl,
            propertiesMap
        )
        propertiesMap["iconName"] = getIconNameForInstance(propertiesMap)
        propertiesMap[ICON_URL_KEY] = getInstanceIconURL(
            iconUrl,
            propertiesMap
        )
        propertiesMap[PHOTOS_KEY] = instance.toolInstanceEntity.photos
        propertiesMap["parsedDetails"] = parseDetails(instance)
        // The entity's properties are replaced by the new map, not merged into it.
        toolInstanceEntity.properties = propertiesMap
    }

    private fun getInstanceIconURL(
        iconUrl: String,
        properties: Map<String, Any?>
    ): String {
        // Only a null shape drops the shape folder; an empty string still adds "code-circle/". For
        // example, iconUrl "base/", code "pin", shape "square" and color "red" give
        // "base/icon/pin/pin-rectangle/pin-rectangle-red.png".
        val shapeName = if (shape == null) {
            ""
        } else {
            "$code-$iconShape/"
        }
        val iconName = getIconNameForInstance(properties.skipNullValuesInMutableMap())
        return "${iconUrl}${ICON}/$code/$shapeName$iconName.png"
    }

    private fun getIconNameForInstance(
        properties: Map<String, Any?>
    ): String {
        val instanceColor = getColorForInstance(properties.skipNullValuesInMutableMap())
        // Same branches as iconName, but the color comes from the instance; both flags false with
        // code "pin", circle and "blue" gives "pin-circle-blue".
        return if (shapeLess && colorLess == true) {
            code
        } else if (!shapeLess && colorLess == true) {
            "${code}-$iconShape"
        } else if (shapeLess && colorLess != true) {
            "$code-$instanceColor"
        } else {
            "$code-$iconShape-$instanceColor"
        }
    }

    private fun getColorForInstance(properties: Map<String, Any?>): String {
        // A non-null instance color wins over the tool color; with neither, the name ends in a
        // bare "-".
        val instanceColor = properties["color"] ?: color ?: ""
        return instanceColor.toString()
    }

    override fun getLayers(sourceId: String, layerPrefix: String): List<SymbolLayer> {
        // Returns one symbol layer, whose id joins the prefix, tool id, type key and "icons".
        return listOf(
            SymbolLayer(
                "$layerPrefix-$id-${type.key}-$LAYER_NAME",
                sourceId
            ).apply {
                // Each feature's image is read from the "iconName" property that prepareInstance
                // writes.
                iconImage(
                    Expression.get("iconName")
                )
                // Allowing overlap and ignoring placement keeps every icon drawn even where icons
                // collide.
                iconAllowOverlap(true)
                iconIgnorePlacement(true)
                iconPadding(0.0)
                iconSize(
                    ToolExpressionsHelper.getInterpolatedIconSize()
                )
                filter(filterExpression())
            }
        )
    }

    override fun getIconUrl(baseUrl: String): String {
        val shapeName = if (shape == null) {
            ""
        } else {
            "${code}-$iconShape/"
        }

        // Uses the tool-level iconName, so the tool color applies and no instance color does.
        return "${baseUrl}${ICON}/$code/$shapeName$iconName.png"
    }

    override fun geometryType(): GeometryTypeDTO {
        return GeometryTypeDTO.POINT
    }

    override fun propertiesForInstance(iconUrl: String): Map<String, Any> {
        val properties = mutableMapOf<String, Any>()
        properties["iconName"] = iconName
        properties[ICON_URL_KEY] = getIconUrl(iconUrl)
        return properties
    }

    override fun modifyToolProperties(properties: Map<String, Any?>) {
        // Missing or null keys leave the field as it is; other values are stored as their string
        // form.
        properties["shape"]?.let { shape = it.toString() }
        properties["color"]?.let { color = it.toString() }
        properties["name"]?.let { name = it.toString() }
    }

}
