/*
 * Suspends, forwarding each emitted overlay info to the view model, until the flow completes or is
 * cancelled.
 */
package com.garritix.android.ui.dashboard.homemap

internal class OverlayInfoCollectionTask(
    private val model: HomeMapViewModel
) {
    suspend fun execute() {
        model.mapLayerSelectionActionUseCase.overlayInfo.collect {
            model.onOverlayInfo(it)
        }
    }
}
