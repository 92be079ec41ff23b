/*
 * Wraps SharedMapFragment.on3DToggled as a function of a nullable Boolean, with null passed
 * through.
 */
package com.garritix.android.ui.map.share

private class On3DToggledReference(
    private val receiver: SharedMapFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(enabled: Boolean?) {
        receiver.on3DToggled(enabled)
    }
}
