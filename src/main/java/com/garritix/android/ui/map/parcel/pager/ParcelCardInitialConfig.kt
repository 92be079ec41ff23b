/*
 * Holds, in one immutable value, the starting parcel data, actions, overlay categories, user
 * status flags, back handler, hint flag, map type and address for a parcel card.
 */
package com.garritix.android.ui.map.parcel.pager

import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import com.garritix.android.ui.map.parcel.pages.overlayCategory.models.OverlayCategoryData
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.models.BackAction

/**
 * Data class equality covers all nine fields, onBackPressed included; only parcelData,
 * overlayCategories and pointAddress may be null.
 */
data class ParcelCardInitialConfig(
    val parcelData: ParcelData?,
    val parcelActions: List<ParcelAction>,
    val overlayCategories: List<OverlayCategoryData>?,
    val isUserExpiredOrFree: Boolean,
    val isUserLoggedIn: Boolean,
    val onBackPressed: BackAction,
    val shouldShowHint: Boolean,
    val mapType: MapType,
    val pointAddress: String?
)
