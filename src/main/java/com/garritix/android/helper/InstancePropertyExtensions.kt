/*
 * Converts between the loosely typed property maps keyed by strings and the `InstanceProperties`
 * model, in both directions. `toModel` reads each key with a safe cast, so a missing or
 * differently typed value becomes null or a fixed default instead of throwing. Private helpers
 * build the nested georeference, auto labeling, details, control point and custom data sections.
 * `getPropertiesFromModel` flattens the model back into one map, using the same key names for the
 * fields it writes. Photos and videos are not read from the map; the caller passes them in as DTO
 * lists.
 */
package com.garritix.android.helper

import com.garritix.model.map.geometry.LandIdPoint
import com.garritix.model.map.instance.AutoLabelingProperties
import com.garritix.model.map.instance.AutoLabelingStyleProperties
import com.garritix.model.map.instance.ControlPoint
import com.garritix.model.map.instance.CustomDataProperties
import com.garritix.model.map.instance.DetailsProperties
import com.garritix.model.map.instance.GeoReferenceProperties
import com.garritix.model.map.instance.InstanceProperties
import com.garritix.model.map.instance.LabelingProperties
import com.garritix.model.map.tool.ToolType
import com.garritix.network.model.map.ToolInstancePhotoDTO
import com.garritix.network.model.map.ToolInstanceVideoDTO

/**
 * Used both when reading `landIdIdentifier` and when writing it back, so the two directions stay
 * on the same key.
 */
private const val MAPRIGHT_ID = "maprightId"

/**
 * The generic casts below only check the outer `List` or `Map` type at runtime, because of type
 * erasure; element types are checked only when elements are used.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toModel(
    videos: List<ToolInstanceVideoDTO>,
    photos: List<ToolInstancePhotoDTO>
): InstanceProperties {
    // When `fromKey` yields null, whether because the key is missing or unknown, the instance is
    // treated as an `ICON`.
    val toolType = ToolType.fromKey(this["toolType"] as? String) ?: ToolType.ICON
    // The georeference keys are read only for `GEOREFERENCE` tools; for every other tool type they
    // are ignored and the section stays null.
    val geoReferenceProperties = if (toolType == ToolType.GEOREFERENCE) {
        val calculatedCoordinates =
            (this["calculated_coordinates"] as? List<List<Double>>)?.toModelCalculatedCoordinates()
                ?: emptyList<LandIdPoint>()
        // Accepts any `Number` and truncates it, so a value parsed as 12.0 becomes photo id 12.
        val photoId = (this["photo_id"] as? Number)?.toInt()
        val locked = this["locked"] as? Boolean
        // A missing `control_points` entry gives an empty list rather than null, unlike `details`
        // below.
        val controlPoints =
            (this["control_points"] as? List<Map<String, Any?>>)?.toModelControlPoints() ?: emptyList()
        GeoReferenceProperties(
            calculatedCoordinates = calculatedCoordinates,
            photoId = photoId,
            locked = locked,
            controlPoints = controlPoints,
            instanceName = this["instanceName"] as? String
        )
    } else null
    // Labeling properties are only present when the instance has text content
    val labelingProperties = (this["content"] as? String)?.let { content ->
        LabelingProperties(
            background = this["background"] as? String?,
            baseZoom = this["base_zoom"] as? Double,
            fontSize = this["font_size"] as? Int,
            fontType = this["font_type"] as? String?,
            fontStyle = this["font_style"] as? String?,
            fontColor = this["font_color"] as? String?,
            uppercase = this["uppercase"] as? Boolean,
            content = content
        )
    }
    // Null when the map has no `labeling` map; otherwise the style section is always built, even
    // if empty.
    val autoLabelingProperties =
        (this["labeling"] as? Map<String, Any?>)?.toModelAutoLabelingDetails()
    // Stays null when absent, so callers can tell "no details" from an empty list.
    val details =
        (this["details"] as? List<Map<String, Any?>>)
            ?.toModelDetails()
    // Missing `custom_data` leaves `customData` null; present but without some keys gives null
    // fields.
    val customData =
        (this["custom_data"] as? Map<String, String>)?.toModelCustomData()
    // `featureId` and `toolId` default to an empty string, and `highlighted` and `visible` default
    // to false. `visible` is read from the `visibility` key. A numeric `toolId` of 42.0 is turned
    // into the string "42" via `toLong`. `id` and `landIdIdentifier` are kept only when stored as
    // `Double`.
    return InstanceProperties(
        featureId = this["feature_id"] as? String ?: "",
        id = this["id"] as? Double,
        landIdIdentifier = this[MAPRIGHT_ID] as? Double,
        instanceId = this["instanceId"] as? String,
        toolType = toolType,
        address = this["address"] as? String,
        highlighted = this["highlighted"] as? Boolean ?: false,
        iconName = this["iconName"] as? String?,
        geoReferenceProperties = geoReferenceProperties,
        details = details,
        labelingProperties = labelingProperties,
        autoLabelingProperties = autoLabelingProperties,
        fill = this["fill"] as? Boolean,
        localPhotos = this["localPhotos"] as? List<String>,
        photos = photos.map { it.toModel() },
        videos = videos.map { it.toModel() }.toMutableList(),
        visible = this["visibility"] as? Boolean ?: false,
        // toolId may be stored either as a string or as a number
        toolId = this["toolId"] as? String ?: (this["toolId"] as? Number)?.toLong()?.toString() ?: "",
        name = this["name"] as? String,
        notes = this["notes"] as? String,
        toolIconUrl = this["toolIconUrl"] as? String?,
        iconURL = this["iconURL"] as? String?,
        shape = this["shape"] as? String?,
        code = this["code"] as? String?,
        color = this["color"] as? String?,
        fillOpacity = this["fillOpacity"] as? Double,
        fillColor = this["fillColor"] as? String?,
        fillWidthColor = this["fillWidthColor"] as? String?,
        fillWidthOpacity = this["fillWidthOpacity"] as? Double,
        opacity = this["opacity"] as? Double,
        rotation = this["rotation"] as? Double,
        parent = this["parent"] as? String?,
        customData = customData,
    )
}

/**
 * Each detail map becomes one `DetailsProperties`, in list order. `id` is kept only if it is a
 * `Double`.
 */
