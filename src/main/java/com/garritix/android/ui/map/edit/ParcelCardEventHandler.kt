/*
 * Turns the fragment into a plain function of ParcelCardEvent that forwards each event unchanged
 * to handleParcelCardEvent.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.ui.map.parcel.pager.ParcelCardEvent

class ParcelCardEventHandler(
    private val fragment: EditMapFragment
) : (ParcelCardEvent) -> Unit {
    override fun invoke(cardEvent: ParcelCardEvent) {
        fragment.handleParcelCardEvent(cardEvent)
    }
}
