/*
 * Immutable value that pairs an upgrade success flag, default false, with a trigger.
 */
package com.garritix.android.ui.purchases.upgrade

data class UpgradeAction(
    val upgradedSuccessfully: Boolean = false,
    val action : UpgradeActionTrigger = UpgradeActionTrigger.Nothing
)
