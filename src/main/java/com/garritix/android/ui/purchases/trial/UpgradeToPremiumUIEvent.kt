/*
 * Closed set of upgrade-screen events: a product selection carrying its product, or a dismissal.
 */
package com.garritix.android.ui.purchases.trial

import com.garritix.android.ui.purchases.Product

sealed class UpgradeToPremiumUIEvent {
    data class OnProductSelected(val product: Product) : UpgradeToPremiumUIEvent()
    data object OnDismiss: UpgradeToPremiumUIEvent()
}
