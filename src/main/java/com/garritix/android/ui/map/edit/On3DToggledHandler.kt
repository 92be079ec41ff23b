/*
 * Forwards a nullable Boolean, null included, to the fragment's on3DToggled method.
 */
package com.garritix.android.ui.map.edit

internal class On3DToggledHandler(private val receiver: EditMapFragment) {
    operator fun invoke(b: Boolean?) {
        receiver.on3DToggled(b)
    }
}
