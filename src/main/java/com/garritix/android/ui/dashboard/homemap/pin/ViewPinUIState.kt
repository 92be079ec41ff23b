/*
 * Immutable state for the view-pin screen. A fresh instance starts with the address as a loading
 * resource, no parcel data, no dialog shown and no result.
 */
package com.garritix.android.ui.dashboard.homemap.pin

import com.garritix.android.repository.core.Resource
import com.garritix.android.ui.dashboard.homemap.pin.photos.PhotoInfoItem
import com.garritix.model.layer.parcels.ParcelData

/**
 * The defaults describe the state before anything has loaded or changed.
 */
data class ViewPinUIState(
    val parcelData: Resource<ParcelData>? = null,
    val pinAddress: Resource<String>? = Resource.loading(),
    val pinUpdated: Boolean = false,
    val selectedPosition: Int = 0,
    val pinNotes: String = "",
    val pinPhotos: List<PhotoInfoItem> = listOf(),
    val onShowDialog: ViewPinDialogType = ViewPinDialogType.None,
    val onViewPinResult: ViewPinResult = ViewPinResult.NONE
)
