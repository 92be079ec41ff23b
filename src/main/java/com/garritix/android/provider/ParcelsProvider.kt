/*
 * Declares one suspend call that returns ParcelData for an unformatted parcel URL and a
 * latitude/longitude pair.
 */
package com.garritix.android.provider

import com.garritix.model.layer.parcels.ParcelData

interface ParcelsProvider {
    suspend fun getParcelInfo(
        unformattedParcelUrl: String,
        latitude: Double,
        longitude: Double
    ): ParcelData
}
