/*
 * Passes the nullable map-instances-loaded flag unchanged to the fragment's mapInstancesLoaded.
 */
package com.garritix.android.ui.dashboard.homemap

internal class MapInstancesLoadedHandler(private val fragment: HomeMapFragment) :
    (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        fragment.mapInstancesLoaded(b)
    }
}
