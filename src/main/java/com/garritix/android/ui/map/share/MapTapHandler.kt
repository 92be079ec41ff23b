/*
 * Wraps the view model as a (MapTapContext) -> Unit listener, passing each tap straight to its
 * click handling.
 */
package com.garritix.android.ui.map.share

import com.garritix.model.map.geometry.MapTapContext

/**
 * Forwards map taps to [SharedMapViewModel.handleClick].
 */
internal class MapTapHandler(
    private val receiver: SharedMapViewModel
) : (MapTapContext) -> Unit {
    override fun invoke(tapContext: MapTapContext) {
        receiver.handleClick(tapContext)
    }
}
