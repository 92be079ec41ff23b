/*
 * Wraps SharedMapFragment.showOfflineOptionsIfPossible as a no-argument function, calling it on
 * each invoke.
 */
package com.garritix.android.ui.map.share

internal class ShowOfflineOptionsReference(
    private val receiver: SharedMapFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.showOfflineOptionsIfPossible()
    }
}
