/*
 * Suspends, moving the map to each emitted parcel bounds, until the flow completes or is
 * cancelled.
 */
package com.garritix.android.ui.dashboard.homemap

internal class ParcelBoundsCollectionTask(
    private val model: HomeMapViewModel
) {
    suspend fun execute() {
        model.mapLayerSelectionActionUseCase.parcelBounds.collect {
            model.fitToGeometryVMDelegate.onMoveToParcel(it)
        }
    }
}
