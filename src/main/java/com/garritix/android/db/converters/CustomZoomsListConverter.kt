package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.garritix.database.model.map.layer.basemap.CustomZoomEntity

/**
 * A [TypeConverter] for converting a list of [CustomZoomEntity] items to and from a [String]
 */
object CustomZoomsListConverter {
    @TypeConverter
    @JvmStatic
    @Synchronized
    fun serialize(zooms: List<CustomZoomEntity>?): String =
        Gson().toJson(zooms)

    /**
     * This parses a JSON array and keeps element order. Null input or JSON null gives an empty list.
     */
    @TypeConverter
    @JvmStatic
    @Synchronized
    fun deserialize(value: String?): List<CustomZoomEntity> =
        Gson().fromJson(value, Array<CustomZoomEntity>::class.java)?.toList().orEmpty()
}
