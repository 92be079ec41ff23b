package com.garritix.android.domain.dashboard

import com.garritix.android.model.dashboard.SharedMapItem
import com.garritix.android.provider.SharedDashboardProvider
import com.garritix.android.repository.core.Resource
import timber.log.Timber

/**
 * A use case that saves shared dashboard items through SharedDashboardProvider.
 *
 * SaveSharedDashboardItemsUseCase follows Clean Architecture and communicates with
 * the SharedDashboardProvider, asking it to save a Shared Dashboard Item.
 *
 * @property itemsProvider An interface of a provider class to save [SharedMapItem]s.
 */
class SaveSharedDashboardItemsUseCase(
    private val itemsProvider: SharedDashboardProvider
) {
    /**
     * Saves the shared map item.
     * @return Resource<Boolean> true when the [SharedMapItem] was saved, an error otherwise.
     */
    suspend fun saveSharedMapItemFromDeeplink(item: SharedMapItem): Resource<Boolean> =
        try {
            // The flag is cleared on the caller's object before saving, so the caller sees the
            // change even when the save fails.
            item.isSharedFromService = false
            itemsProvider.saveSharedMapItem(item)
            Resource.success(true)
        } catch (exception: Exception) {
            // Every exception from the provider is logged and returned as an error Resource
            // instead of being thrown.
            Timber.e(exception, SaveSharedDashboardItemsUseCase::class.simpleName)
            Resource.error(exception)
        }
}
