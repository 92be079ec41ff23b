/*
 * Wraps SharedMapFragment.initAfterMapStyle as a no-argument function, calling it on each invoke.
 */
package com.garritix.android.ui.map.share

private class InitAfterMapStyleReference(
    private val receiver: SharedMapFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.initAfterMapStyle()
    }
}
