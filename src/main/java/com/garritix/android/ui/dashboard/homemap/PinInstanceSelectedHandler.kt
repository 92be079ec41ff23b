/*
 * Forwards the selected pin resource, a pair of the tool instance with its geometry and a
 * LandIdPoint, unchanged to the fragment's pinInstanceSelected.
 */
package com.garritix.android.ui.dashboard.homemap

import com.garritix.android.model.map.ToolInstanceWithGeometry
import com.garritix.android.repository.core.Resource
import com.garritix.model.map.geometry.LandIdPoint
import kotlin.Pair

internal class PinInstanceSelectedHandler(private val fragment: HomeMapFragment) :
    (Resource<Pair<ToolInstanceWithGeometry, LandIdPoint>>) -> Unit {
    override fun invoke(value: Resource<Pair<ToolInstanceWithGeometry, LandIdPoint>>) {
        fragment.pinInstanceSelected(value)
    }
}
