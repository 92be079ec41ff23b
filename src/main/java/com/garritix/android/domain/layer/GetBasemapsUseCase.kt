/*
 * Fetches basemaps for a map type from the provider, using the edit type when none is given.
 */
package com.garritix.android.domain.layer

import com.garritix.android.provider.BasemapsProvider
import com.garritix.model.layer.basemap.Basemap
import com.garritix.model.map.base.MapType
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GetBasemapsUseCase @Inject constructor(
    private val basemapsProvider: BasemapsProvider
) {
    suspend fun getBasemaps(
        mapType: MapType = MapType.EDIT
    ): List<Basemap> {
        return try {
            basemapsProvider.getBasemaps(mapType)
        } catch (e: Exception) {
            // Any exception is logged and turned into an empty list, so callers cannot tell a
            // failure from having no basemaps.
            Timber.e(e, javaClass.simpleName)
            emptyList()
        }
    }
}
