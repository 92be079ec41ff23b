package com.garritix.android.ui.dashboard

/**
 * Suspends while collecting and hands each emission to UpgradeActionCollector.
 */
private suspend fun DashboardFragment.observeUpgradeAction() =
    dashboardSharedViewModel.upgradeAction.collect(
        UpgradeActionCollector(this)
    )
