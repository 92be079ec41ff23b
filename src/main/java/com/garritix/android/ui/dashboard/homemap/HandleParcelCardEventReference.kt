/*
 * Wraps HomeMapFragment.handleParcelCardEvent as a one-argument function object that forwards each
 * parcel card event unchanged.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent

internal class HandleParcelCardEventReference(
    private val fragment: HomeMapFragment
) : Function1<ParcelCardEvent, Unit> {
        override fun invoke(event: ParcelCardEvent) {
            fragment.handleParcelCardEvent(event)
        }
    }
