/*
 * Lists the UI events for upgrading a free user: back, product choice, legal links and starting a
 * trial.
 */
package com.garritix.android.ui.purchases.trial

import com.garritix.android.ui.purchases.Product

sealed class UpgradeFreeUserUIEvent {
    data object OnBackClicked : UpgradeFreeUserUIEvent()
    data class OnProductSelected(val product: Product) : UpgradeFreeUserUIEvent()
    data object OnTermsOfUseClick : UpgradeFreeUserUIEvent()
    data object OnPrivacyPolicyClick : UpgradeFreeUserUIEvent()
    data object OnStartTrialClick : UpgradeFreeUserUIEvent()
}
