/*
 * Passes a nullable Boolean, unchanged, to the fragment's mapInstancesLoaded method.
 */
package com.garritix.android.ui.map.edit

internal class MapInstancesLoadedHandler(private val receiver: EditMapFragment) {
    operator fun invoke(b: Boolean?) {
        receiver.mapInstancesLoaded(b)
    }
}
