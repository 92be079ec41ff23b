/*
 * Immutable snapshot of the upgrade-to-premium flow; its defaults give a hidden, idle state with
 * no products, screen or trigger.
 */
package com.garritix.android.ui.purchases.upgrade

import com.garritix.android.ui.purchases.Product
import com.garritix.model.subscription.UserSubscription

data class UpgradeToPremiumUIState(
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val oldProductId: String? = null,
    val selectedProduct: Product? = null,
    val products: List<Product> = emptyList(),
    val errorMessage: Int? = null,
    val newSubscription: UserSubscription? = null,
    val currentScreen: UpgradeToPremiumScreen = UpgradeToPremiumScreen.None,
    val upgradeActionTrigger: UpgradeActionTrigger = UpgradeActionTrigger.Nothing
)
