/*
 * Loads a map's filters through FilterProvider's fetchFilters or getFilters and hands failures
 * back as a Result or Resource instead of throwing.
 */
package com.garritix.android.domain.map.edit

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.provider.FilterProvider
import com.garritix.android.repository.core.Resource
import java.util.concurrent.CancellationException
import timber.log.Timber

class GetMapFiltersUseCase(private val filterProvider: FilterProvider) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getFilters(mapId: Int): Result<List<FilterEntity>> =
        try {
            Result.success(
                filterProvider.fetchFilters(mapId)
            )
        } catch (c: CancellationException) {
            // Rethrown so the calling coroutine still stops; any other throwable becomes a logged
            // failure.
            throw c
        } catch (t: Throwable) {
            Result.failure(t)
        }.onFailure {
            Timber.e(it)
        }

    @Suppress("TooGenericExceptionCaught")
    suspend fun getFiltersFromDB(mapId: Int): Resource<List<FilterEntity>> =
        try {
            Resource.success(filterProvider.getFilters(mapId))
        } catch (e: Exception) {
            // Logged with the class name as message, then returned as an error Resource.
            Timber.e(e, this::class.java.simpleName)
            Resource.error(e)
        }
}
