/*
 * A callback that calls clearAddress on the given EditMapFragment every time it is invoked.
 */
package com.garritix.android.ui.map.edit

internal class UpdateLocationClearAddress(private val receiver: EditMapFragment) : () -> Unit {
    override fun invoke() {
        receiver.clearAddress()
    }
}
