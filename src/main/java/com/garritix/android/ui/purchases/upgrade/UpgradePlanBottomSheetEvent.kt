/*
 * The two user actions an upgrade-plan bottom sheet reports: upgrade or cancel.
 */
package com.garritix.android.ui.purchases.upgrade

sealed class UpgradePlanBottomSheetEvent {
    data object OnUpgradeClicked : UpgradePlanBottomSheetEvent()
    data object OnCancelClicked : UpgradePlanBottomSheetEvent()
}
