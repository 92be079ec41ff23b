/*
 * Groups parcel UI items under a titled, keyed section that splits them into small and big item
 * lists, and every field has an empty default.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.models

import com.garritix.model.layer.parcels.ParcelDataSection

data class ParcelUISection(
    val sectionTitle: String = "",
    val sectionKey: String = "",
    val smallItems: List<ParcelUIData> = listOf(),
    val bigItems: List<ParcelUIData> = listOf()
) {
    companion object {
        /**
         * Converts both item lists through ParcelUIData.fromDataItem and keeps their order.
         */
        fun fromDataSection(section: ParcelDataSection): ParcelUISection = ParcelUISection(
            sectionTitle = section.sectionTitle,
            sectionKey = section.sectionKey,
            smallItems = section.smallItems.map { ParcelUIData.fromDataItem(it) },
            bigItems = section.bigItems.map { ParcelUIData.fromDataItem(it) }
        )
    }
}
