/*
 * Models a screen's events: starting a trial, going back, or choosing a Product, which is the only
 * event that carries data.
 */
package com.garritix.android.ui.purchases.expired

import com.garritix.android.ui.purchases.Product

sealed class UpgradeExpiredUserUIEvent {

    data object OnStartTrialClick : UpgradeExpiredUserUIEvent()

    data object OnBackClicked : UpgradeExpiredUserUIEvent()

    data class OnProductSelected(val product: Product) : UpgradeExpiredUserUIEvent()
}
