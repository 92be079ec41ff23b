/*
 * Holds a Mapbox style document serialized with kotlinx.serialization. The constructor fields fall
 * back to fixed defaults, while sources and layers are mutable members filled in after
 * construction.
 */
package com.garritix.android.model.layer.core

import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.Serializable

//region Main Data Model For JSON Deserialization

@Serializable
data class MapStyle(
    val version: Int = VERSION,
    val name: String = NAME,
    val sprite: String = SPRITE,
    val glyphs: String = GLYPHS
) {
    /**
     * Values may be of any type, so AnySerializer handles them; declared in the body, they are
     * left out of the data class's equals, hashCode and copy.
     */
    var sources = mutableMapOf<String, @Serializable(with = AnySerializer::class) Any?>()
    var layers = mutableListOf<Map<String, @Serializable(with = AnySerializer::class) Any?>>()

    companion object {
        private const val VERSION = 8
        private const val NAME = "Example Layers"
        private const val SPRITE = "mapbox://sprites/example-user/example-sprite-id"
        private const val GLYPHS = "mapbox://fonts/example-user/{fontstack}/{range}.pbf"
    }
}
//endregion
