/*
 * Converts a list of string-keyed maps to Gson JSON text for Room, writing null as [] and reading
 * null or JSON null as an empty list.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapArrayListConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: ArrayList<Map<String, Any>>?): String {
        val resolvedType = type ?: arrayListOf()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): ArrayList<Map<String, Any>> {
        val listType = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
        // Numbers read into Any become Double, so a stored 3 returns as 3.0.
        val deserialized = Gson().fromJson<ArrayList<Map<String, Any>>?>(value, listType)

        return deserialized ?: arrayListOf()
    }
}
