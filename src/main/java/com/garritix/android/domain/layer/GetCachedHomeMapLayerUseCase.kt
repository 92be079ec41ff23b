/*
 * Reads the home map's cached base layer and overlay ids, using defaults when the cache holds
 * nothing usable.
 */
package com.garritix.android.domain.layer

import com.garritix.android.db.converters.StringArrayListConverter
import com.garritix.android.helper.utils.LayerIds
import com.garritix.android.provider.BasemapsProvider
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys

class GetCachedHomeMapLayerUseCase(
    private val basemapsProvider: BasemapsProvider,
    private val cacheProvider: CacheProvider
) {
    suspend fun getBasemap(): String {
        val cachedBasemap = cacheProvider.get(
            key = CacheKeys.HOME_MAP_BASE_LAYER,
            type = String::class.java
        ) ?: "mb_outdoors"

        return correctLegacyMapLayer(cachedBasemap)
    }

    fun getOverlays(): ArrayList<String> {
        val cachedOverlays = cacheProvider.get(
            key = CacheKeys.HOME_MAP_OVERLAYS,
            type = String::class.java
        )

        return when (cachedOverlays) {
            // A missing entry and one that fails to deserialize both yield a new copy of the
            // parcel layer ids.
            null -> ArrayList(LayerIds.PARCELS_IDS)
            else -> StringArrayListConverter.deserialize(cachedOverlays) ?: ArrayList(LayerIds.PARCELS_IDS)
        }
    }

    private suspend fun correctLegacyMapLayer(basemapId: String): String {
        // Returns the first basemap identifier found inside the stored id, so a value with extra
        // surrounding text still resolves; no match gives the default.
        return basemapsProvider.getBasemaps().find {
            basemapId.contains(it.identifier)
        }?.identifier ?: "mb_outdoors"
    }
}
