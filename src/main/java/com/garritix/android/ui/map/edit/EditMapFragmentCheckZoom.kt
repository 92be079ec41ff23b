/*
 * Forwards each zoom level it is invoked with to the fragment's checkZoom.
 */
package com.garritix.android.ui.map.edit

@Suppress("FunctionName")
class EditMapFragmentCheckZoom(private val receiver: Any) : Function1<Double, Unit> {
    override fun invoke(zoom: Double) = (receiver as EditMapFragment).checkZoom(zoom)
}
