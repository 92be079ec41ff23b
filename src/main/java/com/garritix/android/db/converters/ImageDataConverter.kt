/*
 * Stores one ImageData as Gson JSON text in a Room column; null never reaches the database or
 * callers, because both directions use an ImageData built from empty strings instead.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garritix.model.map.image.ImageData

/**
 * A [TypeConverter] for converting an [ImageData] model object to and from a [String]
 */
object ImageDataConverter {
    /**
     * Synchronized on the converter object, so its two methods never run at the same time.
     */
    @TypeConverter
    @JvmStatic
    @Synchronized
    fun serialize(type: ImageData?): String {
        val resolvedType = type ?: ImageData("", ImageData.SmallImageData(""))
        return Gson().toJson(resolvedType)
    }

    @TypeConverter
    @JvmStatic
    @Synchronized
    fun deserialize(value: String?): ImageData {
        val listType = object : TypeToken<ImageData>() {}.type
        val deserialized = Gson().fromJson<ImageData?>(value, listType)
        return deserialized ?: ImageData("", ImageData.SmallImageData(""))
    }
}
