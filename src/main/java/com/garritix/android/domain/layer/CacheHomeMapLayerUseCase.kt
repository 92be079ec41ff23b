/*
 * Persists the home map's chosen basemap key and overlay keys through the cache provider, storing
 * the overlays as one serialized string, and can clear the basemap entry.
 */
package com.garritix.android.domain.layer

import com.garritix.android.db.converters.StringArrayListConverter
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys
import java.util.ArrayList

class CacheHomeMapLayerUseCase(private val cacheProvider: CacheProvider) {

    fun saveBasemap(layerKey: String) {
        cacheProvider.save(CacheKeys.HOME_MAP_BASE_LAYER, layerKey)
    }

    fun saveOverlays(layerKeys: ArrayList<String>) {
        val layersAsString = StringArrayListConverter.serialize(layerKeys)
        cacheProvider.save(CacheKeys.HOME_MAP_OVERLAYS, layersAsString)
    }

    /**
     * Only the basemap entry is deleted, and saved overlays stay cached.
     */
    fun resetBasemap() {
        cacheProvider.delete(CacheKeys.HOME_MAP_BASE_LAYER)
    }
}
