/*
 * Builds an audit record for an edit to a map feature, packaging the feature's geometry and
 * properties as a GeoJSON Feature string. execute assigns a fresh random edit id and the current
 * time, then calls the private generator for the GeoJSON. The generator throws
 * IllegalStateException when the geometry or its type is missing.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.helper.capitalizeWords
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.model.map.FeatureAudit
import com.garritix.model.map.MapFeatureEditType
import java.util.UUID
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class GetFeatureAuditUseCase @Inject constructor(
    private val json: Json
) {
    fun execute(
        mapId: Int,
        toolInstanceWithGeometry: ToolInstanceWithGeometry,
        editType: MapFeatureEditType
    ): FeatureAudit {
        val auditId = UUID.randomUUID().toString()
        // A missing feature id becomes an empty string instead of failing.
        val featureId = toolInstanceWithGeometry.featureId.orEmpty()
        // Each call stamps the current time in the system default zone.
        val updatedAt = ZonedDateTime.now()
        val geoJson = generateFeatureAuditGeoJson(toolInstanceWithGeometry)

        return FeatureAudit(
            editId = auditId,
            mapId = mapId,
            featureId = featureId,
            editType = editType,
            originatedAt = updatedAt,
            geoJson = geoJson
        )
    }

    private fun generateFeatureAuditGeoJson(
        toolInstanceWithGeometry: ToolInstanceWithGeometry
    ): String {
        // Both checks throw IllegalStateException, so no audit can be built for a feature without
        // a geometry or a geometry type.
        val geometry = checkNotNull(toolInstanceWithGeometry.geometryEntity) { "Geometry is null" }
        val geometryType = checkNotNull(geometry.type) { "Geometry type is null" }

        // An empty properties map yields null rather than an empty object. Strings, numbers and
        // booleans map to matching JSON primitives, and null values map to JsonNull.
        val propertiesMap: Map<String, JsonElement>? =
            toolInstanceWithGeometry.toolInstanceEntity.properties.takeIf { it.isNotEmpty() }
                ?.mapValues { (key, value) ->
                    when (value) {
                        is String -> JsonPrimitive(value)
                        is Number -> JsonPrimitive(value)
                        is Boolean -> JsonPrimitive(value)
                        null -> JsonNull
                        else -> {
                            Timber.w(
                                "Warning: Unhandled property value type for key '$key': " +
                                    "${value::class.simpleName}"
                            )
                            // Any other value type falls back to its toString text, so nested
                            // objects end up as strings, not as JSON structures.
                            JsonPrimitive(value.toString())
                        }
                    }
                }

        val geoJsonGeometry = GeoJsonGeometry(
            type = geometryType.name.lowercase().capitalizeWords(),
            coordinates = Json.parseToJsonElement(geometry.coordinates.toString())
        )

        val geoJsonFeature = GeoJsonFeature(
            geometry = geoJsonGeometry,
            properties = propertiesMap
        )

        // Encoding uses the injected Json instance, so its configuration, such as whether null
        // properties are written, shapes the output.
        return json.encodeToString(GeoJsonFeature.serializer(), geoJsonFeature)
    }
}
