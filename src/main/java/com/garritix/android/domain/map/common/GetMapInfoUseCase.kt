package com.garritix.android.domain.map.common

import com.garritix.android.model.map.MapEntity
import com.garritix.android.provider.MapProvider
import com.garritix.android.repository.core.Resource
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class GetMapInfoUseCase(
    private val mapProvider: MapProvider
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun getLocalMap(id: Int): Resource<MapEntity?> {
        // Any exception from the database read, other than cancellation, is logged and returned as an
        // error resource instead of thrown.
        return try {
            Resource.success(mapProvider.fetchMapFromDb(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, ERROR_MESSAGE)
            Resource.error(e)
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "Error while fetching map info"
    }
}
