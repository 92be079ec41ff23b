/*
 * Wipes locally stored data at sign-out by calling the removal method on each of six providers in
 * a fixed order. The calls run one after another, and each finishes before the next starts.
 */
package com.garritix.android.domain.auth

import com.garritix.android.provider.DashboardProvider
import com.garritix.android.provider.MapProvider
import com.garritix.android.provider.PlanProvider
import com.garritix.android.provider.UserProvider
import com.garritix.android.repository.user.TeamsProvider
import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import java.io.IOException
import timber.log.Timber

class CleanDatabaseInSignOutUseCase(
    private val dashboardProvider: DashboardProvider,
    private val mapProvider: MapProvider,
    private val planEntitlementsProvider: PlanEntitlementsProvider,
    private val planProvider: PlanProvider,
    private val teamsProvider: TeamsProvider,
    private val userProvider: UserProvider
) {
    suspend fun execute() {
        try {
            dashboardProvider.removeDashboardItems()
            teamsProvider.removeAll()
            userProvider.removeAll()
            planProvider.removeAll()
            mapProvider.removeAllVideos()
            planEntitlementsProvider.removeAll()
        } catch (exception: IOException) {
            Timber.e(exception)
        }
    }
}
