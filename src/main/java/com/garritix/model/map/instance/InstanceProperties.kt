/*
 * Holds the properties of one placed tool instance as a plain value: only toolType must be given,
 * and every other field has a default, mostly null. As a data class it gets generated equals,
 * hashCode, copy and componentN functions over all constructor fields.
 */
package com.garritix.model.map.instance

import com.garritix.model.map.image.ToolInstancePhoto
import com.garritix.model.map.tool.ToolType
import com.garritix.model.map.video.ToolInstanceVideo

/**
 * The var fields (address, fill, localPhotos, remotePhotos, notes) and the videos list can change
 * after construction, which changes equals and hashCode. Each instance built without videos gets
 * its own new ArrayList, but copy() passes the same list reference to the copy.
 */
data class InstanceProperties(
    val featureId: String = "",
    val id: Double? = null,
    val landIdIdentifier: Double? = null,
    val instanceId: String? = null,
    val toolType: ToolType,
    var address: String? = null,
    val highlighted: Boolean = false,
    val iconName: String? = null,
    val geoReferenceProperties: GeoReferenceProperties? = null,
    val details: List<DetailsProperties>? = null,
    val labelingProperties: LabelingProperties? = null,
    val autoLabelingProperties: AutoLabelingProperties? = null,
    var fill: Boolean? = null,
    var localPhotos: List<String>? = null,
    var remotePhotos: List<String>? = null,
    val photos: List<ToolInstancePhoto>? = null,
    val videos: MutableList<ToolInstanceVideo> = ArrayList(),
    val visible: Boolean = true,
    val toolId: String? = null,
    val name: String? = null,
    var notes: String? = null,
    val toolIconUrl: String? = null,
    val iconURL: String? = null,
    val shape: String? = null,
    val code: String? = null,
    val color: String? = null,
    val fillOpacity: Double? = null,
    val fillColor: String? = null,
    val fillWidthColor: String? = null,
    val fillWidthOpacity: Double? = null,
    val opacity: Double? = null,
    val rotation: Double? = null,
    val parent: String? = null,
    val customData: CustomDataProperties? = null
)
