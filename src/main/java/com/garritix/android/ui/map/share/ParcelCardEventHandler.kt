/*
 * Adapts SharedMapFragment to a plain (ParcelCardEvent) -> Unit callback that forwards each event
 * to handleParcelCardEvent.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent

internal class ParcelCardEventHandler(
    private val fragment: SharedMapFragment,
) : (ParcelCardEvent) -> Unit {

    override fun invoke(event: ParcelCardEvent) {
        fragment.handleParcelCardEvent(
            parcelCardEvent = event
        )
    }
}
