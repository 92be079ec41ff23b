/*
 * Adds a new tool feature to a map's in-memory geoJson list and records a creation audit for it.
 * addInstanceToGeoJSON branches on geometry type: a multi-polygon is split into one polygon
 * instance per list entry of its coordinates, and any other geometry yields a single instance.
 * Every instance goes through generateNewToolInstance, which appends it to a copied list that
 * replaces mapEntity.geoJson. It then builds the audit synchronously and writes it in a coroutine
 * launched on the injected scope, so the call returns before the write finishes.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.helper.populateNewInstance
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.map.ToolInstanceEntity
import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.provider.ToolInstanceProvider
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.FeatureAudit
import com.garritix.model.map.MapFeatureEditType
import com.garritix.network.model.map.ToolInstancePhotoDTO
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class AddToolInstanceUseCase @Inject constructor(
    private val toolInstanceProvider: ToolInstanceProvider,
    private val getFeatureAuditUseCase: GetFeatureAuditUseCase,
    @Named("ServiceIconUrlName") private val baseIconUrl: String,
    private val scope: CoroutineScope,
) {

    /**
     * Returns the new instance's maprightId for a single geometry, but always null for a
     * multi-polygon, because several instances are created and the individual ids are discarded.
     * For example, a multi-polygon with three polygon entries adds three instances and returns
     * null.
     */
    fun addInstanceToGeoJSON(
        mapEntity: MapEntity,
        tool: Tool,
        geometryEntity: GeometryEntity,
        properties: Map<String, Any?>
    ): String? {
        return if (geometryEntity.type == GeometryTypeEntity.MULTI_POLYGON) {
            splitMultiPolygonAndGenerateInstances(
                mapEntity,
                tool,
                geometryEntity,
                properties
            )
            null
        } else {
            generateNewToolInstance(mapEntity, tool, geometryEntity, properties)
        }
    }

    private fun splitMultiPolygonAndGenerateInstances(
        mapEntity: MapEntity,
        tool: Tool,
        geometryEntity: GeometryEntity,
        properties: Map<String, Any?>
    ) {
        // Entries of coordinates that are not lists are skipped silently. Each piece gets its own
        // random featureId on its geometry, separate from the instance featureId made later, and
        // all pieces share the same properties map.
        geometryEntity.coordinates.forEach { coordinates ->
            if (coordinates is List<*>) {
                generateNewToolInstance(
                    mapEntity,
                    tool,
                    GeometryEntity(
                        featureId = UUID.randomUUID().toString(),
                        type = GeometryTypeEntity.POLYGON,
                    ).apply {
                        // The cast is unchecked, so the element types inside the list are not
                        // verified here.
                        @Suppress("UNCHECKED_CAST")
                        this.coordinates = coordinates as List<Any>
                    },
                    properties
                )
            }
        }
    }

    private fun generateNewToolInstance(
        mapEntity: MapEntity,
        tool: Tool,
        geometryEntity: GeometryEntity,
        properties: Map<String, Any?>
    ): String? {
        // A fresh UUID is made on each call and also added to properties under "feature_id".
        // Because the right-hand map wins in plus, this replaces any "feature_id" the caller
        // supplied.
        val featureId = UUID.randomUUID().toString()
        // Default tool properties are loaded only after the entity is populated, and they use the
        // injected icon base URL.
        val newToolInstance = ToolInstanceWithGeometry(
            toolInstanceEntity = ToolInstanceEntity(
                featureId = featureId,
                type = TOOL_INSTANCE_TYPE
            ).populateNewInstance(
                mapId = mapEntity.id,
                properties = properties + mapOf("feature_id" to featureId),
                tool = tool
            ),
            geometryEntity = geometryEntity,
        ).also { instanceWithGeometry ->
            tool.loadDefaultProperties(
                instanceWithGeometry,
                baseIconUrl
            )
        }

        // The list is copied and reassigned rather than mutated in place, so mapEntity.geoJson
        // ends up with a new list reference.
        val existingGeoJson = mapEntity.geoJson.toMutableList()
        existingGeoJson.add(newToolInstance)
        mapEntity.geoJson = existingGeoJson

        // A missing or non-list "photos" value gives an empty list, and elements that are not
        // ToolInstancePhotoDTO are dropped. The instance is already in geoJson, but it is the same
        // object, so the change shows there too.
        val paths = properties["photos"] as? List<*>
        newToolInstance.toolInstanceEntity.photos =
            paths?.filterIsInstance<ToolInstancePhotoDTO>() ?: emptyList()

        // The audit is built before the launch, from the finished instance including its photos.
        val featureAudit =
            getFeatureAuditUseCase.execute(mapEntity.id, newToolInstance, MapFeatureEditType.CREATE)

        // The write is fire-and-forget, so its failures never reach this method's caller.
        scope.launch {
            toolInstanceProvider.insertToolInstanceFeatureAudit(featureAudit)
        }

        return newToolInstance.maprightId
    }

    companion object {
        const val TOOL_INSTANCE_TYPE = "Feature"
    }
}
