/*
 * Wraps SharedMapFragment.checkZoom as a function of a non-null Double zoom, passed on unchanged.
 */
package com.garritix.android.ui.map.share

internal class CheckZoomReference(
    private val receiver: SharedMapFragment
) : Function1<Double, Unit> {
    override fun invoke(zoom: Double) {
        receiver.checkZoom(zoom)
    }
}
