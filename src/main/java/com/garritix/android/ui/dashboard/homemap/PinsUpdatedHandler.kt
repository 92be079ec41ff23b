/*
 * Passes the nullable pins-updated flag unchanged to the fragment's onPinsUpdated.
 */
package com.garritix.android.ui.dashboard.homemap

internal class PinsUpdatedHandler(private val fragment: HomeMapFragment) :
    (Boolean?) -> Unit {
    override fun invoke(pinsUpdated: Boolean?) {
        fragment.onPinsUpdated(pinsUpdated)
    }
}
