/*
 * Describes a video source by its type, nested coordinate lists and video URLs, with no conversion
 * method.
 */
package com.garritix.android.model.source

data class LandIdVideoSourceDTO(
    val type: String,
    val coordinates: List<List<Double>>,
    val urls: List<String>
)
