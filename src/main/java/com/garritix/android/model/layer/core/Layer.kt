/*
 * Base for map layers that describe themselves as plain key-value maps. Subclasses supply name,
 * identifier and sources. By default a layer is one raster layer whose id and source both equal
 * identifier, and layerIds holds just that id.
 */
package com.garritix.android.model.layer.core

abstract class Layer {
    abstract val name: String
    abstract val identifier: String
    abstract val layerSources: Map<String, Any>

    /**
     * Built again on each read; for example, identifier "sat" yields [{id: "sat", type: "raster",
     * source: "sat"}].
     */
    open val layersList: List<Map<String, Any>>
        get() = listOf(
            mapOf(
                ID_KEY to identifier,
                TYPE_KEY to LAYER_RASTER_TYPE,
                SOURCE_KEY to identifier
            )
        )

    open val layerIds: List<String>
        get() = listOf(identifier)

    companion object {
        internal const val TILE_SIZE = 256

        internal const val TYPE_KEY = "type"
        internal const val LAYER_RASTER_TYPE = "raster"
        internal const val LAYER_SYMBOL_TYPE = "symbol"
        internal const val SOURCE_KEY = "source"
        internal const val ID_KEY = "id"
        internal const val SCHEME_KEY = "scheme"
        internal const val TILE_SIZE_KEY = "tileSize"
        internal const val MIN_ZOOM_KEY = "minZoom"
        internal const val URL_KEY = "url"
    }
}
