/*
 * Saves a MapFeatureEditType by constant name and restores it with valueOf.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.model.map.MapFeatureEditType

object MapFeatureEditTypeConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(editType: MapFeatureEditType): String {
        return editType.name
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): MapFeatureEditType {
        // valueOf throws IllegalArgumentException for any name that matches no constant.
        return MapFeatureEditType.valueOf(value)
    }
}
