/*
 * Creates a dashboard folder via the provider, logs its id as an analytics event, and returns the
 * item or the caught exception as a Resource.
 */
package com.garritix.android.domain.dashboard

import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase
import com.garritix.android.model.dashboard.DashboardItem
import com.garritix.android.provider.DashboardProvider
import com.garritix.android.repository.core.Resource

class CreateFolderUseCase (
    private val dashboardProvider: DashboardProvider,
    private val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase
) {

    suspend fun createFolder(name: String, parentFolderId: Int?): Resource<DashboardItem> {
        return try {
            val newFolder = dashboardProvider.createFolder(name, parentFolderId)
            val folderId = newFolder.id
            // Sent only after creation succeeds; a throw here still yields an error Resource even
            // though the folder exists.
            sendAnalyticsEventUseCase(AnalyticsEvent.CreateFolder(folderId.toString()))
            Resource.success(newFolder)
        } catch (ex: Exception) {
            Resource.error(ex)
        }
    }
}
