/*
 * Stores a DashboardItemType as its constant name and maps it back by scanning all constants.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.android.model.dashboard.DashboardItemType

object DashboardItemTypeConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(type: DashboardItemType?): String? {
        return type?.name
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): DashboardItemType? {
        // Null or unmatched text returns null instead of throwing, so a renamed constant makes old
        // rows read as null.
        DashboardItemType.values().forEach {
            if (it.name == value) return it
        }
        return null
    }
}
