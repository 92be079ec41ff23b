/*
 * Returned from a DisposableEffect, so leaving composition calls viewModel.onViewDisposed.
 */
package com.garritix.measure.ui

import androidx.compose.runtime.DisposableEffectResult

class ViewDisposedEffect(
    private val viewModel: MeasureViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onViewDisposed()
    }
}
