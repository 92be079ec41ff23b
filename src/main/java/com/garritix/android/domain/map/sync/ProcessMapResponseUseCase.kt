/*
 * Stores a fetched map according to the response code. On a 200 that carries a map, the map is
 * saved as updated online, without forcing an overwrite, and its feature audits are then deleted.
 * A 304 and every other code only log.
 */
package com.garritix.android.domain.map.sync

import com.garritix.android.provider.MapProvider
import com.garritix.android.service.response.map.MapResponse
import com.garritix.model.map.base.MapType
import javax.inject.Inject
import timber.log.Timber

class ProcessMapResponseUseCase @Inject constructor(private val mapProvider: MapProvider) {

    suspend fun execute(mapType: MapType, mapResponse: MapResponse) {
        when (mapResponse.responseCode) {
            200 -> {
                val responseMap = mapResponse.map

                // A 200 response with no map saves nothing and deletes nothing.
                if (responseMap != null) {
                    mapProvider.saveMapModelToDb(
                        map = responseMap,
                        mapType = mapType,
                        lastUpdateOnline = true,
                        shouldForceOverwrite = false
                    )

                    // Runs only after the save has returned and uses the id of the map that was
                    // just saved.
                    mapProvider.deleteFeatureAuditsForMapId(mapId = responseMap.id)
                }
            }

            304 -> {
                Timber.i("Map is not modified")
            }

            else -> {
                // The server's error body is preferred. Without it, the id comes from the optional
                // map, so the message reads "with id null" when the response has no map.
                val exception = RuntimeException(
                    mapResponse.errorBody ?:
                    "Unknown error fetching map with id ${mapResponse.map?.id}"
                )
                Timber.e(exception)
            }
        }
    }
}
