/*
 * Wraps a HomeMapFragment as a plain function, so that invoking it calls that fragment's
 * clearAddress.
 */
package com.garritix.android.ui.dashboard.homemap

internal class ClearAddressReference(val receiver: HomeMapFragment) : () -> Unit {
    override fun invoke() {
        receiver.clearAddress()
    }
}
