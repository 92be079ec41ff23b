/*
 * Wraps SharedMapFragment.mapInstancesLoaded as a function of a nullable Boolean, with null passed
 * through.
 */
package com.garritix.android.ui.map.share

private class MapInstancesLoadedReference(
    private val receiver: SharedMapFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(loaded: Boolean?) {
        receiver.mapInstancesLoaded(loaded)
    }
}
