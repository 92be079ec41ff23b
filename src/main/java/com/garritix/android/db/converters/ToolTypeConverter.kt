/*
 * Persists a ToolTypeDTO by its constant name; on read, find returns null for null or unmatched
 * text instead of throwing.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.network.model.map.ToolTypeDTO

object ToolTypeConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: ToolTypeDTO?): String? = type?.name

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): ToolTypeDTO? = ToolTypeDTO.entries.find { it.name == value }
}
