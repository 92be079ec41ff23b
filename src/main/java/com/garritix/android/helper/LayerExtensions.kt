/*
 * Adds a visibility check to Mapbox layers and an in-place title update to lists of map layer
 * info.
 */
package com.garritix.android.helper

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.garritix.common.utils.indexOfFirstOrNull
import com.garritix.model.map.base.MapLayerInfoData

fun Layer.isVisible(): Boolean =
    visibility == Visibility.VISIBLE

fun MutableList<MapLayerInfoData>.findByKeyAndReplaceTitle(key: String, newTitle: String) {
    // Only the first entry with the key is replaced, by a copy with the new title; with no match
    // the list is unchanged.
    indexOfFirstOrNull { it.key == key }?.let {
        this[it] = this[it].copy(title = newTitle)
    }
}
