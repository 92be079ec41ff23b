package com.garritix.android.ui.map.share

/**
 * Collects parcel bounds and moves the map to the parcel.
 */
internal class ParcelBoundsCollector(
    private val model: SharedMapViewModel
) {
    /**
     * Every emitted bounds value calls onMoveToParcel, including repeated values.
     */
    suspend operator fun invoke() {
        model.mapLayerSelectionActionUseCase
            .parcelBounds
            .collect { model.fitToGeometryVMDelegate.onMoveToParcel(it) }
    }
}
