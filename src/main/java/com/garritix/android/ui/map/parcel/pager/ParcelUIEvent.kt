/*
 * Defines the closed set of events the parcel pager UI can raise, so a `when` over them can be
 * exhaustive. Events with no payload are singleton data objects; events that carry data are data
 * classes, compared by their fields.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.model.map.geometry.LandIdPoint

sealed class ParcelUIEvent {
    data object None : ParcelUIEvent()
    data object OnParcelCardOpened : ParcelUIEvent()
    data object OnParcelCardClosed : ParcelUIEvent()
    data object OnGetDirectionsEvent : ParcelUIEvent()
    data object OnCreateMapEvent : ParcelUIEvent()
    data object OnCreatePinEvent : ParcelUIEvent()
    data object OnRestoreCamera : ParcelUIEvent()
    data object OnShowToolSelectionEvent : ParcelUIEvent()
    /**
     * Bundles the pin's id with its coordinates, so both arrive in a single event.
     */
    data class OnSelectPinOnClose(
        val pinId: String,
        val pinCoordinates: LandIdPoint
    ) : ParcelUIEvent()
    data object OnStartMergingParcelsEvent : ParcelUIEvent()
    data class OnTabClicked(val index: Int) : ParcelUIEvent()
    data class OnShouldEnableParcelSelection(val shouldEnable: Boolean) : ParcelUIEvent()
    data object OnUnlockClicked : ParcelUIEvent()
    data object OnRefreshMapStyle : ParcelUIEvent()
}
