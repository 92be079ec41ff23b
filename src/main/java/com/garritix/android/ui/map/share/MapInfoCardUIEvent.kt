/*
 * Lists every user action a map info card can report as one sealed hierarchy, so a `when` over it
 * covers each case without an else branch.
 */
package com.garritix.android.ui.map.share

import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.ui.composables.bottomsheet.models.SheetValue

sealed class MapInfoCardUIEvent {
    data object OnGetDirectionsClicked : MapInfoCardUIEvent()
    data object OnMapOverlaysClicked : MapInfoCardUIEvent()
    data class OnPhotoClicked(val mapPhotoItem: MapPhotoItem) : MapInfoCardUIEvent()
    data object OnShareMapClicked : MapInfoCardUIEvent()
    data object OnShareMapRejected : MapInfoCardUIEvent()
    /**
     * Carries the sheet's new position, not the old one.
     */
    data class OnSheetValueChanged(val sheetValue: SheetValue) : MapInfoCardUIEvent()
}
