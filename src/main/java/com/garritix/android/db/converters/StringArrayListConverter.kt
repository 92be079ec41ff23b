/*
 * Keeps a list of strings in one Room column as a Gson JSON array, for example ["a","b"]; null
 * becomes [] when written and an empty list when read.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StringArrayListConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: ArrayList<String>?): String {
        val resolvedType = type ?: arrayListOf()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        val deserialized = Gson().fromJson<ArrayList<String>?>(value, listType)

        return deserialized ?: arrayListOf()
    }
}
