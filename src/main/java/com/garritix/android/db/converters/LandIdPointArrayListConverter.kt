/*
 * Room converter that keeps a list of LandIdPoint as a Gson JSON array string, writing null as []
 * and reading null or JSON null text as an empty list.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garritix.model.map.geometry.LandIdPoint

object LandIdPointArrayListConverter {

    @TypeConverter
    @JvmStatic
    @Synchronized
    fun serialize(type: ArrayList<LandIdPoint>?): String {
        val resolvedType = type ?: arrayListOf()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    @Synchronized
    fun deserialize(value: String?): ArrayList<LandIdPoint> {
        // The TypeToken carries LandIdPoint as the element type past erasure.
        val listType = object : TypeToken<ArrayList<LandIdPoint>>() {}.type
        val deserialized = Gson().fromJson<ArrayList<LandIdPoint>?>(value, listType)
        return deserialized ?: arrayListOf()
    }
}
