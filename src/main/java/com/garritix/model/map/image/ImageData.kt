/*
 * Pairs an image URL with a nested record holding a second, smaller image's URL.
 */
package com.garritix.model.map.image

data class ImageData(
    val url: String,
    val small: SmallImageData
) {
    data class SmallImageData(
        val url: String
    )
}