private fun List<Map<String, Any?>>.toModelDetails(): List<DetailsProperties> =
    map { map ->
        DetailsProperties(
            value = map["value"] as? String,
            id = map["id"] as? Double
        )
    }

/**
 * When `style` is absent, every style field is null, but an `AutoLabelingStyleProperties` object
 * is still created.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.toModelAutoLabelingDetails(): AutoLabelingProperties {
    val style = this["style"] as? Map<String, Any?>
    return AutoLabelingProperties(
        labels = this["labels"] as? List<String>,
        style = AutoLabelingStyleProperties(
            fontSize = style?.get("font_size") as? Int,
            fontType = style?.get("font_type") as? String,
            fontStyle = style?.get("font_style") as? String,
            fontColor = style?.get("font_color") as? String,
            textAnchor = style?.get("textAnchor") as? String,
            uppercase = style?.get("uppercase") as? Boolean
        )
    )
}

/**
 * Each coordinate pair is read as a list of numbers and becomes null if any element is null. The
 * first element is taken as longitude and the last as latitude, so only the ends of a longer list
 * are used.
 */
@Suppress("UNCHECKED_CAST")
private fun List<Map<String, Any?>>.toModelControlPoints(): List<ControlPoint> {
    return map { entry ->
        val imageLngLat = (entry["image_lngLat"] as? List<Number?>)?.takeIf { null !in it }?.filterNotNull()?.let {
            LandIdPoint.fromLngLat(
                it.first().toDouble(),
                it.last().toDouble()
            )
        }
        // `image_coords` and `map_coords` follow the same null and first/last rule as
        // `image_lngLat`.
        val imageCoordinates = (entry["image_coords"] as? List<Number?>)?.takeIf { null !in it }?.filterNotNull()?.let {
            LandIdPoint.fromLngLat(
                it.first().toDouble(),
                it.last().toDouble()
            )
        }
        val mapCoordinates = (entry["map_coords"] as? List<Number?>)?.takeIf { null !in it }?.filterNotNull()?.let {
            LandIdPoint.fromLngLat(
                it.first().toDouble(),
                it.last().toDouble()
            )
        }

        // The three coordinates are independent, so a control point may carry any mix of present
        // and null points.
        ControlPoint(
            imageLngLat = imageLngLat,
            imageCoordinates = imageCoordinates,
            mapCoordinates = mapCoordinates
        )
    }
}

/**
 * Each inner list is [longitude, latitude]; for example, [-97.5, 30.2] gives longitude -97.5 and
 * latitude 30.2.
 */
private fun List<List<Double>>.toModelCalculatedCoordinates(): List<LandIdPoint> =
    map { LandIdPoint.fromLngLat(it.first(), it.last()) }

/**
 * Absent keys simply become null fields.
 */
private fun Map<String, String>.toModelCustomData() =
    CustomDataProperties(
        status = this["status"],
        thumbnail = this["thumbnail"],
        xml = this["xml"]
    )

/**
 * Null model fields are written as entries with null values, not left out of the map.
 */
