package com.garritix.android.service.response.layer.parcel

import com.garritix.model.layer.parcels.ParcelDataItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the content of the parcel data, with its "small" and "big" items
 * exposed separately.
 */
@Serializable
data class ParcelDataContentDTO(
    @SerialName("small_items") val smallItems: List<ParcelDataItemDTO>?,
    @SerialName("big_items") val bigItems: List<ParcelDataItemDTO>?
) {
    /**
     * A missing or null "small_items" yields an empty list, so callers never see null; the same
     * rule applies to big items below.
     */
    fun modelSmallItems(): List<ParcelDataItem> = smallItems?.map(ParcelDataItemDTO::toModel) ?: emptyList()
    fun modelBigItems(): List<ParcelDataItem> = bigItems?.map(ParcelDataItemDTO::toModel) ?: emptyList()
}
