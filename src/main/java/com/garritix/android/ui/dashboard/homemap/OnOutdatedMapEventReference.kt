package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.repository.core.Resource

/**
 * Exposes HomeMapFragment.onOutdatedMapEvent as a one-argument function object, forwarding each
 * possibly null Resource<Boolean> map state to it.
 */
internal class OnOutdatedMapEventReference(
    private val fragment: HomeMapFragment
) : Function1<Resource<Boolean>?, Unit> {
        override fun invoke(currentSelectedMapState: Resource<Boolean>?) {
            fragment.onOutdatedMapEvent(currentSelectedMapState)
        }
    }
