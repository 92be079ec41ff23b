/*
 * Sealed set of events the draw-feature bottom sheet can emit, each carrying its own payload: an
 * optional feature, a slide offset, a callback or a point list.
 */
package com.garritix.android.ui.map.feature.draw

import com.mapbox.geojson.Feature
import com.garritix.model.map.geometry.LandIdPoint

sealed class DrawFeatureBottomSheetUIEvent {
    data class OnHidden(val feature: Feature? = null): DrawFeatureBottomSheetUIEvent()
    data class OnSlide(val currentOffset: Float): DrawFeatureBottomSheetUIEvent()
    /**
     * Data-class equality compares the lambda by reference, so two events built with separate
     * lambdas are never equal.
     */
    data class OnCurrentLocationClicked(val doAfterLocationPermissionGranted: () -> Unit): DrawFeatureBottomSheetUIEvent()
    data class OnDownloadAreaObtained(val polygon: List<LandIdPoint>): DrawFeatureBottomSheetUIEvent()
}
