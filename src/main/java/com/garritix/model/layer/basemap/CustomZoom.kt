/*
 * Zoom range for one id; either bound may be null.
 */
package com.garritix.model.layer.basemap

data class CustomZoom(
    val id: String,
    val minZoom: Double?,
    val maxZoom: Double?
)
