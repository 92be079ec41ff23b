/*
 * Suspends while the layer-info flow emits, passing each value to onLayerInfoChanged.
 */
package com.garritix.android.ui.map.edit

internal suspend fun EditMapViewModel.collectLayerInfo() {
    mapLayerSelectionActionUseCase.layerInfo.collect {
        onLayerInfoChanged(it)
    }
}
