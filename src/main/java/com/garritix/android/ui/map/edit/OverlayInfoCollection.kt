/*
 * Suspends while the overlay-info flow emits, handing each value to onOverlayInfo.
 */
package com.garritix.android.ui.map.edit

internal suspend fun EditMapViewModel.collectOverlayInfo() {
    mapLayerSelectionActionUseCase.overlayInfo.collect {
        onOverlayInfo(it)
    }
}
