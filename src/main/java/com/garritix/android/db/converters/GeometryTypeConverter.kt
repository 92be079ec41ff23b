/*
 * Writes a GeometryTypeDTO as its constant name and finds the matching constant on read.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.network.model.map.geometry.GeometryTypeDTO

object GeometryTypeConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: GeometryTypeDTO?): String? {
        return type?.name
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): GeometryTypeDTO? {
        // A linear scan over all constants; any name without a match, or null, yields null.
        GeometryTypeDTO.values().forEach {
            if (it.name == value) return it
        }
        return null
    }
}
