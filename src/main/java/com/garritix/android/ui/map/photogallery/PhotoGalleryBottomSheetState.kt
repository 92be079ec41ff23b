/*
 * Immutable display state for the photo gallery bottom sheet: visibility, photos, EDIT or view
 * mode, the related map feature, a pending event, hide request and back handling.
 */
package com.garritix.android.ui.map.photogallery

import com.mapbox.geojson.Feature
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.ui.composables.bottomsheet.models.BackAction

data class PhotoGalleryBottomSheetState(
    val isVisible: Boolean = false,
    val photos: List<MapPhotoItem> = emptyList(),
    val mode: PhotoGalleryMode = PhotoGalleryMode.EDIT,
    val feature: Feature? = null,
    val uiEvent: PhotoGalleryEvent? = null,
    val shouldHide: Boolean = false,
    val onBackPressed: BackAction = BackAction(),
)
