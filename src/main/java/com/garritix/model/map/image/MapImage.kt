/*
 * Pairs an image URL with an sdf flag; data-class equality compares both fields.
 */
package com.garritix.model.map.image

data class MapImage(
    val url: String,
    val sdf: Boolean
)
