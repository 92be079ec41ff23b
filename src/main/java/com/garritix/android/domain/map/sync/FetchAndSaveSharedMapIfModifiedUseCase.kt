/*
 * Fetches a shared map and its filters at the same time, then hands each response to its own
 * processing use case, with the map handled first. Both requests are started on the injected scope
 * before either is awaited. Any error other than cancellation becomes a failed Result, which is
 * logged with the map slug and then returned.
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

class FetchAndSaveSharedMapIfModifiedUseCase @Inject constructor(
    private val mapProvider: MapProvider,
    private val filterProvider: FilterProvider,
    private val processMapResponseUseCase: ProcessMapResponseUseCase,
    private val processFilterResponseUseCase: ProcessFilterResponseUseCase,
    private val scope: CoroutineScope
) {

    suspend fun execute(mapSlug: String, toolboxSlug: String): Result<Unit> {
        val result = try {
            // Started on the injected scope rather than the caller's, so these requests are not
            // children of the calling coroutine, and cancelling the caller does not by itself
            // cancel them.
            val mapResponseDef = scope.async {
                mapProvider.fetchSharedMapResponse(mapSlug, toolboxSlug)
            }
            val filterResponseDef = scope.async {
                filterProvider.fetchSharedFiltersResponse(mapSlug, toolboxSlug)
            }
            val mapResponse = mapResponseDef.await()
            processMapResponseUseCase.execute(MapType.EDIT, mapResponse)
            // The filter request has been running since it was started above. If processing the
            // map throws, this await is never reached.
            val filterResponse = filterResponseDef.await()
            processFilterResponseUseCase.execute(filterResponse)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of becoming a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // onFailure logs the error and returns the same Result unchanged.
        return result.onFailure {
            Timber.e(it, "Failed to fetch and save map with slug $mapSlug")
        }
    }
}
