/*
 * Suspends while it collects the shared upgrade-action flow into an UpgradeActionCollector.
 */
package com.garritix.android.ui.dashboard

internal suspend fun DashboardFragment.observeUpgradeAction(): Unit =
    dashboardSharedViewModel.upgradeAction.collect(
        UpgradeActionCollector(this)
    )
