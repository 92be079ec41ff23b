/*
 * Reacts only to upgrade actions that report success. For those it first clears the shared view
 * model's upgrade action and then passes the action's action value to the fragment.
 */
package com.garritix.android.ui.dashboard

import com.garritix.android.ui.purchases.upgrade.UpgradeAction
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradeActionCollector(
    private val fragment: DashboardFragment
) : FlowCollector<UpgradeAction> {

    override suspend fun emit(upgradeAction: UpgradeAction) {
        // Unsuccessful actions are ignored and left uncleared.
        if (upgradeAction.upgradedSuccessfully) {
            fragment.dashboardSharedViewModel.clearUpgradeAction()
            fragment.onUpgradeActionUpdated(upgradeAction.action)
        }
    }
}
