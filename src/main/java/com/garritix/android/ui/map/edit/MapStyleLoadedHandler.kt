/*
 * Passes a non-null Boolean straight to the fragment's mapStyleLoaded method.
 */
package com.garritix.android.ui.map.edit

internal class MapStyleLoadedHandler(private val receiver: EditMapFragment) {
    operator fun invoke(b: Boolean) {
        receiver.mapStyleLoaded(b)
    }
}
