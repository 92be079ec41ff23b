package com.garritix.android.ui.map.share

/**
 * Collects overlay info updates and passes them to the view model.
 */
internal class OverlayInfoCollector(
    private val model: SharedMapViewModel
) {
    /**
     * Each emission is forwarded in order, returning only when the flow completes.
     */
    suspend operator fun invoke() {
        model.mapLayerSelectionActionUseCase
            .overlayInfo
            .collect { model.onOverlayInfo(it) }
    }
}
