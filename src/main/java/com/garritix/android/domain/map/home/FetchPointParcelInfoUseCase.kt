/*
 * Looks up parcel data for a map point. It calls the remote parcel service only when the device is
 * online and the stored settings hold a non-empty parcel URL; otherwise it builds a placeholder
 * from the point's coordinates. fetchPinParcelInfo wraps getParcelServiceInfo in a Resource and
 * turns a null point into an error. Inside getParcelServiceInfo, any failure during the fetch
 * falls back to getEmptyParcelInfo. getParcelInfoCoordinates parses the WKT geometry of a result.
 */
package com.garritix.android.domain.map.home

import com.garritix.android.domain.map.exception.InvalidPointException
import com.garritix.android.helper.WktParser
import com.garritix.android.provider.ParcelsProvider
import com.garritix.android.provider.SettingsProvider
import com.garritix.android.repository.core.Resource
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint

import java.util.Locale

import timber.log.Timber

class FetchPointParcelInfoUseCase(
    private val parcelsProvider: ParcelsProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val settingsProvider: SettingsProvider,
) {
    suspend fun fetchPinParcelInfo(selectedPoint: LandIdPoint?): Resource<ParcelData> {
        return try {
            if (selectedPoint != null) {
                val serviceInfo = getParcelServiceInfo(selectedPoint)
                Resource.success(serviceInfo)
            } else {
                // A null point is thrown here so that the catch below reports it as
                // Resource.error, the same way as any other failure.
                throw InvalidPointException()
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            Resource.error(exception)
        }
    }

    suspend fun getParcelServiceInfo(point: LandIdPoint): ParcelData {
        var coordinateInfo: ParcelData
        val appSettings = settingsProvider.fetchFromDb()
        val parcelUrl = appSettings?.parcelsApiUrl

        try {
            // Both conditions must hold before fetching. The !! below depends on this check having
            // already confirmed that parcelUrl is non-null and non-empty.
            val shouldFetch = networkInfoProvider.isOnline().value
                    && !parcelUrl.isNullOrEmpty()

            coordinateInfo = if (shouldFetch) {
                parcelsProvider.getParcelInfo(
                    unformattedParcelUrl = parcelUrl!!,
                    latitude = point.latitude,
                    longitude = point.longitude
                )
            } else {
                getEmptyParcelInfo(point)
            }
        } catch (e: Exception) {
            Timber.e(e)
            coordinateInfo = getEmptyParcelInfo(point)
        }

        return coordinateInfo
    }

    fun getEmptyParcelInfo(point: LandIdPoint?, isLocation: Boolean = false): ParcelData {
        return point?.let {
            // For example, latitude 40.123456 and longitude -3.7 give "40.12346, -3.70000". A
            // default locale that uses comma decimals gives "40,12346, -3,70000" instead.
            val pointString = String.format(
                Locale.getDefault(),
                "%.5f, %.5f",
                point.latitude,
                point.longitude
            )
            ParcelData.defaultNoParcelInfo(
                coordinates = pointString,
                isLocation = isLocation
            ) ?: ParcelData.defaultEmptyData()
        } ?: ParcelData.defaultEmptyData()
    }

    /**
     * A null result or a null WKT value is passed to the parser as an empty string.
     */
    fun getParcelInfoCoordinates(serviceInfo: ParcelData?): List<Any> = WktParser.parseParcelWKT(serviceInfo?.wktCoordinates.orEmpty())
}
