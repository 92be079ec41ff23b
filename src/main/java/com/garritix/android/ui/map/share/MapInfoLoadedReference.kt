/*
 * Wraps SharedMapFragment.mapInfoLoaded as a one-argument function, forwarding each nullable
 * Resource<MapboxStyleInfo>, null included, unchanged to the fragment on every invoke.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.map.base.MapboxStyleInfo

private class MapInfoLoadedReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<MapboxStyleInfo>?, Unit> {
    override fun invoke(resource: Resource<MapboxStyleInfo>?) {
        receiver.mapInfoLoaded(resource)
    }
}
