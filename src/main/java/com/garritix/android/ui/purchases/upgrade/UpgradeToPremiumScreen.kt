/*
 * Steps of the upgrade-to-premium flow; None means no step is shown.
 */
package com.garritix.android.ui.purchases.upgrade

enum class UpgradeToPremiumScreen {

    UpgradePrompt,
    Purchase,
    Upgraded,
    None
}
