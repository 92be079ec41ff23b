/*
 * Room row for a basemap: its style sources and layers as loose maps, a preview image, a zoom
 * ceiling and two lists of custom zoom ranges. toModel and fromModel convert to and from the
 * Basemap model, with fromModel dropping null map values. The helpers read layer ids and put a
 * tile URL into the hexagon source.
 */
package com.garritix.database.model.map.layer.basemap

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.layer.basemap.CustomZoom

@Entity(tableName = BasemapEntity.TABLE_NAME)
data class BasemapEntity(
    @PrimaryKey val identifier: String,
    val name: String,
    val sources: Map<String, Any> = emptyMap(),
    val layers: ArrayList<Map<String, Any>> = arrayListOf(),
    val layerImage: String,
    val maxMapZoom: Double,
    val customDiscoverZooms: List<CustomZoomEntity>,
    val customShareZooms: List<CustomZoomEntity>
) {
    /**
     * Lowercases the name and turns spaces into underscores, e.g. "Dark Mode" gives "dark_mode";
     * computed once at construction.
     */
    val analyticsLabel: String = name.lowercase().replace(" ", "_")

    /**
     * Recomputed on each access; layers without a String "id" entry are skipped.
     */
    val layerIds: List<String>
        get() = layers.mapNotNull { layer ->
            layer[ID] as? String
        }

    fun getSharedMapHexagonSource(url: String): Map<String, Any>? {
        // Puts a one-element tiles list into the stored hexagon source and returns that same map,
        // so the entity's sources see the change; returns null when no map is held under that key.
        val sourceMap = (sources[HEXAGON_IDENTIFIER] as? MutableMap<String, Any>)?.apply {
            this[TILES_KEY] = listOf(url)
        }
        return sourceMap
    }

    fun toModel() = Basemap(
        identifier = identifier,
        name = name,
        sources = sources,
        layers = ArrayList(layers),
        layerImage = layerImage,
        maxMapZoom = maxMapZoom,
        customDiscoverZooms = customDiscoverZooms.map(CustomZoomEntity::toModel),
        customShareZooms = customShareZooms.map(CustomZoomEntity::toModel)
    )

    companion object {
        const val TABLE_NAME = "Basemap"

        private const val HEXAGON_IDENTIFIER = "hex30_layer"
        private const val TILES_KEY = "tiles"
        private const val ID = "id"

        fun fromModel(model: Basemap) = BasemapEntity(
            identifier = model.identifier,
            name = model.name,
            // The entity holds no null values, so they are left out.
            sources = model.sources.filterValues { it != null } as Map<String, Any>,
            layers = model.layers.mapTo(arrayListOf()) { layer ->
                layer.filterValues { it != null } as Map<String, Any>
            },
            layerImage = model.layerImage,
            maxMapZoom = model.maxMapZoom,
            customDiscoverZooms = model.customDiscoverZooms.map(CustomZoomEntity::fromModel),
            customShareZooms = model.customShareZooms.map(CustomZoomEntity::fromModel)
        )
    }
}
