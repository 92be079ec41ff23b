/*
 * Composable wrapper that shows the expired-user purchase flow bottom sheet, driven by the
 * fragment's purchases view model.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composable
import com.garritix.android.ui.purchases.expired.ExpiredUserPurchaseFlowBottomSheet

class SharedMapFreeUserUpgradeContent(
    private val fragment: SharedMapFragment
) {
    @Composable
    operator fun invoke() {
        ExpiredUserPurchaseFlowBottomSheet(fragment.purchasesViewModel)
    }
}
