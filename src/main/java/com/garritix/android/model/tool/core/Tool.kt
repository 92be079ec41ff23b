/*
 * Abstract base for map drawing tools, decoded from JSON where the "tool_type" key picks the
 * subclass. deserializeToolInfo turns the raw styleData and toolData strings into the style map
 * and the data object. prepareInstance and loadDefaultProperties then write this tool's identity
 * into each instance's feature properties. filterExpression matches features on those same keys,
 * so the property names written and the names filtered on must stay in step. deserializeToolInfo
 * should run before prepareInstance, because parseDetails reads detail names from data.
 */
package com.garritix.android.model.tool.core

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source
import com.garritix.android.db.converters.CollectionsMapConverter
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import com.garritix.network.model.filter.FilterTypeDTO
import com.garritix.network.model.map.IconDTO
import com.garritix.network.model.map.ToolDataDTO
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import com.garritix.network.serializers.AnySerializer
import com.garritix.network.serializers.StringOrIntSerializer
import com.garritix.network.utils.skipNullValuesInMutableMap
import kotlin.random.Random
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("tool_type")
abstract class Tool {

    /**
     * Keys and defaults shared by the feature-property maps, the style map and the Mapbox layer
     * filters.
     */
    companion object {
        const val SERIALIZED_TYPE = "tool_type"
        const val SERIALIZED_VISIBLE_IN_TOOLBOX = "visible_in_toolbox"
        const val SERIALIZED_TOOLBOX_ID = "toolbox_id"
        const val SERIALIZED_NEW_ID = "newId"
        const val ID_KEY = "toolId"
        const val CODE_KEY = "code"
        const val COLOR_STRING = "color-string"
        const val FILL_KEY = "fill"
        const val DEFAULT_FILL_COLOR = "#ffffff"
        const val FILL_COLOR_KEY = "fillColor"
        const val DEFAULT_FILL_OPACITY = 0
        const val FILL_OPACITY_KEY = "fillOpacity"
        const val DEFAULT_FILL = false
        const val STYLE_FILL = "fill"
        const val OPACITY_KEY = "opacity"
        const val DEFAULT_COLOR = "#ffffff"
        const val NAME_KEY = "name"
        const val FILL_WIDTH_KEY = "fillWidth"
        const val DETAILS_KEY = "details"
        const val PARSED_DETAILS_KEY = "parsedDetails"
        const val VISIBILITY_KEY = "visibility"
        const val COLUMN_DETAILS_DATA = "detailsData"
        const val PHOTOS = "photos"
        const val LOCAL_PHOTOS = "localPhotos"
        const val PHOTO_ID = "id"
        const val DETAILS_ID_KEY = "id"
        const val DETAILS_VALUE_KEY = "value"
        const val DETAILS_NAME_KEY = "name"
        const val NOTES_KEY = "notes"
        const val ICON_KEY = "toolIconUrl"
        const val DEFAULT_OPACITY = 1
        const val GEO_JSON_SOURCE_ID = "geojson-layer"
        const val LAYER_ID_PREFIX = "mapright-tool"
        const val FILL_WIDTH_COLOR_KEY = "fillWidthColor"
        const val WEIGHT_KEY = "weight"
        const val FILL_WIDTH_OPACITY_KEY = "fillWidthOpacity"
        const val TYPE_KEY = "toolType"
        const val LINE_CAP_KEY = "lineCap"
    }

    @Serializable(with = StringOrIntSerializer::class)
    var id = ""
    var name = ""

    @SerialName(SERIALIZED_TYPE)
    @SerializedName(SERIALIZED_TYPE)
    var type = ToolTypeDTO.POLYGON
    /**
     * Holds the style as a raw string until deserializeToolInfo parses it into style;
     * modifyToolProperties sets it to null.
     */
    var styleData: String? = ""

    @SerialName("user_id")
    @SerializedName("user_id")
    var userId: Int? = null
    var predefined = false
    var code = ""
    var color: String? = null

    @SerializedName(SERIALIZED_TOOLBOX_ID)
    @SerialName(SERIALIZED_TOOLBOX_ID)
    var toolboxId: Int? = 0

    @SerializedName(SERIALIZED_VISIBLE_IN_TOOLBOX)
    @SerialName(SERIALIZED_VISIBLE_IN_TOOLBOX)
    var visibleInToolbox = true
    /**
     * Raw JSON for data, read only by deserializeToolInfo through Gson.
     */
    var toolData: String? = ""

    @SerialName("filter_id")
    @SerializedName("filter_id")
    var filterId: Int? = null

    @SerialName("filter_type")
    @SerializedName("filter_type")
    var filterType: FilterTypeDTO? = null
    var filterMapId = 0
    var icon: IconDTO? = null
    /**
     * Replaced wholesale by deserializeToolInfo and edited key by key in modifyToolProperties;
     * values are untyped, so readers must cast.
     */
    var style: MutableMap<String, @Serializable(with = AnySerializer::class) Any?> = mutableMapOf()
    var data: ToolDataDTO? = null

    @SerializedName(SERIALIZED_NEW_ID)
    var newId: String? = null

    @SerializedName("oldId")
    var oldId: String? = null

    @SerializedName("originalId")
    var originalId: String? = null

    /**
     * Builds a new map and assigns it rather than editing the entity's map in place. The iconUrl
     * argument is passed on as the base URL, so the stored icon becomes iconUrl followed by
     * icon.url.
     */
    open suspend fun prepareInstance(iconUrl: String, instance: ToolInstanceWithGeometry) {
        val originalInstance = instance.toolInstanceEntity
        val newProperties = mutableMapOf<String, Any?>()
        newProperties.putAll(originalInstance.properties.skipNullValuesInMutableMap())
        putDefaultProperties(instance, iconUrl, newProperties)
        newProperties[PARSED_DETAILS_KEY] = parseDetails(instance)
        originalInstance.properties = newProperties
    }

