/*
 * Wraps SharedMapFragment.downloadToSwitchStatus as a one-argument function, forwarding each
 * nullable Resource<Boolean>, null included, unchanged to the fragment.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.repository.core.Resource

internal class DownloadToSwitchStatusReference(
    private val receiver: SharedMapFragment
) : Function1<Resource<Boolean>?, Unit> {
    override fun invoke(resource: Resource<Boolean>?) {
        receiver.downloadToSwitchStatus(resource)
    }
}
