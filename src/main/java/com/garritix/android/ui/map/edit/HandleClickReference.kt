/*
 * Implements the function type directly, so this object can be passed wherever a (MapTapContext)
 * -> Unit tap callback is expected.
 */
package com.garritix.android.ui.map.edit

import com.garritix.model.map.geometry.MapTapContext

/**
 * Forwards map taps to [EditMapViewModel.handleClick].
 */
internal class HandleClickReference (
    private val viewModel: EditMapViewModel
) :(MapTapContext) -> Unit {
    override fun invoke(tapContext: MapTapContext) {
        viewModel.handleClick(tapContext)
    }
}
