/*
 * Holds one parcel field in the form the UI shows it: an icon given by URL or drawable resource, a
 * title, a value, and flags for blurring, tooltip, copying and truncation.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.models

import androidx.annotation.DrawableRes
import com.garritix.model.layer.parcels.ParcelDataItem

data class ParcelUIData(
    val iconUrl: String?,
    @DrawableRes val iconRes: Int? = null,
    val value: String,
    val title: String,
    val blurred: Boolean = false,
    val tooltip: String? = null,
    val copyable: Boolean = false,
    val truncate: Boolean = true //whether the text value should truncate in the UI
) {
    companion object {
        /**
         * Copies each field one to one, with the model's name becoming title and textHelp becoming
         * tooltip, so none of the constructor defaults apply here.
         */
        fun fromDataItem(item: ParcelDataItem): ParcelUIData = ParcelUIData(
            iconUrl = item.icon,
            iconRes = item.iconRes,
            value = item.value,
            title = item.name,
            blurred = item.blurred,
            tooltip = item.textHelp,
            copyable = item.copyable,
            truncate = item.truncate,
        )
    }
}
