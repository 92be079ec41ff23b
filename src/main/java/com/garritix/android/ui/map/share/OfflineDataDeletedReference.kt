/*
 * Wraps SharedMapFragment.onOfflineDataDeleted as a one-argument function, forwarding each
 * nullable Resource<Unit>, null included, unchanged.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource

internal class OfflineDataDeletedReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<Unit>?, Unit> {
    override fun invoke(resource: Resource<Unit>?) {
        receiver.onOfflineDataDeleted(resource)
    }
}
