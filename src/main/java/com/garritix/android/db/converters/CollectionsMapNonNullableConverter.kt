/*
 * Gson-backed Room converter for a non-null string-keyed map, stored as JSON object text.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object CollectionsMapNonNullableConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: Map<String, Any>): String {
        return Gson().toJson(type)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): Map<String, Any> {
        val type: Type = object : TypeToken<Map<String, Any>>() {}.type
        // Gson returns null for JSON null or empty text, hence the emptyMap fallback; numbers come
        // back as Double.
        val deserialized = Gson().fromJson<Map<String, Any>?>(value, type)

        return deserialized ?: emptyMap()
    }
}
