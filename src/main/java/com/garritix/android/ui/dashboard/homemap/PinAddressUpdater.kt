/*
 * A suspending callback that asks the fragment's view model to update the address for the given
 * pin instance.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.base.PinInstance

internal class PinAddressUpdater(private val fragment: HomeMapFragment) :
    suspend (PinInstance) -> Unit {
    override suspend fun invoke(instance: PinInstance) {
        fragment.viewModel
            .updatePinAddress(
                instance
            )
    }
}
