/*
 * Maps an image source, given as nested coordinate lists plus an image URL, onto a Mapbox
 * ImageSource.
 */
package com.garritix.android.model.source

import com.mapbox.maps.extension.style.sources.generated.ImageSource

data class ImageSourceDTO(
    val type: String,
    val coordinates: List<List<Double>>,
    val url: String
) {
    /**
     * Both fields are non-null, so they are always set; type is not used.
     */
    fun toMapboxSource(sourceId: String): ImageSource {
        val builder = ImageSource.Builder(sourceId)
        builder.coordinates(coordinates)
        builder.url(url)
        return builder.build()
    }
}
