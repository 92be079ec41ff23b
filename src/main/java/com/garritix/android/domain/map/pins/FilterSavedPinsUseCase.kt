/*
 * Loads the pins of the cached home map on the IO dispatcher, using the pin lookup use case on the
 * stored map record.
 */
package com.garritix.android.domain.map.pins

import com.garritix.android.domain.map.common.GetPinsUseCase
import com.garritix.android.helper.getHomeMapId
import com.garritix.android.provider.CacheProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.ui.profile.pins.view.PinInfoItem
import com.garritix.common.provider.DispatcherProvider
import kotlinx.coroutines.withContext

class FilterSavedPinsUseCase(
    private val cacheProvider: CacheProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val getPinsUseCase: GetPinsUseCase,
    private val mapProvider: MapProvider,
) {
    suspend fun getLocalPins(): List<PinInfoItem> = withContext(dispatcherProvider.io) {
        val homeMapId = cacheProvider.getHomeMapId()
        val currentMap = mapProvider.fetchMapFromDb(homeMapId)
        // If no map is stored under the home map id, the result is an empty list and no pin lookup
        // happens.
        currentMap?.let {
            getPinsUseCase.getPins(it)
        } ?: emptyList()
    }
}
