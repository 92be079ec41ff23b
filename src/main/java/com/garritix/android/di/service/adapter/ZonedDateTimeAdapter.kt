/*
 * Converts threeten ZonedDateTime values to and from JSON strings in ISO offset form, for example
 * a local date-time followed by "+02:00". The output carries only the offset, never a region ID,
 * so a region-based zone comes back as a fixed offset. Null and empty input yield null.
 */
package com.garritix.android.di.service.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Deprecated("Use ZonedDateTimeSerializer and Kotlinx.serialization instead")
class ZonedDateTimeAdapter : JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    @Synchronized
    override fun serialize(
        date: ZonedDateTime?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?,
    ): JsonPrimitive? {
        return date?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)?.let {
            JsonPrimitive(it)
        }
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?,
    ): ZonedDateTime? {
        return jsonElement?.asString?.takeIf { it.isNotEmpty() }?.let {
            // The input must contain an offset. A value without one, or with trailing text such as
            // a bracketed region, throws a DateTimeParseException.
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    }
}
