// Stand-in for Mapbox Common (com.mapbox.common, part of the Mapbox Maps SDK, not served here):
// the access-token setting and a tile store that keeps its tile regions as records. No tiles are
// fetched: a region's load completes at once with the tiles it covers counted, none stored.
package com.mapbox.common

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry
import com.mapbox.maps.TilesetDescriptor
import com.mapbox.maps.countTiles

fun interface Cancelable {
    fun cancel()
}

object MapboxOptions {
    var accessToken: String = ""
}

enum class NetworkRestriction { NONE, DISALLOW_EXPENSIVE, DISALLOW_ALL }

class TileRegionError(val message: String)

class TileRegion internal constructor(
    val id: String,
    val requiredResourceCount: Long,
    val completedResourceCount: Long,
    val completedResourceSize: Long,
    internal val metadata: Value?,
)

class TileRegionLoadProgress internal constructor(
    val completedResourceCount: Long,
    val requiredResourceCount: Long,
    val completedResourceSize: Long,
)

class TileRegionLoadOptions private constructor(
    internal val geometry: Geometry?,
    internal val descriptors: List<TilesetDescriptor>,
    internal val metadata: Value?,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var descriptors: List<TilesetDescriptor> = emptyList()
        private var metadata: Value? = null
        private var acceptExpired = false
        private var networkRestriction = NetworkRestriction.NONE

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun descriptors(descriptors: List<TilesetDescriptor>) = apply { this.descriptors = descriptors }
        fun metadata(metadata: Value) = apply { this.metadata = metadata }
        fun acceptExpired(acceptExpired: Boolean) = apply { this.acceptExpired = acceptExpired }
        fun networkRestriction(networkRestriction: NetworkRestriction) =
            apply { this.networkRestriction = networkRestriction }
        /**
         * acceptExpired and networkRestriction are dropped here; in Mapbox they decide whether
         * expired tiles are used and which networks a load may use.
         */
        fun build() = TileRegionLoadOptions(geometry, descriptors, metadata)
    }
}

class TileStore private constructor() {

    private val regions = linkedMapOf<String, TileRegion>()

    fun loadTileRegion(
        id: String,
        loadOptions: TileRegionLoadOptions,
        onProgress: (TileRegionLoadProgress) -> Unit,
        onFinished: (Expected<TileRegionError, TileRegion>) -> Unit,
    ): Cancelable {
        val geometry = loadOptions.geometry
        if (geometry == null) {
            onFinished(Expected.error(TileRegionError("No geometry for tile region $id")))
            return Cancelable { }
        }
        val tiles = loadOptions.descriptors.sumOf { countTiles(geometry, it.minZoom, it.maxZoom) }
        val region = TileRegion(id, tiles, tiles, 0L, loadOptions.metadata)
        synchronized(regions) { regions[id] = region }
        // Both callbacks run on the calling thread before loadTileRegion returns, and the returned
        // Cancelable does nothing; Mapbox reports progress and the end later, while tiles
        // download.
        onProgress(TileRegionLoadProgress(tiles, tiles, 0L))
        onFinished(Expected.value(region))
        return Cancelable { }
    }

    fun removeTileRegion(id: String, callback: (Expected<TileRegionError, None>) -> Unit) {
        synchronized(regions) { regions.remove(id) }
        callback(Expected.value(None.getInstance()))
    }

    fun getAllTileRegions(callback: (Expected<TileRegionError, List<TileRegion>>) -> Unit) {
        callback(Expected.value(synchronized(regions) { regions.values.toList() }))
    }

    companion object {
        private val store = TileStore()

        @JvmStatic
        fun create(): TileStore = store
    }
}
