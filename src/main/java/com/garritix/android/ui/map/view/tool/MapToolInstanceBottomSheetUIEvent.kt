/*
 * Sealed set of actions the map tool-instance bottom sheet can emit, so a `when` over it can cover
 * every case; clicks with no payload are data objects, the others carry what the handler needs.
 */
package com.garritix.android.ui.map.view.tool

import com.mapbox.geojson.Feature
import com.garritix.android.model.tool.core.RemovedPhotoData
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.view.photo.MapPhotoItem

sealed class MapToolInstanceBottomSheetUIEvent {
    data object OnAddPhotoClicked : MapToolInstanceBottomSheetUIEvent()

    data class OnDeleteClicked(
        val feature: Feature
    ) : MapToolInstanceBottomSheetUIEvent()

    /**
     * The tool may be null, so handlers of an edit cannot assume one is attached to the feature.
     */
    data class OnEditClicked(
        val feature: Feature,
        val tool: Tool?
    ) : MapToolInstanceBottomSheetUIEvent()

    data class OnDeletePhotoClicked(
        val photo: RemovedPhotoData
    ) : MapToolInstanceBottomSheetUIEvent()

    /**
     * Carries the sheet's current slide offset as a raw float.
     */
    data class OnSlide(val currentOffset: Float) : MapToolInstanceBottomSheetUIEvent()

    /**
     * Passes the whole photo list along with the tapped item, which may be null.
     */
    data class OnPhotoClicked(
        val photos: List<MapPhotoItem>,
        val photo: MapPhotoItem?
    ) : MapToolInstanceBottomSheetUIEvent()

    data object OnAddVideoClicked : MapToolInstanceBottomSheetUIEvent()

    /**
     * Videos are identified only by their URL string.
     */
    data class OnVideoClicked(
        val videoUrl: String
    ) : MapToolInstanceBottomSheetUIEvent()

    data class OnDeleteVideoClicked(
        val videoUrl: String
    ) : MapToolInstanceBottomSheetUIEvent()
}
