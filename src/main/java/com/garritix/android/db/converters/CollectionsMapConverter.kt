/*
 * Converts a string-keyed map to and from Gson JSON text for Room, with null on either side
 * becoming an empty map.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CollectionsMapConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: Map<String, Any>?): String {
        val resolvedType = type ?: emptyMap()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): Map<String, Any> {
        val listType = object : TypeToken<Map<String, Any>>() {}.type
        // Gson reads JSON numbers into Any as Double, so {"n":1} comes back with 1.0.
        val deserialized = Gson().fromJson<Map<String, Any>?>(value, listType)

        return deserialized ?: emptyMap()
    }
}
