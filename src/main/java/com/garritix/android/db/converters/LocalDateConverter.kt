/*
 * Stores a LocalDate as epoch milliseconds at midnight UTC and turns millis back into the UTC
 * calendar date.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

object LocalDateConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(date: LocalDate?): Long? {
        // The day after the epoch gives 86400000; on read, any value from 86400000 to 172799999
        // maps back to that day.
        return date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: Long?): LocalDate? {
        return value?.let {
            Instant
                .ofEpochMilli(it)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
        }
    }
}
