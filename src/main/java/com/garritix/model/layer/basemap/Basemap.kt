/*
 * Describes a basemap as raw style maps and zoom settings, and derives layer ids, an analytics
 * label and a hexagon source aimed at a given URL.
 */
package com.garritix.model.layer.basemap

data class Basemap(
    val identifier: String,
    val name: String,
    val sources: Map<String, Any?> = emptyMap(),
    val layers: ArrayList<Map<String, Any?>> = ArrayList(),
    val layerImage: String,
    val maxMapZoom: Double,
    val customDiscoverZooms: List<CustomZoom>,
    val customShareZooms: List<CustomZoom>
) {
    val layerIds: List<String> get() = layers.mapNotNull { (it[ID] as? String) }
    /**
     * Computed once at construction, so "Satellite View" becomes "satellite_view".
     */
    val analyticsLabel: String = name.lowercase().replace(" ", "_")

    @Suppress("UNCHECKED_CAST")
    fun getSharedMapHexagonSource(url: String): Map<String, Any?>? {
        val source = sources[HEXAGON_IDENTIFIER] as? MutableMap<String, Any?> ?: return null
        return source.apply {
            // This edits the stored map in place, so the new tiles stay in sources for later
            // calls.
            this[TILES_KEY] = listOf(url)
        }
    }

    companion object {
        private const val ID = "id"
        private const val TILES_KEY = "tiles"
        private const val HEXAGON_IDENTIFIER = "hex30_layer"
    }
}
