/*
 * Parcelable coordinates plus an optional name, convertible to a LandIdPoint or to a short
 * coordinate label.
 */
package com.garritix.android.ui.map.direction.map

import android.os.Parcelable
import com.garritix.model.map.geometry.LandIdPoint
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationResult(
    var longitude: Double,
    var latitude: Double,
    var name: String = ""
) : Parcelable {

    fun getPoint(): LandIdPoint {
        return LandIdPoint.fromLngLat(longitude, latitude)
    }

    // Builds a "latitude, longitude" label truncated to four decimals.
    fun nameFromLocation(): String {
        val decimalFormat = DecimalFormat(DECIMAL_LOCATION_PATTERN)
        // DOWN truncates toward zero: 12.34567 becomes 12.3456, and -0.99999 becomes -0.9999.
        // Separators follow the default locale.
        decimalFormat.roundingMode = RoundingMode.DOWN
        // Latitude comes first here, but getPoint takes longitude first.
        return decimalFormat.format(latitude) + ", " + decimalFormat.format(longitude)
    }

    companion object {
        const val DECIMAL_LOCATION_PATTERN = "#.####"
    }
}
