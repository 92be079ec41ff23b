/*
 * Converts threeten LocalDate values to and from JSON strings in ISO date form, year-month-day
 * with an optional offset accepted on input. A null date serializes to null. A null element or an
 * empty string deserializes to null instead of failing.
 */
package com.garritix.android.di.service.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    @Synchronized
    override fun serialize(
        date: LocalDate?,
        type: Type?,
        jsonSerializationContext: JsonSerializationContext?,
    ): JsonPrimitive? {
        return date?.format(DateTimeFormatter.ISO_DATE)?.let {
            JsonPrimitive(it)
        }
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        jsonDeserializationContext: JsonDeserializationContext?,
    ): LocalDate? {
        // A non-empty string that is not an ISO date throws a DateTimeParseException. A JSON
        // object or array makes asString throw.
        return jsonElement?.asString?.takeIf { it.isNotEmpty() }?.let {
            LocalDate.parse(it, DateTimeFormatter.ISO_DATE)
        }
    }
}
