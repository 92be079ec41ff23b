/*
 * Room converter storing a list of OverlayLegend as one Gson JSON array string: a null list is
 * written as [] and null or JSON null text is read as an empty list.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garritix.android.model.layer.mapright.OverlayLegend

/**
 * A [TypeConverter] for converting a list of [OverlayLegend] items to and from a [String]
 */
object OverlayLegendConverter {
    /**
     * Both methods lock this object, so concurrent calls on this converter run one at a time.
     */
    @TypeConverter
    @JvmStatic
    @Synchronized
    fun serialize(type: ArrayList<OverlayLegend>?): String {
        val resolvedType = type ?: arrayListOf()
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    @Synchronized
    fun deserialize(value: String?): ArrayList<OverlayLegend> {
        val listType = object : TypeToken<ArrayList<OverlayLegend>>() {}.type
        val deserialized = Gson().fromJson<ArrayList<OverlayLegend>?>(value, listType)

        return deserialized ?: arrayListOf()
    }
}
