/*
 * Actions the get-started screen reports back to its hosting fragment.
 */
package com.garritix.android.ui.purchases.trial.getstarted

sealed class GetStartedUIEvent {
    data object onStartTrialClick : GetStartedUIEvent()
    data object onBackClicked : GetStartedUIEvent()
}
