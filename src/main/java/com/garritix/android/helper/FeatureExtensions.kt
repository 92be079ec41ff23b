/*
 * Reads typed values from a Mapbox GeoJSON Feature's properties JSON, mostly turning missing keys
 * into empty strings, null or false. Code, tool type and tool id pass through featureFormat before
 * use, and getToolFromFeature combines the tool id and the mapped tool type to pick the matching
 * Tool from a list.
 */
package com.garritix.android.helper

import com.mapbox.geojson.Feature
import com.garritix.android.model.tool.core.Tool
import com.garritix.model.map.instance.ToolInstanceDetailsInfo
import com.garritix.network.model.map.ToolTypeDTO

fun Feature.getNotes(): String {
    return this.properties()?.get("notes")?.asString ?: ""
}

fun Feature.getPhotos(): List<Any>? {
    return this.properties()?.get("photos")?.asJsonArray?.map {
        // Each entry yields the photo object's integer id, or an empty string when it has none.
        it.asJsonObject?.get("id")?.asInt ?: ""
    }
}

fun Feature.getVideos(): List<String>? {
    return this.properties()?.get("videos")?.asJsonArray?.map {
        it.asString ?: ""
    }
}

fun Feature.getLocalPhotos(): List<String>? {
    return this.properties()?.get("localPhotos")?.asJsonArray?.map {
        it?.asString ?: ""
    }
}

fun Feature.getPhotosCount(): Int {
    // Remote and local photos are counted together, and a missing array counts as zero, so 2
    // photos with no localPhotos gives 2.
    return (this.getPhotos()?.size ?: 0) + (this.getLocalPhotos()?.size ?: 0)
}

fun Feature.isPhotoPoint(): Boolean {
    // The JSON text of code is normalised by featureFormat before it is matched against the fixed
    // names.
    val code = this.properties()?.get("code").toString().featureFormat()
    return code == "photo-point"
}

fun Feature.isVideoPoint(): Boolean {
    val code = this.properties()?.get("code").toString().featureFormat()
    return code == "video-point"
}

fun Feature.isPanoramicPoint(): Boolean {
    val code = this.properties()?.get("code").toString().featureFormat()
    return code == "panopoint"
}

fun Feature.isHighlighted(): Boolean {
    return this.properties()?.get("highlighted")?.asBoolean ?: false
}

fun Feature.getShape(): String {
    return this.properties()?.get("shape")?.asString ?: ""
}

fun Feature.getColor(): String? {
    return this.properties()?.get("color")?.asString
}

fun Feature.getFillColor(): String? {
    return this.properties()?.get("fillColor")?.asString
}

fun Feature.getName(): String? {
    return (this.properties()?.get("name")?.asString)?.let {
        // Only the exact name "Tour" is shown as "Track"; every other name passes through
        // unchanged.
        if (it == TOUR_FEATURE_NAME) TOUR_FEATURE_DISPLAY_NAME else it
    }
}

fun Feature.maprightType(): String {
    return this.properties()?.get("toolType").toString().featureFormat()
}

fun Feature.toolId(): String {
    return this.properties()?.get("toolId").toString().featureFormat()
}

@Suppress("unused")
fun Tool.getDetails(): List<String>? {
    // Null detail names become empty strings.
    return this.data?.details?.map { it.name ?: "" }
}

fun Feature.getDetails(names: List<String>): List<ToolInstanceDetailsInfo>? {
    return this.properties()
        ?.getAsJsonArray("details")
        ?.map { json ->
            json.asJsonObject.get("value")?.asString ?: ""
        }?.let { values ->
            names.zip(values) { name, value ->
                ToolInstanceDetailsInfo(name, value)
            }
        }
}

fun Feature.getInstanceId(): String {
    return this.properties()?.get("instanceId")?.asString ?: ""
}

fun Feature.getMaprightId(): String {
    return this.properties()?.get("maprightId")?.asDouble.toString()
}

fun Feature.getToolFromFeature(tools: List<Tool>): Tool? {
    return tools.find {
        (it.id == this.toolId() || it.originalId == this.toolId()) &&
            it.type == getToolTypeFromFeature(this.maprightType())
    }
}

private fun getToolTypeFromFeature(maprightType: String): ToolTypeDTO {
    return when(maprightType) {
        ToolTypeDTO.ICON.key -> ToolTypeDTO.ICON
        ToolTypeDTO.CIRCLE_POLYGON.key -> ToolTypeDTO.CIRCLE_POLYGON
        ToolTypeDTO.POLYLINE.key -> ToolTypeDTO.POLYLINE
        ToolTypeDTO.POLYGON.key -> ToolTypeDTO.POLYGON
        ToolTypeDTO.GEOREFERENCE.key -> ToolTypeDTO.GEOREFERENCE
        ToolTypeDTO.LABEL.key -> ToolTypeDTO.LABEL
        else -> ToolTypeDTO.POLYGON
    }
}

private const val TOUR_FEATURE_NAME = "Tour"
private const val TOUR_FEATURE_DISPLAY_NAME = "Track"