    @Suppress("UNCHECKED_CAST")
    protected fun parseDetails(instance: ToolInstanceWithGeometry): List<Map<String, Any?>> {
        val newDetails = mutableListOf<Map<String, Any?>>()
        (instance.toolInstanceEntity.properties[DETAILS_KEY] as? List<Map<String, Any?>>)?.let { details ->
            details.forEach { detail ->
                (detail["id"] as? Long)?.also { id ->
                    val detailData = data?.infoForDetailId(id)
                    val name = detailData?.name ?: ""
                    val newDetail = mutableMapOf<String, Any?>(DETAILS_NAME_KEY to name)
                    newDetail.putAll(detail)
                    newDetails.add(newDetail)
                }
            }
        }
        return newDetails
    }

    /**
     * Sets only newId; id is left unchanged.
     */
    open fun generateTempId() {
        // The suffix is a random non-negative value below Int.MAX_VALUE.
        newId = "temporal_${Random.nextInt(0, Int.MAX_VALUE)}"
    }

    /**
     * The base tool draws nothing; subclasses return the layers that render their instances.
     */
    open fun getLayers(sourceId: String = GEO_JSON_SOURCE_ID, layerPrefix: String = LAYER_ID_PREFIX): List<Layer> =
        listOf<Layer>()

    open fun getSources(mapEntity: MapEntity, instances: List<ToolInstanceEntity>): List<Source> =
        listOf<Source>()

    /**
     * Plain concatenation with no separator added. With no icon the result is baseUrl alone;
     * "base/" and "a.png" give "base/a.png".
     */
    open fun getIconUrl(baseUrl: String): String {
        val iconUrl = icon?.url ?: ""
        return "$baseUrl$iconUrl"
    }

    /**
     * Same steps as prepareInstance but without adding parsedDetails, and it does not suspend.
     */
    fun loadDefaultProperties(instance: ToolInstanceWithGeometry, baseUrl: String) {
        val originalInstance = instance.toolInstanceEntity
        val newProperties = mutableMapOf<String, Any?>()
        newProperties.putAll(originalInstance.properties.skipNullValuesInMutableMap())

        putDefaultProperties(instance, baseUrl, newProperties)
        originalInstance.properties = newProperties
    }

    @Suppress("UNCHECKED_CAST")
    fun deserializeToolInfo(gson: Gson): Tool {
        (CollectionsMapConverter.deserialize(styleData) as? MutableMap<String, Any?>)?.let {
            style = it
        }
        val dataJson = toolData
        data = gson.fromJson(dataJson, ToolDataDTO::class.java)
        return this
    }

    protected fun putDefaultProperties(
        instance: ToolInstanceWithGeometry,
        baseUrl: String,
        map: MutableMap<String, Any?>
    ): MutableMap<String, Any?> {
        // ID_KEY is written here and again below with id; the later put replaces this value, so
        // the map ends up holding the tool's own id.
        map.put(ID_KEY, instance.sanitizeToolId() ?: "")
        map.put("instanceId", instance.toolInstanceEntity.featureId)
        map.put(CODE_KEY, code)
        map.put(NAME_KEY, name)
        map.put(ID_KEY, id)
        map.put(TYPE_KEY, type.key)
        map.put(ICON_KEY, getIconUrl(baseUrl))
        return map
    }

    /**
     * Matches only features whose visibility is true and whose toolId and toolType equal this
     * tool's. putDefaultProperties writes no visibility, so that key must be set for a feature to
     * pass.
     */
    protected fun filterExpression(): Expression = Expression.all(
        Expression.eq(Expression.get(VISIBILITY_KEY), Expression.literal(true)),
        Expression.eq(Expression.get(ID_KEY), Expression.literal(id)),
        Expression.eq(Expression.get(TYPE_KEY), Expression.literal(type.key))
    )

    open fun propertiesForInstance(iconUrl: String) : Map<String, Any?> {
        return mutableMapOf()
    }

    open fun geometryType() : GeometryTypeDTO {
        return GeometryTypeDTO.POLYGON
    }

    /**
     * Only keys that are present with non-null values change anything. A fill colour also turns
     * fill on. "color-string" sets the color field, not the style map.
     */
    open fun modifyToolProperties(properties: Map<String, Any?>) {
        properties["color"]?.let {
            style["color"] = it
        }

        properties[FILL_COLOR_KEY]?.let {
            style[FILL_COLOR_KEY] = it
            style[FILL_KEY] = true
        }

        properties[COLOR_STRING]?.let {
            color = it.toString()
        }

        properties[NAME_KEY]?.let {
            name = it as? String ?: it.toString()
        }

        properties[FILL_WIDTH_KEY]?.let {
            style[FILL_WIDTH_KEY] = it
        }
        // Clears the raw string after the style map has been edited.
        styleData = null
    }

    /**
     * Returns null when the runtime class does not match type. Any type other than the three
     * listed is treated as an icon tool.
     */
    fun toCustomType(): Tool? {
        return when (type) {
            ToolTypeDTO.POLYGON -> this as? ToolPolygon
            ToolTypeDTO.CIRCLE_POLYGON -> this as? ToolCirclePolygon
            ToolTypeDTO.POLYLINE -> this as? ToolPolyline
            else -> this as? ToolIcon
        }
    }

}
