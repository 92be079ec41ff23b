/*
 * Persists a FilterTypeDTO as its constant name and restores it by name lookup.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.network.model.filter.FilterTypeDTO

object FilterTypeConverter {
    @TypeConverter
    @JvmStatic
    fun serialize(type: FilterTypeDTO?): String? {
        return type?.name
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): FilterTypeDTO? {
        // No match, including null input, falls through to null, so stale names never throw.
        FilterTypeDTO.values().forEach {
            if (it.name == value) return it
        }
        return null
    }
}
