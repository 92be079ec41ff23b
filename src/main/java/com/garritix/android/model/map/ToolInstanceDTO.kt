/*
 * Carries a map tool instance in its network shape and converts it to and from the domain
 * ToolInstance and the local ToolInstanceWithGeometry pair. fromModel flattens a domain instance,
 * while toModel and toToolInstanceWithGeometry rebuild one, filling gaps when geometry, properties
 * or ids are absent, with the "feature_id" property as the fallback identifier.
 */
package com.garritix.android.model.map

import com.garritix.android.helper.getPropertiesFromModel
import com.garritix.android.helper.toModel
import com.garritix.database.model.map.tool.GeometryTypeEntity
import com.garritix.model.map.geometry.Geometry
import com.garritix.model.map.geometry.GeometryType
import com.garritix.model.map.image.ToolInstancePhoto
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.instance.ToolInstance
import com.garritix.model.map.tool.ToolType
import com.garritix.model.map.video.ToolInstanceVideo
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO
import com.garritix.network.model.map.geometry.GeometryDTO
import com.garritix.network.model.map.geometry.GeometryTypeDTO
import java.util.UUID

data class ToolInstanceDTO(
    val geometry: GeometryDTO?,
    val properties: Map<String, Any?>?,
    val photos: List<ToolInstancePhotoDTO>?,
    val videos: List<ToolInstanceVideoDTO>?,
    val type: String?,
) {
    companion object {
        /**
         * A GeometryDTO is built even when the instance has no geometry, leaving all its fields
         * null; videos are read from the properties, not the instance.
         */
        fun fromModel(instance: ToolInstance): ToolInstanceDTO = ToolInstanceDTO(
            GeometryDTO(
                instance.geometry?.coordinates,
                instance.geometry?.featureId,
                instance.geometry?.type?.let { GeometryTypeDTO.fromModel(it) },
            ),
            instance.properties.getPropertiesFromModel(),
            instance.photos.map { photo -> ToolInstancePhotoDTO.fromModel(photo) },
            instance.properties.videos.map { video -> ToolInstanceVideoDTO.fromModel(video) },
            instance.type,
        )
    }

    fun toToolInstanceWithGeometry(): ToolInstanceWithGeometry {
        // Without geometry, a Point placeholder keyed by the "feature_id" property is built, with
        // an empty id if that property is also missing.
        val geometryEntity = geometry?.let {
            GeometryEntity.fromModel(geometry.toModel())
        } ?: run {
            // Create "dummy" geometry
            val featureId = properties?.get("feature_id")?.toString() ?: ""
            GeometryEntity(featureId, GeometryTypeEntity.fromModel(GeometryType.Point))
        }

        // Without "feature_id" a fresh random UUID is used, so two conversions of the same DTO get
        // different ids.
        val instanceId = properties?.get("feature_id") ?: UUID.randomUUID().toString()
        val instanceEntity = ToolInstanceEntity(instanceId.toString(), type).apply {
            photos = this@ToolInstanceDTO.photos ?: emptyList()
            properties = this@ToolInstanceDTO.properties?.toMutableMap() ?: mutableMapOf()
        }

        val result = ToolInstanceWithGeometry(
            instanceEntity,
            geometryEntity
        )

        // Videos are added through the built result, and only when the list is non-null.
        videos?.let {
            result.addInstanceVideos(newVideos = videos.map { it.toModel() })
        }

        return result
    }

    fun toModel(): ToolInstance {
        // Order of preference: geometry featureId, then the "feature_id" property, then a random
        // UUID.
        val featureId = geometry?.featureId ?: properties?.get("feature_id")?.toString() ?: UUID.randomUUID().toString()
        val type = this.type
        val geometry = this.geometry?.toModel()
        // In the fallback branch properties is null, so fromKey receives null and ICON is used
        // whenever it returns null.
        val instanceProperties = properties?.let {
            properties.toModel(
                videos = videos ?: emptyList(),
                photos = photos ?: emptyList(),
            )
        } ?: InstanceProperties(
            featureId = this.geometry?.featureId ?: "",
            toolType = ToolType.fromKey(properties?.get("toolType") as? String) ?: ToolType.ICON,
        )
        val photos = photos?.map { photo ->
            photo.toModel()
        } ?: emptyList()

        // mapId is always null here because the DTO carries no map id.
        return ToolInstance(
            featureId = featureId,
            type = type,
            mapId = null,
            geometry = geometry,
            properties = instanceProperties,
            photos = photos,
        )
    }
}
