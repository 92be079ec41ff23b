package com.garritix.android.ui.map.share

/**
 * Collects layer info updates and passes them to the view model.
 */
internal class LayerInfoCollector(
    private val model: SharedMapViewModel
) {
    /**
     * Suspends while the flow is active, and cancelling the caller stops collection.
     */
    suspend operator fun invoke() {
        model.mapLayerSelectionActionUseCase
            .layerInfo
            .collect { model.onLayerInfoChanged(it) }
    }
}
