/*
 * Wraps SharedMapFragment.onAddressInfoRetrieved as a one-argument function, forwarding each
 * nullable Resource<String>, null included, unchanged.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource

private class AddressInfoRetrievedReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<String>?, Unit> {
    override fun invoke(resource: Resource<String>?) {
        receiver.onAddressInfoRetrieved(resource)
    }
}
