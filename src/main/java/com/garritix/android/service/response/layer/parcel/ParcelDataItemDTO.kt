/*
 * Holds a parcel data item as decoded from JSON, with every field nullable, and converts it into
 * the domain ParcelDataItem.
 */
package com.garritix.android.service.response.layer.parcel

import com.garritix.model.layer.parcels.ParcelDataItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParcelDataItemDTO(
    val name: String?,
    val icon: String?,
    @SerialName("text_help") val textHelp: String?,
    val value: String?,
    val blurred: Boolean?,
    val copyable: Boolean?,
    val truncate: Boolean?,
) {
    fun toModel(): ParcelDataItem {
        // Missing strings become empty and a missing blurred becomes false, but copyable and
        // truncate default to true; only textHelp passes through as null.
        return ParcelDataItem(
            name = name ?: "",
            icon = icon ?: "",
            textHelp = textHelp,
            value = value ?: "",
            blurred = blurred ?: false,
            copyable = copyable ?: true,
            truncate = truncate ?: true,
        )
    }
}