fun InstanceProperties.getPropertiesFromModel(): Map<String, Any?> {

    val labelingDetails = this.details
    val localPhotoPaths = this.localPhotos
    // Only video links are written, and videos without a link are dropped; `toModel` does not read
    // them back from the map.
    val videoListLinks = this.videos.mapNotNull { it.videoLink }
    val calculatedCoordinates = this.geoReferenceProperties?.calculatedCoordinates
    val controlPoints = this.geoReferenceProperties?.controlPoints
    // Flattened to plain strings under the same keys that `toModelCustomData` reads.
    val customData = customData?.customDataFromModel()
    val autoLabeling = this.autoLabelingProperties?.autoLabelingFromModel()

    // `mapOf` keeps the last value for a repeated key. The later `calculated_coordinates` entry
    // therefore replaces the earlier one, and the map holds [longitude, latitude] lists in the
    // form `toModelCalculatedCoordinates` reads. `font_size` also appears twice with the same
    // value. `remotePhotos` and `photos` are written here but are not read by `toModel`.
    return mapOf(
        "feature_id" to this.featureId,
        MAPRIGHT_ID to this.landIdIdentifier,
        "instanceId" to this.instanceId,
        "id" to this.id,
        "toolType" to this.toolType.key,
        "address" to this.address,
        "calculated_coordinates" to this.geoReferenceProperties?.calculatedCoordinates,
        "highlighted" to this.highlighted,
        "iconName" to this.iconName,
        "videos" to videoListLinks,
        "visibility" to this.visible,
        "toolId" to this.toolId,
        "name" to this.name,
        "notes" to this.notes,
        "fill" to this.fill,
        "toolIconUrl" to this.toolIconUrl,
        "iconURL" to this.iconURL,
        "shape" to this.shape,
        "code" to this.code,
        "details" to labelingDetails?.fromModel(),
        "localPhotos" to localPhotoPaths,
        "remotePhotos" to this.remotePhotos,
        "photos" to this.photos,
        "color" to this.color,
        "opacity" to this.opacity,
        "locked" to this.geoReferenceProperties?.locked,
        "photo_id" to this.geoReferenceProperties?.photoId,
        "fillColor" to this.fillColor,
        "fillWidthColor" to this.fillWidthColor,
        "fillOpacity" to this.fillOpacity,
        "fillWidthOpacity" to this.fillWidthOpacity,
        "rotation" to this.rotation,
        "parent" to this.parent,
        "custom_data" to customData,
        "control_points" to controlPoints?.controlPointsFromModel(),
        "calculated_coordinates" to calculatedCoordinates?.map { listOf(it.longitude, it.latitude) },
        "instanceName" to this.geoReferenceProperties?.instanceName,
        "content" to this.labelingProperties?.content,
        "background" to this.labelingProperties?.background,
        "base_zoom" to this.labelingProperties?.baseZoom,
        "font_size" to this.labelingProperties?.fontSize,
        "font_style" to this.labelingProperties?.fontStyle,
        "font_size" to this.labelingProperties?.fontSize,
        "font_type" to this.labelingProperties?.fontType,
        "font_color" to this.labelingProperties?.fontColor,
        "uppercase" to this.labelingProperties?.uppercase,
        "labeling" to autoLabeling
    )
}

/**
 * Builds a new mutable `HashMap` for each detail, keeping list order.
 */
fun List<DetailsProperties>.fromModel(): List<Map<String, Any?>> =
    map { properties ->
        hashMapOf<String, Any?>(
            "value" to properties.value,
            "id" to properties.id
        )
    }

/**
 * A missing point is written as [null, null]; on reading, `toModelControlPoints` turns that back
 * into null through its null check.
 */
private fun List<ControlPoint>.controlPointsFromModel(): List<Map<String, Any?>> {
    return map { controlPoint ->
        mapOf(
            "image_lngLat" to listOf(
                controlPoint.imageLngLat?.longitude,
                controlPoint.imageLngLat?.latitude
            ),
            "image_coords" to listOf(
                controlPoint.imageCoordinates?.longitude,
                controlPoint.imageCoordinates?.latitude
            ),
            "map_coords" to listOf(
                controlPoint.mapCoordinates?.longitude,
                controlPoint.mapCoordinates?.latitude
            )
        )
    }
}

/**
 * Uses the same keys that `toModelCustomData` reads, so custom data survives the round trip.
 */
private fun CustomDataProperties.customDataFromModel(): Map<String, String?> =
    mapOf(
        "status" to this.status,
        "thumbnail" to this.thumbnail,
        "xml" to this.xml,
    )

/**
 * The nested `style` map is always written; when `style` is null, each of its values is null.
 */
private fun AutoLabelingProperties.autoLabelingFromModel(): Map<String, Any?> {
    val style = this.style
    return mapOf(
        "labels" to this.labels,
        "style" to mapOf(
            "font_style" to style?.fontStyle,
            "font_size" to style?.fontSize,
            "font_type" to style?.fontType,
            "font_color" to style?.fontColor,
            "textAnchor" to style?.textAnchor,
            "uppercase" to style?.uppercase
        )
    )
}
