/*
 * Stores a ZonedDateTime as ISO offset date-time text and parses it back.
 */
package com.garritix.android.db.converters

import androidx.room.TypeConverter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object ZonedDateTimeConverter {

    @TypeConverter
    @JvmStatic
    fun serialize(date: ZonedDateTime?): String? {
        // The format keeps only the offset, so a value in a region zone reads back with a
        // fixed-offset zone.
        return date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @TypeConverter
    @JvmStatic
    fun deserialize(value: String?): ZonedDateTime? {
        return value?.let {
            // Text not in this format makes parse throw rather than return null.
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    }
}
