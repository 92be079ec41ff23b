/*
 * Suspends, forwarding each emitted layer info to the view model, until the flow completes or is
 * cancelled.
 */
package com.garritix.android.ui.dashboard.homemap

internal class LayerInfoCollectionTask(
    private val model: HomeMapViewModel
) {
    suspend fun execute() {
        model.mapLayerSelectionActionUseCase.layerInfo.collect {
            model.onLayerInfoChanged(it)
        }
    }
}
