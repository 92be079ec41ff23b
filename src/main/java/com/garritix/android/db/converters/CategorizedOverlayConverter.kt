/*
 * Lets Room keep a list of CategorizedOverlay in one column as Gson JSON text: a null list is
 * written as [] and null input reads back as an empty list.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garritix.android.model.layer.mapright.CategorizedOverlay

/**
 * A [TypeConverter] for converting a list of [CategorizedOverlay] items to and from a [String]
 */
object CategorizedOverlayConverter {
    @TypeConverter
    @JvmStatic
    @Synchronized
    fun serialize(type: ArrayList<CategorizedOverlay>?): String {
        val resolvedType = type ?: arrayListOf()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    @Synchronized
    fun deserialize(value: String?): ArrayList<CategorizedOverlay> {
        // The TypeToken carries the element type past erasure, so Gson builds CategorizedOverlay
        // objects rather than generic maps.
        val listType = object : TypeToken<ArrayList<CategorizedOverlay>>() {}.type
        val deserialized = Gson().fromJson<ArrayList<CategorizedOverlay>?>(value, listType)

        return deserialized ?: arrayListOf()
    }
}
