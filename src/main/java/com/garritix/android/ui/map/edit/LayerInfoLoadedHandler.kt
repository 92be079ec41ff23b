/*
 * Forwards a ParcelData Resource from the caller straight to the fragment's layerInfoLoaded
 * method, adding no logic.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

internal class LayerInfoLoadedHandler(private val receiver: EditMapFragment) {
    operator fun invoke(resource: Resource<ParcelData>) {
        receiver.layerInfoLoaded(resource)
    }
}
