/*
 * Fetches an edit map and its filters at the same time, processes the map response and then the
 * filter response, and returns the outcome as a Result, logging failures and rethrowing
 * cancellation.
 */
package com.garritix.android.domain.map.sync

import com.garritix.android.provider.FilterProvider
import com.garritix.android.provider.MapProvider
import com.garritix.model.map.base.MapType
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

class FetchAndSaveEditMapIfModifiedUseCase @Inject constructor(
    private val mapProvider: MapProvider,
    private val filterProvider: FilterProvider,
    private val processMapResponseUseCase: ProcessMapResponseUseCase,
    private val processFilterResponseUseCase: ProcessFilterResponseUseCase,
    private val scope: CoroutineScope,
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(
        mapId: Int,
        toolboxSlug: String,
    ): Result<Unit> {
        return runCatching<Unit> {
            // Both fetches start in the injected scope before either is awaited, so they run in
            // parallel outside the caller's coroutine.
            val mapResponseDef = scope.async { mapProvider.fetchMapResponse(mapId, toolboxSlug) }
            val filterResponseDef = scope.async { filterProvider.fetchFiltersResponse(mapId) }
            val mapResponse = mapResponseDef.await()
            processMapResponseUseCase.execute(MapType.EDIT, mapResponse)
            // Awaited only after the map is processed; if that step throws, the filter fetch is
            // left running and its result is dropped.
            val filterResponse = filterResponseDef.await()
            processFilterResponseUseCase.execute(filterResponse)
        }.onFailure { exception ->
            // Cancellation is propagated, not reported as a failure
            if (exception is CancellationException) throw exception
            Timber.e(exception, "Failed to fetch and save map with id $mapId")
        }
    }
}
