/*
 * Converts a ToolInstance domain model into a ToolInstanceFeature, which holds network DTOs: a
 * geometry, a loosely typed property map, and photo and video lists. fromModel copies the geometry
 * into a GeometryDTO, flattens InstanceProperties through getPropertiesFromModel, and maps photos
 * and videos through their DTO factories. Two list extensions turn details entries and
 * geo-reference control points into plain maps and lists. No state is kept between calls.
 */
package com.garritix.android.model.map

import com.garritix.model.map.instance.ControlPoint
import com.garritix.model.map.instance.DetailsProperties
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.instance.ToolInstance
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO
import com.garritix.network.model.map.geometry.GeometryDTO
import com.garritix.network.model.map.geometry.GeometryTypeDTO

/**
 * fromModel always supplies non-null geometry, properties, photos and videos, while id and type
 * pass through exactly as the model gives them.
 */
data class ToolInstanceFeature(
    val id: String?,
    val geometry: GeometryDTO?,
    val properties: Map<String, Any?>?,
    val photos: List<ToolInstancePhotoDTO>?,
    val videos: List<ToolInstanceVideoDTO>?,
    val type: String?,
) {
    companion object {
        private const val MAPRIGHT_ID = "maprightId"

        fun fromModel(instance: ToolInstance): ToolInstanceFeature {
            // A GeometryDTO is built even when instance.geometry is null; its coordinates, type
            // and featureId are then null instead of the geometry itself.
            val geometry = GeometryDTO(
                coordinates = instance.geometry?.coordinates,
                type = instance.geometry?.type?.let { GeometryTypeDTO.fromModel(it) },
                featureId = instance.geometry?.featureId
            )
            val properties: Map<String, Any?> = getPropertiesFromModel(instance.properties)
            // Photos come from the instance itself, but videos come from its properties, the same
            // list that feeds the "videos" key as bare links.
            return ToolInstanceFeature(
                id = instance.featureId,
                type = instance.type,
                geometry = geometry,
                properties = properties,
                photos = instance.photos.map { photo -> ToolInstancePhotoDTO.fromModel(photo) },
                videos = instance.properties.videos.map { video ->
                    ToolInstanceVideoDTO.fromModel(video)
                }
            )
        }

        /**
         * Nested geo-reference and labeling fields are pulled up to top-level keys, and those keys
         * stay present with null values when their group is null. mapOf keeps the last value for a
         * repeated key, so "calculated_coordinates" ends up as [longitude, latitude] pairs: one
         * point at lng 10, lat 20 gives [[10, 20]].
         */
        private fun getPropertiesFromModel(instanceProperties: InstanceProperties): Map<String, Any?> {
            // Videos without a videoLink are left out of "videos". toolType is stored as its key.
            // details and control_points go through the list extensions below.
            return mapOf(
                "feature_id" to instanceProperties.featureId,
                MAPRIGHT_ID to instanceProperties.landIdIdentifier,
                "instanceId" to instanceProperties.instanceId,
                "id" to instanceProperties.id,
                "toolType" to instanceProperties.toolType.key,
                "address" to instanceProperties.address,
                "calculated_coordinates" to instanceProperties.geoReferenceProperties?.calculatedCoordinates,
                "highlighted" to instanceProperties.highlighted,
                "iconName" to instanceProperties.iconName,
                "videos" to instanceProperties.videos.mapNotNull { it.videoLink },
                "visibility" to instanceProperties.visible,
                "toolId" to instanceProperties.toolId,
                "name" to instanceProperties.name,
                "notes" to instanceProperties.notes,
                "fill" to instanceProperties.fill,
                "toolIconUrl" to instanceProperties.toolIconUrl,
                "iconURL" to instanceProperties.iconURL,
                "shape" to instanceProperties.shape,
                "code" to instanceProperties.code,
                "details" to instanceProperties.details?.fromModel(),
                "localPhotos" to instanceProperties.localPhotos,
                "remotePhotos" to instanceProperties.remotePhotos,
                "photos" to instanceProperties.photos,
                "color" to instanceProperties.color,
                "opacity" to instanceProperties.opacity,
                "locked" to instanceProperties.geoReferenceProperties?.locked,
                "photo_id" to instanceProperties.geoReferenceProperties?.photoId,
                "fillColor" to instanceProperties.fillColor,
                "fillWidthColor" to instanceProperties.fillWidthColor,
                "fillOpacity" to instanceProperties.fillOpacity,
                "fillWidthOpacity" to instanceProperties.fillWidthOpacity,
                "rotation" to instanceProperties.rotation,
                "parent" to instanceProperties.parent,
                "control_points" to instanceProperties.geoReferenceProperties?.controlPoints?.controlPointsFromModel(),
                "calculated_coordinates" to instanceProperties
                    .geoReferenceProperties
                    ?.calculatedCoordinates?.map { listOf(it.longitude, it.latitude) },
                "instanceName" to instanceProperties.geoReferenceProperties?.instanceName,
                "content" to instanceProperties.labelingProperties?.content,
                "background" to instanceProperties.labelingProperties?.background,
                "base_zoom" to instanceProperties.labelingProperties?.baseZoom,
                "font_size" to instanceProperties.labelingProperties?.fontSize,
                "font_style" to instanceProperties.labelingProperties?.fontStyle,
                "font_size" to instanceProperties.labelingProperties?.fontSize,
                "font_type" to instanceProperties.labelingProperties?.fontType,
                "font_color" to instanceProperties.labelingProperties?.fontColor,
                "uppercase" to instanceProperties.labelingProperties?.uppercase,
            )
        }

        /**
         * Each details entry becomes a two-key map of value and id, in list order, so an empty
         * list gives an empty list.
         */
        fun List<DetailsProperties>.fromModel(): List<Map<String, Any?>> = map {
            hashMapOf(
                "value" to it.value,
                "id" to it.id
            )
        }

        /**
         * Each control point becomes three [longitude, latitude] lists; a missing coordinate still
         * yields a two-element list, [null, null].
         */
        private fun List<ControlPoint>.controlPointsFromModel(): List<Map<String, Any?>> = map {
            mapOf(
                "image_lngLat" to listOf(
                    it.imageLngLat?.longitude,
                    it.imageLngLat?.latitude
                ),
                "image_coords" to listOf(
                    it.imageCoordinates?.longitude,
                    it.imageCoordinates?.latitude
                ),
                "map_coords" to listOf(
                    it.mapCoordinates?.longitude,
                    it.mapCoordinates?.latitude
                ),
            )
        }
    }
}
