/*
 * Passes the nullable 3D toggle state unchanged to the fragment's on3DToggled.
 */
package com.garritix.android.ui.dashboard.homemap

internal class Toggle3DListener(private val fragment: HomeMapFragment) :
    (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        fragment.on3DToggled(b)
    }
}
