/*
 * Room type converter that stores a LandIdPoint as "latitude,longitude" text and parses it back,
 * yielding null for missing or malformed text.
 */
package com.garritix.search.data.db

import androidx.room.TypeConverter
import com.garritix.model.map.geometry.LandIdPoint

class LocationTypeConverter {
    @TypeConverter
    fun fromLocation(location: LandIdPoint?): String? =
        location?.let { "${it.latitude},${it.longitude}" }

    @TypeConverter
    fun toLocation(value: String?): LandIdPoint? {
        if (value.isNullOrBlank()) return null
        // Stored as "latitude,longitude"; anything other than two parts is rejected
        val parts = value.split(",")
        if (parts.size != 2) return null
        // runCatching turns a part that is not a number into null instead of an exception.
        return runCatching {
            // fromLngLat takes longitude first, so "40.5,-105.1" gives longitude -105.1 and
            // latitude 40.5.
            LandIdPoint.fromLngLat(
                parts[1].toDouble(),
                parts[0].toDouble(),
            )
        }.getOrNull()
    }
}
