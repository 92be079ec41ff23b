/*
 * Fetches a shared map's filters from the filter provider by toolbox slug, slug and map id, and
 * wraps them in a Resource so callers receive a value rather than an exception.
 */
package com.garritix.android.domain.map.share

import com.garritix.android.model.filter.FilterEntity
import com.garritix.android.provider.FilterProvider
import com.garritix.android.repository.core.Resource
import timber.log.Timber

class GetSharedMapFiltersUseCase(
    private val filterProvider: FilterProvider
) {

    suspend fun getFilters(
        toolboxSlug: String,
        slug: String,
        mapId: Int
    ): Resource<List<FilterEntity>> {
        return try {
            val filters = filterProvider.fetchSharedFilters(
                toolboxSlug,
                slug,
                mapId
            )

            Resource.success(filters)
        } catch (ex: Exception) {
            // Logs the failure, tagged with the class's simple name, before returning it as an
            // error Resource.
            Timber.e(ex, this::class.java.simpleName)
            Resource.error(ex)
        }
    }

}
