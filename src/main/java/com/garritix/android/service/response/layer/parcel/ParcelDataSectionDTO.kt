/*
 * Maps one parcel data section from JSON to the domain ParcelDataSection model.
 */
package com.garritix.android.service.response.layer.parcel

import com.garritix.model.layer.parcels.ParcelDataSection
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParcelDataSectionDTO(
    @SerialName("section_title")
    val sectionTitle: String?,

    @SerialName("section_key")
    val sectionKey: String?,

    val content: ParcelDataContentDTO?
) {

    /**
     * A null title or key becomes an empty string, and null content gives empty small and big item
     * lists, so the model gets no nulls.
     */
    fun toModel(): ParcelDataSection = ParcelDataSection(
        sectionTitle ?: "",
        sectionKey ?: "",
        content?.modelSmallItems() ?: listOf(),
        content?.modelBigItems() ?: listOf()
    )

}
