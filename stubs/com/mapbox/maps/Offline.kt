// Stand-in for the Mapbox Maps SDK offline APIs (com.mapbox.maps, not served here): style packs,
// tileset descriptors and the legacy offline regions, kept as records. No tiles or styles are
// downloaded: a region's download completes at once, counting the tiles its geometry covers.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Geometry

/**
 * Keeps offline style packs and legacy offline regions as in-memory records shared by all manager
 * instances through companion objects; unlike the Mapbox SDK, nothing is downloaded or written to
 * disk and every callback runs at once on the calling thread.
 */
class TilesetDescriptor internal constructor(val styleURI: String?, internal val minZoom: Int, internal val maxZoom: Int)

class TilesetDescriptorOptions private constructor(val styleURI: String?, val minZoom: Byte, val maxZoom: Byte) {
    class Builder {
        private var styleURI: String? = null
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 16
        fun styleURI(styleURI: String) = apply { this.styleURI = styleURI }
        fun minZoom(minZoom: Byte) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Byte) = apply { this.maxZoom = maxZoom }
        fun build() = TilesetDescriptorOptions(styleURI, minZoom, maxZoom)
    }
}

class StylePack internal constructor(val styleURI: String, internal val metadata: Value?)

class StylePackError(val message: String)

class StylePackLoadProgress internal constructor(val completedResourceCount: Long, val requiredResourceCount: Long) {
    override fun toString() = "StylePackLoadProgress($completedResourceCount/$requiredResourceCount)"
}

class StylePackLoadOptions private constructor(internal val metadata: Value?) {
    class Builder {
        private var metadata: Value? = null
        fun metadata(metadata: Value) = apply { this.metadata = metadata }
        fun build() = StylePackLoadOptions(metadata)
    }
}

class OfflineManager {

    fun createTilesetDescriptor(options: TilesetDescriptorOptions) =
        TilesetDescriptor(options.styleURI, options.minZoom.toInt(), options.maxZoom.toInt())

    fun loadStylePack(
        styleURI: String,
        loadOptions: StylePackLoadOptions,
        onProgress: (StylePackLoadProgress) -> Unit,
        onFinished: (Expected<StylePackError, StylePack>) -> Unit,
    ): Cancelable {
        // Stores the pack and reports a 1-of-1 progress and success before returning a Cancelable
        // that does nothing, where the SDK loads the style's resources in the background.
        val pack = StylePack(styleURI, loadOptions.metadata)
        synchronized(stylePacks) { stylePacks[styleURI] = pack }
        onProgress(StylePackLoadProgress(1, 1))
        onFinished(Expected.value(pack))
        return Cancelable { }
    }

    fun getAllStylePacks(callback: (Expected<StylePackError, List<StylePack>>) -> Unit) {
        callback(Expected.value(synchronized(stylePacks) { stylePacks.values.toList() }))
    }

    fun removeStylePack(styleURI: String) {
        synchronized(stylePacks) { stylePacks.remove(styleURI) }
    }

    private companion object {
        val stylePacks = linkedMapOf<String, StylePack>()
    }
}

class OfflineRegionGeometryDefinition private constructor(
    val styleURL: String,
    val geometry: Geometry,
    val minZoom: Double,
    val maxZoom: Double,
) {
    class Builder {
        private var styleURL = ""
        private var geometry: Geometry? = null
        private var minZoom = 0.0
        private var maxZoom = 16.0
        private var glyphsRasterizationMode = GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY
        fun styleURL(styleURL: String) = apply { this.styleURL = styleURL }
        fun geometry(geometry: Geometry) = apply { this.geometry = geometry }
        fun minZoom(minZoom: Double) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Double) = apply { this.maxZoom = maxZoom }
        fun glyphsRasterizationMode(mode: GlyphsRasterizationMode) = apply { glyphsRasterizationMode = mode }
        fun build() = OfflineRegionGeometryDefinition(styleURL, requireNotNull(geometry), minZoom, maxZoom)
    }
}

enum class OfflineRegionDownloadState { INACTIVE, ACTIVE }

enum class OfflineRegionErrorType { CONNECTION, SERVER, NOT_FOUND, DISK_FULL, TILE_COUNT_LIMIT_EXCEEDED, OTHER }

class OfflineRegionError internal constructor(val type: OfflineRegionErrorType, val message: String, val isFatal: Boolean)

class OfflineRegionStatus internal constructor(
    val downloadState: OfflineRegionDownloadState,
    val completedResourceCount: Long,
    val completedResourceSize: Long,
    val requiredResourceCount: Long,
)

interface OfflineRegionObserver {
    fun statusChanged(status: OfflineRegionStatus)
    fun errorOccurred(error: OfflineRegionError)
}

fun interface AsyncOperationResultCallback {
    fun run(expected: Expected<String, None>)
}

fun interface OfflineRegionCallback {
    fun run(expected: Expected<String, List<OfflineRegion>>)
}

fun interface OfflineRegionCreateCallback {
    fun run(expected: Expected<String, OfflineRegion>)
}

class OfflineRegion internal constructor(
    private val manager: OfflineRegionManager,
    val identifier: Long,
    val geometryDefinition: OfflineRegionGeometryDefinition,
) {
    var metadata: ByteArray = ByteArray(0)
        private set

    private var observer: OfflineRegionObserver? = null

    fun setMetadata(metadata: ByteArray, callback: AsyncOperationResultCallback) {
        this.metadata = metadata
        callback.run(Expected.value(None.getInstance()))
    }

    fun setOfflineRegionObserver(observer: OfflineRegionObserver) {
        this.observer = observer
    }

    /** Going active "downloads" the region: its tiles are counted and reported complete. */
    fun setOfflineRegionDownloadState(state: OfflineRegionDownloadState) {
        // INACTIVE is ignored and ACTIVE reports one finished status at once with a size of 0,
        // where the SDK downloads in the background, reports progress as it goes and pauses on
        // INACTIVE.
        if (state != OfflineRegionDownloadState.ACTIVE) return
        val definition = geometryDefinition
        val tiles = countTiles(definition.geometry, definition.minZoom.toInt().coerceAtLeast(0), definition.maxZoom.toInt())
        val observer = observer ?: return
        if (tiles > manager.tileCountLimit) {
            observer.errorOccurred(OfflineRegionError(OfflineRegionErrorType.TILE_COUNT_LIMIT_EXCEEDED,
                "Region needs $tiles tiles, over the limit of ${manager.tileCountLimit}", true))
        } else {
            observer.statusChanged(OfflineRegionStatus(OfflineRegionDownloadState.ACTIVE, tiles, 0L, tiles))
        }
    }

    fun purge(callback: AsyncOperationResultCallback) {
        manager.remove(this)
        callback.run(Expected.value(None.getInstance()))
    }
}

class OfflineRegionManager {

    internal var tileCountLimit = 6000L

    fun setOfflineMapboxTileCountLimit(limit: Long) {
        tileCountLimit = limit
    }

    fun createOfflineRegion(definition: OfflineRegionGeometryDefinition, callback: OfflineRegionCreateCallback) {
        val region = synchronized(regions) { OfflineRegion(this, ++lastId, definition).also { regions += it } }
        callback.run(Expected.value(region))
    }

    fun getOfflineRegions(callback: OfflineRegionCallback) {
        callback.run(Expected.value(synchronized(regions) { regions.toList() }))
    }

    internal fun remove(region: OfflineRegion) {
        synchronized(regions) { regions.remove(region) }
    }

    private companion object {
        val regions = mutableListOf<OfflineRegion>()
        var lastId = 0L
    }
}
