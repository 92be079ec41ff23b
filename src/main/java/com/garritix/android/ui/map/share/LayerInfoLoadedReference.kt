/*
 * Wraps SharedMapFragment.layerInfoLoaded as a one-argument function, forwarding each nullable
 * Resource<ParcelData>, null included, unchanged to the fragment.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

private class LayerInfoLoadedReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<ParcelData>?, Unit> {
    override fun invoke(resource: Resource<ParcelData>?) {
        receiver.layerInfoLoaded(resource)
    }
}
