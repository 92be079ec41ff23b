/*
 * Loads the locally stored overlay categories for a given state, returning an empty list when the
 * provider throws.
 */
package com.garritix.android.domain.layer

import com.garritix.android.provider.OverlaysProvider
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import timber.log.Timber

class GetOverlayCategoriesUseCase(
    private val overlaysRepository: OverlaysProvider,
) {
    suspend fun getLocalOverlayCategories(state: String): List<OverlayCategoryData> {
        return try {
            overlaysRepository.getLocalOverlayCategories(state)
        } catch (e: Exception) {
            // Logging and returning an empty list keeps the failure from reaching callers.
            Timber.e(e)
            emptyList()
        }
    }
}
