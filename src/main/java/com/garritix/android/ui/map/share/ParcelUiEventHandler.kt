/*
 * Adapts SharedMapFragment to a suspending (ParcelUIEvent) -> Unit callback that forwards each
 * event to handleParcelUiEvents from a coroutine.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.ui.map.parcel.pager.ParcelUIEvent

internal class ParcelUiEventHandler(
    private val fragment: SharedMapFragment,
) : suspend (ParcelUIEvent) -> Unit {

    override suspend fun invoke(event: ParcelUIEvent) {
        fragment.handleParcelUiEvents(
            event = event,
        )
    }
}
