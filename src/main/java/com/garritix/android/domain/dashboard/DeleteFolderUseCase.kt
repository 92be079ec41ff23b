/*
 * Deletes a dashboard folder by id after checking that the service can be reached, and returns
 * true or an error Resource.
 */
package com.garritix.android.domain.dashboard

import com.garritix.android.provider.DashboardProvider
import com.garritix.android.repository.core.Resource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.network.service.connectivity.NoConnectivityException

import javax.inject.Inject

class DeleteFolderUseCase @Inject constructor(
    private val dashboardProvider: DashboardProvider,
    private val networkInfoProvider: NetworkInfoProvider
) {
    suspend fun deleteFolder(folderId: Int): Resource<Boolean> {
        return try {
            // Deleting a folder requires the service, so fail early when offline
            if (networkInfoProvider.shouldFetchFromService().not()) {
                // The exception is built, not thrown, so the catch below never sees it.
                return Resource.error(NoConnectivityException(""))
            }
            dashboardProvider.deleteFolder(folderId)
            // True means only that the provider call returned without throwing; no value from it
            // is used.
            Resource.success(true)
        } catch (ex: Error) {
            Resource.error(ex)
        }
    }
}
