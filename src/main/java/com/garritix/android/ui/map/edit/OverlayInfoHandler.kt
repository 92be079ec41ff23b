/*
 * Passes a ParcelData Resource unchanged to the fragment's overlayInfo method, which does all the
 * handling.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

internal class OverlayInfoHandler(private val receiver: EditMapFragment) {
    operator fun invoke(resource: Resource<ParcelData>) {
        receiver.overlayInfo(resource)
    }
}
