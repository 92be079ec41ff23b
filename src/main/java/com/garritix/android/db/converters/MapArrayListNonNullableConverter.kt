/*
 * Gson-backed Room converter for a non-null list of string-keyed maps, kept as a JSON array
 * string.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapArrayListNonNullableConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: ArrayList<Map<String, Any>>): String {
        return Gson().toJson(type)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): ArrayList<Map<String, Any>> {
        val listType = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        // Gson yields null for JSON null or blank text, and the fallback turns that into an empty
        // list.
        val deserialized = Gson().fromJson<ArrayList<Map<String, Any>>?>(value, listType)

        return deserialized ?: arrayListOf()
    }
}
