/*
 * Builds a ParcelData model from the response from its first parcel only, ignoring any later ones.
 */
package com.garritix.android.service.response.layer.parcel

import com.garritix.model.layer.parcels.ParcelData
import kotlinx.serialization.Serializable

/**
 * Data transfer object for the parcel data response.
 */
@Serializable
data class ParcelDataDTO(
    val parcels: List<ParcelDTO>?
) {
    /**
     * A null or empty parcels list falls back to ParcelData.defaultNoParcelInfo with the given
     * coordinates, which default to null.
     */
    fun toModel(defaultCoordinates: String? = null): ParcelData =
        parcels?.firstOrNull()?.toModel()
            ?: ParcelData.defaultNoParcelInfo(defaultCoordinates)
}
