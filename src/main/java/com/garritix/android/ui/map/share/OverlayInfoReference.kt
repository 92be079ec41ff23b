/*
 * Wraps SharedMapFragment.overlayInfo as a function of a nullable Resource<ParcelData>; its type
 * matches LayerInfoLoadedReference, but it reaches a different fragment method.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource
import com.garritix.model.layer.parcels.ParcelData

private class OverlayInfoReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<ParcelData>?, Unit> {
    override fun invoke(resource: Resource<ParcelData>?) {
        receiver.overlayInfo(resource)
    }
}
