/*
 * Suspending contract for saving basemaps and reading them back by map type or id.
 */
package com.garritix.android.provider

import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.base.MapType

interface BasemapsProvider {
    suspend fun saveBasemaps(basemaps: List<Basemap>)
    /**
     * Callers that pass no map type get the EDIT list.
     */
    suspend fun getBasemaps(mapType: MapType = MapType.EDIT): List<Basemap>
    suspend fun getBasemap(id: String): Basemap?
}
