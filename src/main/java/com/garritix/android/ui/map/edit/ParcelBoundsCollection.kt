/*
 * Suspends while the parcel-bounds flow emits, passing each value to onMoveToParcel.
 */
package com.garritix.android.ui.map.edit

internal suspend fun EditMapViewModel.collectParcelBounds() {
    mapLayerSelectionActionUseCase.parcelBounds.collect {
        fitToGeometryVMDelegate.onMoveToParcel(it)
    }
}
