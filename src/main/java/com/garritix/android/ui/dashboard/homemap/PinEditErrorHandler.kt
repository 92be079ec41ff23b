/*
 * Forwards a pin edit error resource unchanged to the fragment's onPinEditError.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

internal class PinEditErrorHandler(private val fragment: HomeMapFragment) :
    (Resource<Exception>) -> Unit {
    override fun invoke(value: Resource<Exception>) {
        fragment.onPinEditError(value)
    }
}
