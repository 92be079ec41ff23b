/*
 * Saves the filters from a fetch response, choosing what to do by the HTTP code of the network
 * response: 200 saves the filters, 304 only logs, and any other code logs the error body.
 */
package com.garritix.android.domain.map.sync

import com.garritix.android.provider.FilterProvider
import com.garritix.android.service.response.filter.FiltersDTO
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class ProcessFilterResponseUseCase @Inject constructor(private val filterProvider: FilterProvider) {

    suspend fun execute(filtersResponse: Response<FiltersDTO>) {
        // This reads the raw network response, which is null for a response served only from
        // cache, so that case falls to else. A conditional hit that Retrofit reports as 200 shows
        // up here as 304.
        when (filtersResponse.raw().networkResponse?.code) {
            200 -> {
                // A null body or null filter list skips the save. An empty list is still saved.
                filtersResponse.body()?.filters?.map {
                    it.toModel()
                }?.let {
                    filterProvider.saveFilters(it)
                }
            }

            304 -> {
                Timber.i("Filters are not modified")
            }

            else -> {
                Timber.e(RuntimeException(filtersResponse.errorBody()?.string() ?: "Unknown error fetching filters for map"))
            }
        }
    }
}
