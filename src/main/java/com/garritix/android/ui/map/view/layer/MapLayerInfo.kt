/*
 * Describes one selectable map layer: label, lookup key, selection flag and optional thumbnail
 * source.
 */
package com.garritix.android.ui.map.view.layer

data class MapLayerInfo(
    val selected: Boolean,
    val name: String,
    val key: String,
    val icon: Int? = null,
    val url: String? = null
)
