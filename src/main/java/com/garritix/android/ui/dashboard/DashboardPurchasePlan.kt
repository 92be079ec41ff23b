/*
 * Draws the dashboard's two purchase flows: the premium upgrade screens and the bottom sheet for
 * expired users. A new subscription in either one calls performRefresh on the fragment, and a
 * finished upgrade passes its trigger to the shared view model.
 */
package com.garritix.android.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garritix.android.helper.showErrorMessage
import com.garritix.android.ui.purchases.expired.ExpiredUserPurchaseFlowBottomSheet
import com.garritix.android.ui.purchases.trial.PurchasePremiumScreens

@Composable
internal fun DashboardFragment.DashboardPurchasePlan() {
    // Keyed on the fragment, so each recomposition reuses the same lambda unless the fragment
    // instance changes.
    val showErrorMessageReference: (Int) -> Unit = remember(this) { { showErrorMessage(it) } }

    PurchasePremiumScreens(
        model = upgradeViewModel,
        onError = showErrorMessageReference,
        onNewSubscription = remember(this) { ::performRefresh },
        onFinished = { trigger ->
            dashboardSharedViewModel.upgradeActionAfterPurchase(trigger)
        },
    )

    ExpiredUserPurchaseFlowBottomSheet(
        viewModel = purchasesViewModel,
        onSubscriptionPurchased = ::performRefresh
    )
}
